package net.minecraft;

// Stand-in for Minecraft's voxel shape: one box, or none for an empty shape.
public class class_265 {
    private final class_238 box;

    public class_265(class_238 box) {
        this.box = box;
    }

    public boolean method_1110() {
        return box == null;
    }

    public class_238 method_1107() {
        return box;
    }
}
