package net.minecraft;

// Stand-in for Minecraft's overlay texture: the default overlay, no hurt tint.
public final class class_4608 {
    public static final int field_21444 = 10 << 16;
}
