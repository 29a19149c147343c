/*
 * Declares accessors that let an item entity carry extra per-entity state beyond its own fields.
 * The groups are: a collecting player with a tick counter and a held flag; a sleep flag with wake
 * ticks; linear and angular velocity, each as separate double components; material values for
 * mass, friction, restitution and drag; and a recent-motion value with a stored previous position.
 * Each value is read and written only through its get/set pair.
 */
package com.privetia.groundeditems.access;

import net.minecraft.class_1657;

public interface StackedItemAccess {
    class_1657 groundedItems$getCollector();
    /**
     * The collector is a player reference and can be replaced by calling the setter again.
     */
    void groundedItems$setCollector(class_1657 player);
    int groundedItems$getCollectTicks();
    void groundedItems$setCollectTicks(int ticks);
    boolean groundedItems$getStackHeld();
    void groundedItems$setStackHeld(boolean held);

    // Sleep system
    boolean groundedItems$getAsleep();
    void groundedItems$setAsleep(boolean value);
    int groundedItems$getWakeTicks();
    void groundedItems$setWakeTicks(int value);
    /**
     * Unlike the members around it, this is an action rather than a get/set pair, so an
     * implementation may change state on other entities as well as this one.
     */
    void groundedItems$wakeStackAbove();

    // Physics velocity
    double groundedItems$getVelocityX();
    void groundedItems$setVelocityX(double value);
    double groundedItems$getVelocityY();
    void groundedItems$setVelocityY(double value);
    double groundedItems$getVelocityZ();
    void groundedItems$setVelocityZ(double value);

    // Angular velocity
    double groundedItems$getAngularVelocityX();
    void groundedItems$setAngularVelocityX(double value);
    double groundedItems$getAngularVelocityY();
    void groundedItems$setAngularVelocityY(double value);
    double groundedItems$getAngularVelocityZ();
    void groundedItems$setAngularVelocityZ(double value);

    // Physics material properties
    double groundedItems$getMass();
    void groundedItems$setMass(double mass);
    double groundedItems$getFriction();
    void groundedItems$setFriction(double friction);
    double groundedItems$getRestitution();
    void groundedItems$setRestitution(double restitution);
    double groundedItems$getDragCoefficient();
    void groundedItems$setDragCoefficient(double dragCoeff);

    // Activity tracking
    double groundedItems$getRecentMotion();
    void groundedItems$setRecentMotion(double motion);
    /**
     * The previous position is stored as three separate doubles, apart from the entity's current
     * coordinates.
     */
    double groundedItems$getPrevX();
    void groundedItems$setPrevX(double x);
    double groundedItems$getPrevY();
    void groundedItems$setPrevY(double y);
    double groundedItems$getPrevZ();
    void groundedItems$setPrevZ(double z);
}
