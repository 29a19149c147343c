/*
 * Mod entry point that obtains the config at startup and then registers an attack callback that
 * returns class_1269.field_5814 when the target is an item entity and class_1269.field_5811 for
 * every other target. It logs one line once both steps are done.
 */
package com.privetia.groundeditems;

import com.privetia.groundeditems.config.GroundedItemsConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1542;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GroundedItems implements ModInitializer {
    public static final String MOD_ID = "grounded_items";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The returned config is discarded; the call is made only so the config is obtained during
        // startup, before any callback or mixin asks for it.
        GroundedItemsConfig.get();

        // Attacking an item entity is refused; everything else is left alone
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (entity instanceof class_1542) {
                return class_1269.field_5814;
            }
            return class_1269.field_5811;
        });

        LOGGER.info("Grounded Items initialized.");
    }
}
