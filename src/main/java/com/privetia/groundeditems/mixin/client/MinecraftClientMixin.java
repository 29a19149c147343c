/*
 * Runs at the head of class_310's method_1536. When field_1765 is a class_3966 whose
 * method_17782() is a class_1542, the method returns false without running its body; in every
 * other case the original method runs unchanged.
 */
package com.privetia.groundeditems.mixin.client;

import net.minecraft.class_1542;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
    @Inject(method = "method_1536", at = @At("HEAD"), cancellable = true)
    private void groundedItems$cancelDroppedItemAttack(CallbackInfoReturnable<Boolean> cir) {
        class_310 client = (class_310) (Object) this;
        class_239 hitResult = client.field_1765;
        // A null field_1765 also fails this instanceof test, so the original method proceeds.
        if (!(hitResult instanceof class_3966 entityHitResult)) {
            return;
        }

        if (entityHitResult.method_17782() instanceof class_1542) {
            cir.setReturnValue(false);
        }
    }
}
