/*
 * Replaces class_916's per-entity state setup and drawing with its own placement. After
 * method_62470 fills a class_10039, the prepare step records a grounded flag, box offsets and a
 * uniform scale through GroundedItemRenderStateAccess. method_3996 is then cut off at its head,
 * and the state is posed from those values before method_65604 draws it. The prepare step must run
 * before the draw step, because the draw step only reads what the prepare step stored.
 */
package com.privetia.groundeditems.mixin.client;

import com.privetia.groundeditems.access.GroundedItemRenderStateAccess;

import net.minecraft.class_10039;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1542;
import net.minecraft.class_238;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_7833;
import net.minecraft.class_916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_916.class)
public abstract class ItemEntityRendererMixin {
    /**
     * Small lift added above the box bottom in both grounded branches.
     */
    private static final double GROUND_EPSILON = 0.002D;
    /**
     * A model whose method_17941 extent is at or below this value takes the flat grounded branch.
     */
    private static final double FLAT_DEPTH_THRESHOLD = 0.125D;

    /**
     * Injected at TAIL so the state fields set by the original method already hold their values
     * when they are read or overwritten here.
     */
    @Inject(method = "method_62470", at = @At("TAIL"))
    private void groundedItems$prepareGroundedState(
            class_1542 entity,
            class_10039 state,
            float tickProgress,
            CallbackInfo ci
    ) {
        // The comparison of field_6036 with method_23318() is an exact double equality, so any
        // difference at all leaves this part false.
        boolean grounded = entity.method_24828() || entity.field_6036 == entity.method_23318();
        ((GroundedItemRenderStateAccess) state).groundedItems$setGrounded(grounded);

        if (grounded) {
            state.field_53328 = -state.field_53435;
        }

        // Reset the extra copy data; the model is posed explicitly when rendering.
        state.field_61822 = 0.0F;
        state.field_61823.clear();

        // Example: field_1322 = 64.0, field_1325 = 64.25 and method_23318() = 64.0 store a bottom
        // offset of 0.0 and a center offset of 0.125.
        class_238 eBox = entity.method_5829();
        ((GroundedItemRenderStateAccess) state).groundedItems$setBoxBottomOffset((float) (eBox.field_1322 - entity.method_23318()));
        ((GroundedItemRenderStateAccess) state).groundedItems$setBoxCenterOffset((float) (((eBox.field_1322 + eBox.field_1325) * 0.5D) - entity.method_23318()));

        float scaleX = 1.0F;
        float scaleY = 1.0F;
        float scaleZ = 1.0F;
        class_238 mBox = state.field_55310.method_72173();
        double mX = mBox.method_17939();
        double mY = mBox.method_17940();
        double mZ = mBox.method_17941();
        // An empty or degenerate model box skips fitting, so all three scales stay 1.0F.
        if (mX > 0.0D && mY > 0.0D && mZ > 0.0D) {
            // eW is the larger of the two extents from method_17939 and method_17941.
            float eW = (float) Math.max(eBox.method_17939(), eBox.method_17941());
            float eH = (float) eBox.method_17940();
            // The branches are tested in order and each sets one uniform scale. For wide boxes the
            // model's method_17939 extent is fitted to 0.5: mX = 1.0 gives 0.5, and mX = 0.2 gives
            // 2.5, which is clamped to 2.0.
            if (eW >= 0.99F) {
                float s = clampScale(0.5D / mX);
                scaleZ = s;
                scaleY = s;
                scaleX = s;
            } else if (eH >= 0.4F && eW >= 0.4F) {
                float s = clampScale(eW / mX);
                scaleZ = s;
                scaleY = s;
                scaleX = s;
            } else if (eH >= 0.4F) {
                float s = clampScale(eH / mY);
                scaleZ = s;
                scaleY = s;
                scaleX = s;
            } else {
                // For small boxes the model's largest extent is fitted to 0.5 with the wider
                // clamp: modelMax = 0.1 gives 5.0.
                double modelMax = Math.max(mX, Math.max(mY, mZ));
                float s = clampScaleWide(0.5D / modelMax);
                scaleZ = s;
                scaleY = s;
                scaleX = s;
            }
        }
        ((GroundedItemRenderStateAccess) state).groundedItems$setScaleX(scaleX);
        ((GroundedItemRenderStateAccess) state).groundedItems$setScaleY(scaleY);
        ((GroundedItemRenderStateAccess) state).groundedItems$setScaleZ(scaleZ);
    }

