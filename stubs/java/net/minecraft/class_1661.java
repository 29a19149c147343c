package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's player inventory: 36 slots. A stack goes onto stacks of its item first,
// then into empty slots, and shrinks by what went in.
public class class_1661 {
    public final List<class_1799> slots = new ArrayList<>();

    /** Returns whether any of the stack went in. */
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        for (class_1799 slot : slots) {
            if (slot.method_7909() == stack.method_7909()) {
                stack.moveTo(slot);
            }
        }
        while (!stack.method_7960() && slots.size() < 36) {
            class_1799 slot = new class_1799(stack.method_7909(), 0);
            slots.add(slot);
            stack.moveTo(slot);
        }
        return stack.method_7947() < before;
    }

    @Override
    public String toString() {
        return slots.toString();
    }
}
