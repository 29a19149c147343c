package net.minecraft;

// Stand-in for Minecraft's text renderer; text is kept as strings here.
public class class_327 {
}
