package net.minecraft;

// Stand-in for Minecraft's item stack: an item and a count, at most 64.
public final class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public int method_7914() {
        return 64;
    }

    /** Moves as much of this stack onto the other as fits there. */
    void moveTo(class_1799 other) {
        int moved = Math.min(count, other.method_7914() - other.count);
        other.count += moved;
        count -= moved;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
