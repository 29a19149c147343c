package net.minecraft;

// Stand-in for Minecraft's block state.
public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    /**
     * World and position are ignored here; the game's state may shape by both.
     */
    public class_265 method_26220(class_1937 world, class_2338 pos) {
        return block.shape;
    }
}
