package net.minecraft;

// Stand-in for Minecraft's tracked data key: one synced value of an entity.
public final class class_2940<T> {
}
