package net.minecraft;

// Stand-in for Minecraft's fence block.
public class class_2354 extends class_2248 {
    public class_2354(class_265 shape) {
        super(shape);
    }
}
