package net.minecraft;

// Stand-in for Minecraft's fence gate block.
public class class_2349 extends class_2248 {
    public class_2349(class_265 shape) {
        super(shape);
    }
}
