/*
 * Checks that a missing file yields the defaults. It also checks that the config screen, opened
 * through ModMenuApi, flips the shared config and saves it both when Done is pressed and when the
 * screen is closed, each time returning to the parent screen.
 */
package com.privetia.groundeditems.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class ConfigTest {
    private static class_4185 rightClickButton(class_437 screen) {
        // Finds the button by the start of its label, since the rest of the text changes with the
        // state; orElseThrow fails the test when no button matches.
        return screen.children.stream().filter(b -> b.method_25369().string().startsWith("Right-Click")).findFirst().orElseThrow();
    }

    @Test
    void screenTogglesAndSavesWhicheverWayItIsLeft() throws Exception {
        Files.deleteIfExists(FabricLoader.getInstance().getConfigDir().resolve("grounded_items.json"));
        GroundedItemsConfig defaults = GroundedItemsConfig.load();
        assertTrue(defaults.rightClickPickup && defaults.sneakPickup && defaults.itemCombination);

        GroundedItemsConfig config = GroundedItemsConfig.get();
        // get() may return an instance that other tests have already changed, so the starting
        // value is set explicitly.
        config.rightClickPickup = true;
        class_310 client = new class_310();
        class_437 parent = new class_437(class_2561.method_43470("Mods"));
        ModMenuApi.openConfigScreen(client, parent);
        assertTrue(client.field_1755 instanceof ConfigScreen);

        rightClickButton(client.field_1755).method_25306();
        assertFalse(config.rightClickPickup);
        // §c is Minecraft's formatting code for red text.
        assertEquals("Right-Click Pickup: §cOFF", rightClickButton(client.field_1755).method_25369().string());
        // Child 3 is expected to be Done; load() then rereads the file, so its false value proves
        // the save.
        client.field_1755.children.get(3).method_25306();
        assertSame(parent, client.field_1755);
        assertFalse(GroundedItemsConfig.load().rightClickPickup);

        ModMenuApi.openConfigScreen(client, parent);
        rightClickButton(client.field_1755).method_25306();
        // Closing the screen instead of pressing Done must also save, as the second press restored
        // true.
        client.field_1755.method_25419();
        assertSame(parent, client.field_1755);
        assertTrue(GroundedItemsConfig.load().rightClickPickup);
    }
}
