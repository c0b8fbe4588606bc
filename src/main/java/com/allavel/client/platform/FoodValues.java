/*
 * Immutable result of Game.foodValues, which Game.canEat takes back: nutrition, saturation and the
 * alwaysEdible flag.
 */
package com.allavel.client.platform;

/** What eating an item gives. */
public final class FoodValues {

    public final int nutrition;
    public final float saturation;
    public final boolean alwaysEdible;

    public FoodValues(int nutrition, float saturation, boolean alwaysEdible) {
        this.nutrition = nutrition;
        this.saturation = saturation;
        this.alwaysEdible = alwaysEdible;
    }
}
