/*
 * Injects at the head of several base entity methods and overrides their result only when the
 * entity is an item entity, leaving every other entity to the normal code. It gives items a box
 * sized from their block's shape, lets items collide with each other and be targeted, and treats
 * attacks on them as already handled. It also picks up the item on right-click when the config
 * allows it. The box override reads the current stack, so it depends on dimensions being
 * recalculated whenever the stack changes.
 */
package com.privetia.groundeditems.mixin;

import com.privetia.groundeditems.config.GroundedItemsConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_238;
import net.minecraft.class_265;
import net.minecraft.class_3468;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    /**
     * One box per item, computed the first time that item is seen and reused for every later
     * entity of that item. The shape is taken from the first entity's arguments.
     */
    private static final Map<class_1792, class_4048> BLOCK_ITEM_BOX_CACHE = new ConcurrentHashMap<>();

    // Block items get a hitbox derived from their block's collision shape; other items get a flat one.
    @Inject(method = "method_18377", at = @At("HEAD"), cancellable = true)
    private void groundedItems$itemDimensions(class_4050 pose, CallbackInfoReturnable<class_4048> cir) {
        Object self = this;

        if (!(self instanceof class_1542 itemEntity)) {
            return;
        }

        // An empty stack leaves the normal dimensions in place rather than caching anything.
        if (itemEntity.method_6983().method_7960()) {
            return;
        }

        class_1792 item = itemEntity.method_6983().method_7909();
        if (item instanceof class_1747 blockItem) {
            class_4048 cached = BLOCK_ITEM_BOX_CACHE.computeIfAbsent(item, key -> {
                class_265 shape = blockItem.method_7711().method_9564()
                        .method_26220(itemEntity.method_73183(), class_2338.field_10980);

                // A block with no collision shape gets the same flat 0.5 by 0.0625 box that
                // non-block items get.
                if (shape.method_1110()) {
                    return class_4048.method_18385(0.5F, 0.0625F);
                }

                class_238 box = shape.method_1107();
                // Width is the larger of the two extents and height is the third. For example,
                // extents 0.5 and 0.25 with a height of 1.0 give a width of 0.5.
                float width = (float) Math.max(box.method_17939(), box.method_17941());
                float height = (float) box.method_17940();

                // A degenerate box with a zero or negative extent falls back to a 0.9 cube.
                if (width <= 0.0F || height <= 0.0F) {
                    return class_4048.method_18385(0.9F, 0.9F);
                }

                // For these two block kinds the width is kept but the height is flattened to
                // 0.0625, whatever the shape's real height.
                if (blockItem.method_7711() instanceof class_2349
                        || blockItem.method_7711() instanceof class_2323) {
                    return class_4048.method_18385(width, 0.0625F);
                }

                // Near-full cubes shrink to 0.5 by 0.5. Because this check runs before the
                // class_2354 clamp, a class_2354 block that is 1.0 wide and 1.5 tall ends here as
                // 0.5 by 0.5 rather than 1.0 by 0.5.
                if (width >= 0.99F && height >= 0.99F) {
                    return class_4048.method_18385(0.5F, 0.5F);
                }

                // A class_2354 block narrower than 0.99 and 1.5 tall keeps its width but is capped
                // to a height of 0.5.
                if (blockItem.method_7711() instanceof class_2354 && height > 0.5F) {
                    height = 0.5F;
                }

                return class_4048.method_18385(width, height);
            });
            cir.setReturnValue(cached);
        } else {
            // Non-block items always get a flat box and are not cached.
            cir.setReturnValue(class_4048.method_18385(0.5F, 0.0625F));
        }
    }

    // Item entities collide with each other.
    @Inject(method = "method_30948", at = @At("HEAD"), cancellable = true)
    private void groundedItems$itemCollision(class_1297 other, CallbackInfoReturnable<Boolean> cir) {
        Object self = this;

        // This only forces true when both sides are item entities; any other pair keeps the normal
        // answer.
        if (self instanceof class_1542 && other instanceof class_1542) {
            cir.setReturnValue(true);
        }
    }

    // Item entities can be targeted by the crosshair.
    @Inject(method = "method_5863", at = @At("HEAD"), cancellable = true)
    private void groundedItems$allowItemTargeting(CallbackInfoReturnable<Boolean> cir) {
        Object self = this;

        if (self instanceof class_1542) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "method_5871", at = @At("HEAD"), cancellable = true)
    private void groundedItems$largerTargetingMargin(CallbackInfoReturnable<Float> cir) {
        Object self = this;

        if (self instanceof class_1542) {
            // Item entities report 0.5 here instead of their normal value.
            cir.setReturnValue(0.5F);
        }
    }

    // Attacks on item entities are treated as already handled.
    @Inject(method = "method_5698", at = @At("HEAD"), cancellable = true)
    private void groundedItems$ignoreLeftClickAttack(class_1297 attacker, CallbackInfoReturnable<Boolean> cir) {
        Object self = this;

        if (self instanceof class_1542) {
            cir.setReturnValue(true);
        }
    }

    // Right-click pickup: the item goes to the inventory the same way as a normal pickup.
    @Inject(method = "method_5688", at = @At("HEAD"), cancellable = true)
    private void groundedItems$rightClickPickup(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        Object self = this;

        if (!(self instanceof class_1542 itemEntity)) {
            return;
        }

        GroundedItemsConfig config = GroundedItemsConfig.get();
        if (!config.rightClickPickup) {
            return; // leave the interaction to vanilla
        }

        if (player.method_73183().method_8608()) {
            // The client only reports success; the server does the pickup.
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        // An empty stack returns class_1269.field_5811, not success.
        if (itemEntity.method_6983().method_7960()) {
            cir.setReturnValue(class_1269.field_5811);
            return;
        }

        // Respect the pickup delay
        if (itemEntity.method_6977()) {
            // While the delay is active, success is still returned, so the click is consumed
            // without any pickup.
            cir.setReturnValue(class_1269.field_5812);
            return;
        }

        class_1799 stack = itemEntity.method_6983();
        class_1792 item = stack.method_7909();
        // The count is captured before insertion because insertion can shrink the stack.
        int count = stack.method_7947();

        if (player.method_31548().method_7394(stack)) {
            player.method_6103(itemEntity, count);
            // Only when the whole stack was taken is the entity discarded; its count is then put
            // back on the stack. On a partial insert the entity stays with the remainder.
            if (stack.method_7960()) {
                itemEntity.method_31472();
                stack.method_7939(count);
            }
            player.method_7342(class_3468.field_15392.method_14956(item), count);
            player.method_29499(itemEntity);
        }

        // Success is returned whether or not the inventory accepted anything.
        cir.setReturnValue(class_1269.field_5812);
    }

}
