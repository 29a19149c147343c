/*
 * Checks, in a client-side world, how dropped items are drawn and that the client does not attack
 * one under the crosshair. render() drops an item, sets its ground flag, fills the render state
 * from it and submits it to the queue, then returns the queue's model boxes; scale() and the
 * assertions read the state back through GroundedItemRenderStateAccess. Because world, state and
 * queue are fields, calls made within one test build on each other.
 */
package com.privetia.groundeditems;

import static com.privetia.groundeditems.WorldJobsTest.block;
import static com.privetia.groundeditems.WorldJobsTest.drop;
import static com.privetia.groundeditems.WorldJobsTest.shape;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privetia.groundeditems.access.GroundedItemRenderStateAccess;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ClientJobsTest {
    private final class_1937 world = new class_1937(true);
    private final class_10039 state = new class_10039();
    private final class_11659 queue = new class_11659();

    private List<class_238> render(class_1792 item, int count, boolean onGround) {
        class_1542 dropped = drop(world, item, count);
        dropped.method_24830(onGround);
        dropped.field_6036 = dropped.method_23318() + (onGround ? 0.0 : 0.1);
        new class_916().method_62470(dropped, state, 0.0F);
        new class_916().method_3996(state, new class_4587(), queue, new class_12075());
        // This is the same list on every call, so it keeps earlier models and each new one is
        // appended after them.
        return queue.models;
    }

    private float scale(class_1792 item) {
        render(item, 1, true);
        return ((GroundedItemRenderStateAccess) state).groundedItems$getScaleY();
    }

    @Test
    void groundedItemsLieOnTheGround() {
        class_238 flat = render(new class_1792("stick"), 3, true).get(0);
        assertEquals(0.002, flat.field_1322, 1e-4);
        assertEquals(0.03125, flat.method_17940(), 1e-4);
        assertEquals(1, queue.models.size());
        assertTrue(((GroundedItemRenderStateAccess) state).groundedItems$getGrounded());

        // Index 1, because the stick rendered above is still at index 0.
        class_238 upright = render(block(new class_2248(shape(1.0, 1.0, 1.0))), 1, true).get(1);
        assertEquals(0.002, upright.field_1322, 1e-4);
        assertEquals(0.5, upright.method_17940(), 1e-4);

        assertEquals(0.5F, scale(block(new class_2248(shape(1.0, 0.5, 1.0)))));
        assertEquals(0.5F, scale(block(new class_2354(shape(0.25, 1.5, 0.25)))));
        assertEquals(4.0F, scale(block(new class_2248(shape(0.125, 0.125, 0.125)))));
    }

    @Test
    void itemsInTheAirBobAndEmptyModelsAreSkipped() {
        class_238 falling = render(new class_1792("stick"), 1, false).get(0);
        assertFalse(((GroundedItemRenderStateAccess) state).groundedItems$getGrounded());
        double center = (falling.field_1322 + falling.field_1325) / 2;
        // The centre must fall within 0.2 above 0.03125, with 1e-4 of slack either way.
        assertTrue(center >= 0.03125 - 1e-4 && center <= 0.23125 + 1e-4, "centre " + center);

        // A count of 0 adds no model, so the list still holds only the falling stick from this
        // test.
        assertEquals(1, render(new class_1792("stick"), 0, true).size());
    }

    @Test
    void theClientDoesNotAttackItemsUnderTheCrosshair() {
        class_310 client = new class_310();
        client.field_1724 = new class_1657(world);
        client.field_1765 = new class_3966(drop(world, new class_1792("stick"), 1));
        assertFalse(client.method_1536());
        // A plain entity of size 0.6 by 1.95 is attacked, so only the dropped item is passed over.
        client.field_1765 = new class_3966(new class_1297(world, 0.6F, 1.95F));
        assertTrue(client.method_1536());
    }
}
