package net.minecraft;

// Stand-in for Minecraft's item render state: the model of one stack, as its bounding box.
public class class_10444 {
    class_238 model = new class_238(0, 0, 0, 0, 0, 0);
    boolean empty = true;

    public class_238 method_72173() {
        return model;
    }

    public boolean method_65606() {
        return empty;
    }

    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) {
        queue.submit(matrices.peek(), model);
    }
}
