/*
 * Declares getter and setter pairs through which a render state object can carry extra per-item
 * values: a bottom offset and a center offset for the box, a grounded flag, and separate X, Y and
 * Z scale factors.
 */
package com.privetia.groundeditems.access;

public interface GroundedItemRenderStateAccess {
    float groundedItems$getBoxBottomOffset();
    void groundedItems$setBoxBottomOffset(float value);
    boolean groundedItems$getGrounded();
    void groundedItems$setGrounded(boolean value);
    float groundedItems$getScaleX();
    void groundedItems$setScaleX(float value);
    float groundedItems$getScaleY();
    void groundedItems$setScaleY(float value);
    float groundedItems$getScaleZ();
    void groundedItems$setScaleZ(float value);
    float groundedItems$getBoxCenterOffset();
    void groundedItems$setBoxCenterOffset(float value);
}
