package net.minecraft;

// Stand-in for Minecraft's client: the player, what the crosshair points at, and the screen shown
// in a 320 by 240 scaled window.
public class class_310 {
    public final class_327 field_1772 = new class_327();
    public class_1657 field_1724;
    public class_239 field_1765;
    public class_437 field_1755;

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 320, 240);
        }
    }

    /** The attack key: attacks the entity under the crosshair and returns whether it was hit. */
    public boolean method_1536() {
        return field_1765 instanceof class_3966 hit && field_1724.attack(hit.method_17782());
    }
}
