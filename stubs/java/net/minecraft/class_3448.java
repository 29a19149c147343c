package net.minecraft;

// Stand-in for Minecraft's stat type, which gives the stat of each value.
public class class_3448<T> {
    public class_3445<T> method_14956(T value) {
        return new class_3445<>(this, value);
    }
}
