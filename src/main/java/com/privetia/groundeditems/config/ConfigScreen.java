/*
 * Builds an options screen with one toggle button per pickup or merge option plus a Done button.
 * All buttons share the one config object read in the constructor. Clicking a toggle flips a field
 * in memory and relabels that button. The config is saved only when the screen is left through
 * Done or through close, and both then return to the parent screen.
 */
package com.privetia.groundeditems.config;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    private final class_437 parent;
    private final GroundedItemsConfig config;

    private class_4185 rightClickButton;
    private class_4185 sneakButton;
    private class_4185 combinationButton;

    /**
     * The parent screen is kept so that both exit paths can return to it; the config is fetched
     * once here and every toggle mutates that same object.
     */
    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Grounded Items"));
        this.parent = parent;
        this.config = GroundedItemsConfig.get();
    }

    /**
     * Lays out four 200-wide, 20-high buttons centred horizontally. The x position is centerX
     * minus 100, and the rows sit at startY, +25, +55 and +80. For example, a height of 240 gives
     * startY 70 and rows at 70, 95, 125 and 150. The label is rebuilt from the field after each
     * flip, so the text always shows the value just stored.
     */
    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int buttonWidth = 200;
        int startY = this.field_22790 / 2 - 50;

        rightClickButton = class_4185.method_46430(
                class_2561.method_43470("Right-Click Pickup: " + formatBool(config.rightClickPickup)),
                button -> {
                    config.rightClickPickup = !config.rightClickPickup;
                    button.method_25355(class_2561.method_43470("Right-Click Pickup: " + formatBool(config.rightClickPickup)));
                }
        ).method_46434(centerX - buttonWidth / 2, startY, buttonWidth, 20).method_46431();

        sneakButton = class_4185.method_46430(
                class_2561.method_43470("Crouch Pickup: " + formatBool(config.sneakPickup)),
                button -> {
                    config.sneakPickup = !config.sneakPickup;
                    button.method_25355(class_2561.method_43470("Crouch Pickup: " + formatBool(config.sneakPickup)));
                }
        ).method_46434(centerX - buttonWidth / 2, startY + 25, buttonWidth, 20).method_46431();

        combinationButton = class_4185.method_46430(
                class_2561.method_43470("Merge Small Items: " + formatBool(config.itemCombination)),
                button -> {
                    config.itemCombination = !config.itemCombination;
                    button.method_25355(class_2561.method_43470("Merge Small Items: " + formatBool(config.itemCombination)));
                }
        ).method_46434(centerX - buttonWidth / 2, startY + 55, buttonWidth, 20).method_46431();

        this.method_37063(rightClickButton);
        this.method_37063(sneakButton);
        this.method_37063(combinationButton);

        // Save runs before switching screens, so the toggles are written even though this screen
        // is discarded.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> {
            config.save();
            this.field_22787.method_1507(parent);
        }).method_46434(centerX - buttonWidth / 2, startY + 80, buttonWidth, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The title is drawn after the superclass render, so it is painted over whatever that pass
        // drew, centred at y 20.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
    }

    @Override
    public void method_25419() {
        // The close path repeats the Done logic, so leaving without pressing Done still saves the
        // toggles.
        config.save();
        this.field_22787.method_1507(parent);
    }

    private static String formatBool(boolean value) {
        // Each word gets a section-sign formatting prefix, a different one for ON and for OFF.
        return value ? "§aON" : "§cOFF";
    }
}