    /**
     * Limits to the range [0.5, 2.0].
     */
    private static float clampScale(double scale) {
        return (float) Math.min(Math.max(scale, 0.5D), 2.0D);
    }

    /**
     * Limits to [0.5, 8.0] and is used only by the small-box branch.
     */
    private static float clampScaleWide(double scale) {
        return (float) Math.min(Math.max(scale, 0.5D), 8.0D);
    }

    /**
     * Cancelled on every path, so the original body of method_3996 never runs.
     */
    @Inject(method = "method_3996(Lnet/minecraft/class_10039;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V", at = @At("HEAD"), cancellable = true)
    private void groundedItems$renderOnGround(
            class_10039 state,
            class_4587 matrices,
            class_11659 queue,
            class_12075 cameraState,
            CallbackInfo ci
    ) {
        // When method_65606() is true, nothing is drawn.
        if (state.field_55310.method_65606()) {
            ci.cancel();
            return;
        }

        class_238 modelBox = state.field_55310.method_72173();
        boolean grounded = ((GroundedItemRenderStateAccess) state).groundedItems$getGrounded();
        float boxBottomOffset = ((GroundedItemRenderStateAccess) state).groundedItems$getBoxBottomOffset();
        float boxCenterOffset = ((GroundedItemRenderStateAccess) state).groundedItems$getBoxCenterOffset();
        float scaleX = ((GroundedItemRenderStateAccess) state).groundedItems$getScaleX();
        float scaleY = ((GroundedItemRenderStateAccess) state).groundedItems$getScaleY();
        float scaleZ = ((GroundedItemRenderStateAccess) state).groundedItems$getScaleZ();

        // Every path after this push pops the stack before cancelling, which keeps the stack
        // balanced for the caller.
        matrices.method_22903();
        if (!grounded) {
            double centerY = (modelBox.field_1322 + modelBox.field_1325) * 0.5D;
            float bob = class_3532.method_15374(state.field_53328 / 10.0F + state.field_53435) * 0.1F + 0.1F;
            // The translation comes before the scale, so it is in unscaled units and the model's
            // center is scaled by hand. centerY = 0.5, scaleY = 2 and a center offset of 0.125
            // give -0.875 plus bob.
            matrices.method_46416(0.0F, (float) (-centerY * scaleY) + boxCenterOffset + bob, 0.0F);
            matrices.method_22905(scaleX, scaleY, scaleZ);
            matrices.method_22907(class_7833.field_40716.rotation(class_1542.method_27314(state.field_53328, state.field_53435)));
            state.field_55310.method_65604(matrices, queue, state.field_61820, class_4608.field_21444, state.field_61821);
            matrices.method_22909();
            ci.cancel();
            return;
        } else {
            boolean flatModel = modelBox.method_17941() <= FLAT_DEPTH_THRESHOLD;
            if (flatModel) {
                double centerX = (modelBox.field_1323 + modelBox.field_1320) * 0.5D;
                double centerY = (modelBox.field_1322 + modelBox.field_1325) * 0.5D;
                // The vertical component uses field_1324 times scaleZ, and the third component
                // uses the Y center. This matches the 90-degree turn about field_40714, which is
                // applied after scaling. The model is lifted GROUND_EPSILON above the box bottom.
                matrices.method_22904(
                        -centerX * scaleX,
                        (modelBox.field_1324 * scaleZ) + boxBottomOffset + GROUND_EPSILON,
                        -centerY * scaleY
                );
                matrices.method_22905(scaleX, scaleY, scaleZ);
                matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
            } else {
                double centerX = (modelBox.field_1323 + modelBox.field_1320) * 0.5D;
                double centerZ = (modelBox.field_1321 + modelBox.field_1324) * 0.5D;
                // The model's field_1322 is placed on the box bottom and its X and Z centers over
                // the origin. With field_1322 = 0, scaleY = 1 and an offset of 0, y = 0.002.
                matrices.method_22904(
                        -centerX * scaleX,
                        (float) (-modelBox.field_1322 * scaleY) + boxBottomOffset + GROUND_EPSILON,
                        -centerZ * scaleZ
                );
                matrices.method_22905(scaleX, scaleY, scaleZ);
            }
        }

        // Shared by both grounded branches, which differ only in the transform built above.
        state.field_55310.method_65604(matrices, queue, state.field_61820, class_4608.field_21444, state.field_61821);
        matrices.method_22909();
        ci.cancel();
    }
}
