/*
 * Exercises dropped items in a server-side world: hitboxes, collisions, targeting, refused
 * attacks, right-click and walk-over pickup, and merging. ClientJobsTest also imports the static
 * helpers drop(), block() and shape(). config is the shared instance from
 * GroundedItemsConfig.get(), so option changes made here persist into later tests in the same run,
 * and the pickup and merge tests set the options they rely on before acting.
 */
package com.privetia.groundeditems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privetia.groundeditems.config.GroundedItemsConfig;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class WorldJobsTest {
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657(world);
    private final GroundedItemsConfig config = GroundedItemsConfig.get();
    private final class_1792 stick = new class_1792("stick");

    /**
     * Every drop lands at the same point, x 0, y 64, z 0, so drops in one world overlap.
     */
    static class_1542 drop(class_1937 world, class_1792 item, int count) {
        return new class_1542(world, 0.0, 64.0, 0.0, new class_1799(item, count));
    }

    static class_1747 block(class_2248 block) {
        return new class_1747("block", block);
    }

    /**
     * The box starts at the origin, so the three arguments are its extents along x, y and z.
     */
    static class_265 shape(double width, double height, double depth) {
        return new class_265(new class_238(0.0, 0.0, 0.0, width, height, depth));
    }

    private void assertHitbox(class_1792 item, double width, double height) {
        class_238 box = drop(world, item, 1).method_5829();
        assertEquals(width, box.method_17939(), 1e-6);
        assertEquals(height, box.method_17940(), 1e-6);
    }

    @Test
    void hitboxesFollowTheItem() {
        // Traced expectations: a stick gives 0.5 by 0.0625, a full cube 0.5 by 0.5, and a 1 by 0.5
        // by 0.25 block keeps 1.0 by 0.5.
        assertHitbox(stick, 0.5, 0.0625);
        assertHitbox(block(new class_2248(shape(1.0, 1.0, 1.0))), 0.5, 0.5);
        assertHitbox(block(new class_2248(shape(1.0, 0.5, 0.25))), 1.0, 0.5);
        assertHitbox(block(new class_2323(shape(1.0, 1.0, 0.1875))), 1.0, 0.0625);
        assertHitbox(block(new class_2349(shape(0.25, 1.5, 1.0))), 1.0, 0.0625);
        // The 1.5-tall fence is expected at 0.5 high, while the 0.375-tall one keeps 0.375.
        assertHitbox(block(new class_2354(shape(0.25, 1.5, 0.25))), 0.25, 0.5);
        assertHitbox(block(new class_2354(shape(0.25, 0.375, 0.25))), 0.25, 0.375);
        // A null shape falls back to the same box as the stick.
        assertHitbox(block(new class_2248(new class_265(null))), 0.5, 0.0625);

        class_1542 dropped = drop(world, stick, 1);
        dropped.method_6979(new class_1799(block(new class_2248(shape(1.0, 1.0, 1.0))), 1));
        assertEquals(0.5, dropped.method_5829().method_17940(), 1e-6);
    }

    @Test
    void itemsCollideWithItemsAndCanBeTargeted() {
        class_1542 dropped = drop(world, stick, 1);
        assertTrue(dropped.method_30948(drop(world, stick, 1)));
        assertFalse(dropped.method_30948(player));
        assertTrue(dropped.method_5863());
        assertEquals(0.5F, dropped.method_5871());
        assertFalse(player.method_5863());
        assertEquals(0.0F, player.method_5871());
    }

    @Test
    void attacksOnItemsAreRefused() {
        // The callback is registered by onInitialize, which the host calls through fabric.mod.json.
        class_1542 dropped = drop(world, stick, 1);
        // The stub invoker returns the first result that is not field_5811, so this passes only if
        // the mod's listener answers field_5814 for a dropped item.
        assertEquals(class_1269.field_5814, AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, dropped, null));
        assertTrue(dropped.method_5698(player));
        assertFalse(player.attack(dropped));
        assertTrue(player.attack(new class_1297(world, 0.6F, 1.95F)));
    }

    private class_1542 rightClick(class_1937 world, class_1657 player, int count, int delay) {
        class_1542 dropped = drop(world, stick, count);
        dropped.method_6982(delay);
        // The expected result ignores the world side and the delay, so client-side and delayed
        // clicks still expect field_5812 even though nothing is picked up.
        assertEquals(count > 0 && config.rightClickPickup ? class_1269.field_5812 : class_1269.field_5811,
                dropped.method_5688(player, class_1268.field_5808));
        return dropped;
    }

    @Test
    void rightClickPicksUpOnTheServer() {
        config.rightClickPickup = true;
        class_1542 dropped = rightClick(world, player, 3, 0);
        assertTrue(dropped.method_31481());
        assertEquals(3, dropped.method_6983().method_7947());
        assertEquals("[3 stick]", player.method_31548().toString());
        // The statistic for the stick rises by the full count of 3.
        assertEquals(3, player.stats.get(class_3468.field_15392.method_14956(stick)));

        class_1937 clientWorld = new class_1937(true);
        assertFalse(rightClick(clientWorld, new class_1657(clientWorld), 3, 0).method_31481());
        assertFalse(rightClick(world, player, 3, 10).method_31481());
        assertFalse(rightClick(world, player, 0, 0).method_31481());
        // One slot holds the 3 sticks from the first pickup and 35 slots hold dirt, so only 61
        // more sticks fit and 3 of the 64 stay behind.
        for (int slot = 0; slot < 35; slot++) {
            player.method_31548().method_7394(new class_1799(new class_1792("dirt"), 64));
        }
        class_1542 partly = rightClick(world, player, 64, 0);
        assertFalse(partly.method_31481());
        assertEquals(3, partly.method_6983().method_7947());

        config.rightClickPickup = false;
        assertFalse(rightClick(world, new class_1657(world), 3, 0).method_31481());
        rightClick(clientWorld, new class_1657(clientWorld), 3, 0);
    }

    private boolean walkOver(boolean sneakPickup, boolean rightClickPickup, boolean crouching) {
        config.sneakPickup = sneakPickup;
        config.rightClickPickup = rightClickPickup;
        player.method_5660(crouching);
        class_1542 dropped = drop(world, stick, 1);
        dropped.method_5694(player);
        return dropped.method_31481();
    }

    @Test
    void walkOverPickupFollowsTheOptionsAndCrouching() {
        // There are four cases. The stick is picked up with both options off, or with sneak pickup
        // on and the player crouching. It is left alone when right-click pickup is on and the
        // player stands, or when right-click pickup is on, sneak pickup is off and the player
        // crouches.
        assertTrue(walkOver(false, false, false));
        assertTrue(walkOver(true, false, true));
        assertFalse(walkOver(true, true, false));
        assertFalse(walkOver(false, true, true));
    }

    private boolean mergedAfterATick(class_1792 item, boolean itemCombination) {
        config.itemCombination = itemCombination;
        class_1542 first = drop(world, item, 3);
        class_1542 second = drop(world, item, 2);
        first.tick();
        // Merged means the 2-stack is gone and the ticked 3-stack now counts 5.
        return second.method_31481() && first.method_6983().method_7947() == 5;
    }

    @Test
    void onlyNonBlockItemsMergeAndOnlyWithTheOptionOn() {
        assertTrue(mergedAfterATick(stick, true));
        assertFalse(mergedAfterATick(stick, false));
        assertFalse(mergedAfterATick(block(new class_2248(shape(1.0, 1.0, 1.0))), true));
    }
}
