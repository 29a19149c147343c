/*
 * Adds six per-instance values to every class_10039 object and exposes them through
 * GroundedItemRenderStateAccess as plain getters and setters. The renderer mixin writes them while
 * it fills a state and reads them back when it draws that same state, so they carry the grounded
 * flag, box offsets and scales from the first step to the second. A state that has never been
 * written reads false, zero offsets and scales of 1.0F.
 */
package com.privetia.groundeditems.mixin.client;

import com.privetia.groundeditems.access.GroundedItemRenderStateAccess;

import net.minecraft.class_10039;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10039.class)
public abstract class ItemEntityRenderStateMixin implements GroundedItemRenderStateAccess {
    /**
     * Vertical distance from the bottom of the box given by method_5829() to method_23318(),
     * written in the prepare step and used to rest grounded models.
     */
    @Unique
    private float groundedItems$boxBottomOffset;
    /**
     * Chooses between the grounded and bobbing branches when the state is rendered.
     */
    @Unique
    private boolean groundedItems$grounded;
    /**
     * Scales start at 1.0F so a state that skipped the prepare step draws at its model's own size.
     */
    @Unique
    private float groundedItems$scaleX = 1.0F;
    @Unique
    private float groundedItems$scaleY = 1.0F;
    @Unique
    private float groundedItems$scaleZ = 1.0F;
    /**
     * Midpoint of the box's field_1322 and field_1325, relative to method_23318(); only the
     * non-grounded branch uses it.
     */
    @Unique
    private float groundedItems$boxCenterOffset;

    @Override
    public float groundedItems$getBoxBottomOffset() {
        return this.groundedItems$boxBottomOffset;
    }

    @Override
    public void groundedItems$setBoxBottomOffset(float offset) {
        this.groundedItems$boxBottomOffset = offset;
    }

    @Override
    public boolean groundedItems$getGrounded() {
        return this.groundedItems$grounded;
    }

    @Override
    public void groundedItems$setGrounded(boolean grounded) {
        this.groundedItems$grounded = grounded;
    }

    @Override
    public float groundedItems$getScaleX() {
        return this.groundedItems$scaleX;
    }

    @Override
    public void groundedItems$setScaleX(float scale) {
        this.groundedItems$scaleX = scale;
    }

    @Override
    public float groundedItems$getScaleY() {
        return this.groundedItems$scaleY;
    }

    @Override
    public void groundedItems$setScaleY(float scale) {
        this.groundedItems$scaleY = scale;
    }

    @Override
    public float groundedItems$getScaleZ() {
        return this.groundedItems$scaleZ;
    }

    @Override
    public void groundedItems$setScaleZ(float scale) {
        this.groundedItems$scaleZ = scale;
    }

    @Override
    public float groundedItems$getBoxCenterOffset() {
        return this.groundedItems$boxCenterOffset;
    }

    @Override
    public void groundedItems$setBoxCenterOffset(float offset) {
        this.groundedItems$boxCenterOffset = offset;
    }
}
