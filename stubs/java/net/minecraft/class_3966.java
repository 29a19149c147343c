package net.minecraft;

// Stand-in for Minecraft's entity hit result: the crosshair points at an entity.
public class class_3966 extends class_239 {
    private final class_1297 entity;

    public class_3966(class_1297 entity) {
        this.entity = entity;
    }

    public class_1297 method_17782() {
        return entity;
    }
}
