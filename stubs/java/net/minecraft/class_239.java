package net.minecraft;

// Stand-in for Minecraft's hit result: what the crosshair points at.
public abstract class class_239 {
}
