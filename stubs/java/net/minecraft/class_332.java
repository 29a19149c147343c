package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's draw context: keeps each text drawn, with its centre and top.
public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        drawn.add(text + " @ " + centerX + "," + y);
    }
}
