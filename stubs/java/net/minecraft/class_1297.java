package net.minecraft;

// Stand-in for Minecraft's entity: a position and a box sized by its dimensions, in a world. It
// does not move by itself.
public class class_1297 {
    private final class_1937 world;
    private final class_4048 typeDimensions;
    private class_4048 dimensions;
    private class_238 box;
    private double x, y, z;
    public double field_6036;
    private boolean onGround, sneaking, removed;

    public class_1297(class_1937 world, float width, float height) {
        this.world = world;
        this.typeDimensions = this.dimensions = class_4048.method_18385(width, height);
        // Unlike the game, where an entity enters the world only when spawned into it,
        // constructing one here adds it to the world's entity list at once.
        world.entities.add(this);
    }

    public class_4048 method_18377(class_4050 pose) {
        return typeDimensions;
    }

    public void method_18382() {
        dimensions = method_18377(class_4050.field_18076);
        method_5814(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        double half = dimensions.field_18067 / 2.0;
        box = new class_238(x - half, y, z - half, x + half, y + dimensions.field_18068, z + half);
    }

    public boolean method_30948(class_1297 other) {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public float method_5871() {
        return 0.0F;
    }

    public boolean method_5698(class_1297 attacker) {
        return false;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1937 method_73183() {
        return world;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public double method_23318() {
        return y;
    }

    public class_238 method_5829() {
        return box;
    }
}
