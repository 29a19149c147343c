/*
 * Adjusts item entity behaviour to match the base entity overrides. It recalculates dimensions
 * whenever the stack is set or tracked data changes, so the stack-based box stays current. It
 * gates walk-over pickup by the config, and it blocks merging whenever either stack holds a block
 * item or merging is switched off.
 */
package com.privetia.groundeditems.mixin;

import com.privetia.groundeditems.config.GroundedItemsConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2940;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {

    /**
     * Dimensions depend on the stack, so they are recomputed after every stack change.
     */
    @Inject(method = "method_6979", at = @At("TAIL"))
    private void groundedItems$recalcDimensions(class_1799 stack, CallbackInfo ci) {
        ((class_1297) (Object) this).method_18382();
    }

    /**
     * The same recompute runs after a tracked data update, so a stack received that way also
     * resizes the box.
     */
    @Inject(method = "method_5674", at = @At("TAIL"))
    private void groundedItems$recalcDimensionsOnSync(class_2940<?> data, CallbackInfo ci) {
        ((class_1297) (Object) this).method_18382();
    }

    // Gate walk-over pickup according to the pickup options.
    @Inject(method = "method_5694", at = @At("HEAD"), cancellable = true)
    private void groundedItems$pickupRules(class_1657 player, CallbackInfo ci) {
        GroundedItemsConfig config = GroundedItemsConfig.get();

        // With both options off, vanilla pickup applies.
        if (!config.sneakPickup && !config.rightClickPickup) {
            return;
        }

        // Otherwise only crouching players pick up, and only when crouch pickup is on.
        if (config.sneakPickup && player.method_5715()) {
            return;
        }

        // Cases that reach this line: with right-click on and crouch off, walk-over pickup is
        // always blocked; with crouch on and the player standing, it is blocked as well.
        ci.cancel();
    }

    @Unique
    private boolean groundedItems$isBlockItem() {
        // Reads the current stack each time, so the answer follows later stack changes.
        return ((class_1542) (Object) this).method_6983().method_7909() instanceof class_1747;
    }

    @Inject(method = "method_6973()V", at = @At("HEAD"), cancellable = true)
    private void groundedItems$mergeScan(CallbackInfo ci) {
        // Scanning for merges is skipped for block items or when merging is off.
        if (groundedItems$isBlockItem() || !GroundedItemsConfig.get().itemCombination) {
            ci.cancel();
        }
    }

    @Inject(method = "method_6972(Lnet/minecraft/class_1542;)V", at = @At("HEAD"), cancellable = true)
    private void groundedItems$mergeDirect(class_1542 other, CallbackInfo ci) {
        // Both sides are checked, because this entity can hold a non-block item while the other
        // entity holds a block item.
        if (groundedItems$isBlockItem() || other.method_6983().method_7909() instanceof class_1747 || !GroundedItemsConfig.get().itemCombination) {
            ci.cancel();
        }
    }

}
