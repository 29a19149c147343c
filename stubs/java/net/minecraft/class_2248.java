package net.minecraft;

// Stand-in for Minecraft's block: its default state has the collision shape given here.
public class class_2248 {
    final class_265 shape;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_265 shape) {
        this.shape = shape;
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
