package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

// Stand-in for Minecraft's player: an inventory, stats, and the attack, which Fabric API's
// callback may refuse first.
public class class_1657 extends class_1297 {
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) {
        super(world, 0.6F, 1.8F);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_6103(class_1297 item, int count) {
        // The game sends the pickup animation to players nearby; there are none here.
    }

    public void method_7342(class_3445<?> stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }

    public void method_29499(class_1542 item) {
        // The game fires the advancement trigger for picked-up items; there are no advancements here.
    }

    /** Returns whether the attack reaches the target: no callback refused it and the target did not handle it itself. */
    public boolean attack(class_1297 target) {
        return AttackEntityCallback.EVENT.invoker().interact(this, method_73183(), class_1268.field_5808, target, new class_3966(target)) == class_1269.field_5811
                && !target.method_5698(this);
    }
}
