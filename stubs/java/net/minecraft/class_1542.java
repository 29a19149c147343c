package net.minecraft;

import java.util.ArrayList;

// Stand-in for Minecraft's dropped item entity: its stack, pickup delay, walk-over pickup and
// merging with equal items nearby.
public class class_1542 extends class_1297 {
    public static final class_2940<class_1799> field_7199 = new class_2940<>();
    public final float uniqueOffset = (float) (Math.random() * Math.PI * 2.0);
    public int age;
    private class_1799 stack = new class_1799(null, 0);
    private int pickupDelay;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, 0.25F, 0.25F);
        method_5814(x, y, z);
        method_6979(stack);
    }

    public class_1799 method_6983() {
        return stack;
    }

    /** Sets the stack and, as the game's data tracker does, reports the change. */
    public void method_6979(class_1799 stack) {
        this.stack = stack;
        method_5674(field_7199);
    }

    public void method_5674(class_2940<?> data) {
        // The game sets the stack's holder here; stand-in stacks have none.
    }

    public void method_6982(int ticks) {
        pickupDelay = ticks;
    }

    public boolean method_6977() {
        return pickupDelay > 0;
    }

    public static float method_27314(float age, float uniqueOffset) {
        return age / 20.0F + uniqueOffset;
    }

    /** One game tick: the delay counts down and equal items nearby merge. */
    public void tick() {
        age++;
        field_6036 = method_23318();
        if (pickupDelay > 0) {
            pickupDelay--;
        }
        method_6973();
    }

    public void method_5694(class_1657 player) {
        if (!method_73183().method_8608() && pickupDelay == 0 && player.method_31548().method_7394(stack) && stack.method_7960()) {
            method_31472();
        }
    }

    public void method_6973() {
        for (class_1297 entity : new ArrayList<>(method_73183().entities)) {
            if (entity instanceof class_1542 other && other != this && !other.method_31481()
                    && other.method_5829().method_994(method_5829().method_1009(0.5, 0.0, 0.5))) {
                method_6972(other);
                if (method_31481()) {
                    return;
                }
            }
        }
    }

    /** Moves the smaller of two stacks of the same item onto the larger one. */
    public void method_6972(class_1542 other) {
        if (stack.method_7960() || stack.method_7909() != other.stack.method_7909()) {
            return;
        }
        class_1542 from = other.stack.method_7947() < stack.method_7947() ? other : this;
        class_1542 to = from == this ? other : this;
        from.stack.moveTo(to.stack);
        if (from.stack.method_7960()) {
            from.method_31472();
        }
    }
}
