package net.minecraft;

// Stand-in for Minecraft's stat types; only "picked up" is used.
public final class class_3468 {
    public static final class_3448<class_1792> field_15392 = new class_3448<>();
}
