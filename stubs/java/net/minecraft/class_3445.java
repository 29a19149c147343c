package net.minecraft;

// Stand-in for Minecraft's statistic: one stat type counted for one value, such as an item.
public record class_3445<T>(class_3448<T> type, T value) {
}
