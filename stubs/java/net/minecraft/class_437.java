package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's screen: a title and the buttons that init adds.
public class class_437 {
    public final List<class_4185> children = new ArrayList<>();
    public final class_2561 field_22785;
    public int field_22789, field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;

    public class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    /**
     * Returns nothing in this stub, whereas Minecraft's version returns the widget it added.
     */
    protected void method_37063(class_4185 child) {
        children.add(child);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
