/*
 * Computes the saturation a food gives from its nutrition and modifier.
 */
package com.allavel.client.core.food;

/** Food arithmetic. */
public final class FoodMath {

    private FoodMath() {}

    /** The saturation a food gives: nutrition × modifier × 2. */
    public static float saturationFromModifier(int nutrition, float modifier) {
        // Nutrition 5 with modifier 0.6 gives 5 × 0.6 × 2 = 6.0.
        return nutrition * modifier * 2f;
    }
}
