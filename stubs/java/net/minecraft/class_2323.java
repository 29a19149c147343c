package net.minecraft;

// Stand-in for Minecraft's door block.
public class class_2323 extends class_2248 {
    public class_2323(class_265 shape) {
        super(shape);
    }
}
