package net.minecraft;

// Stand-in for Minecraft's camera render state; nothing here reads it.
public class class_12075 {
}
