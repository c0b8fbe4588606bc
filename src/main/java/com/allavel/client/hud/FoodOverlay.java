/*
 * Turns a food item's values into a tooltip row and draws three layers over the hunger bar. Both
 * read food values through the platform's Game with the same arguments, so tooltip and HUD agree.
 * renderHud assumes a player exists, which HudRenderer checks before calling it. Every bar width
 * goes through scale, which clamps before converting to pixels.
 */
package com.allavel.client.hud;

import com.allavel.client.AllavelClient;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.FoodValues;
import com.allavel.client.platform.Game;
import com.allavel.client.platform.ItemView;

import java.util.Locale;

/** Food values in item tooltips, and saturation, exhaustion and meal preview at the hunger bar. */
public final class FoodOverlay {

    /** One hunger mark per two food points, half up. */
    public static final String MARK = "\u25A0";

    private static final int SATURATION = 0x80FFC000;
    private static final int EXHAUSTION = 0xC0FFFFFF;
    private static final int MEAL = 0x60FFFFFF;
    private static final int RISKY_MEAL = 0x80FF3030;

    private FoodOverlay() {}

    /** A tooltip row: hunger marks (with a trailing space), then the text. */
    public static final class TooltipLine {

        public final String glyphs;
        public final String text;

        private TooltipLine(String glyphs, String text) {
            this.glyphs = glyphs;
            this.text = text;
        }
    }

    /** The food row for an item, or null when it is not food. Needs only the platform. */
    public static TooltipLine tooltip(ItemView view) {
        if (view == null) return null;
        FoodValues food = AllavelClient.platform().game().foodValues(view, true);
        if (food == null) return null;
        // Nutrition 5 gives (5 + 1) / 2 = 3 marks, and 4 gives 2. Locale.ROOT keeps the decimal
        // separator a dot.
        return new TooltipLine(MARK.repeat((food.nutrition + 1) / 2) + " ",
            String.format(Locale.ROOT, "+%d food, +%.1f saturation", food.nutrition, food.saturation));
    }

    /**
     * Draws over the hunger bar (x from width/2 + 10 to width/2 + 91, y = height - 39, 9 tall),
     * filling from its right end as vanilla does: saturation over the full bar, the food the held
     * item would add, and exhaustion (when known) as a 1 px line just below.
     */
    public static void renderHud(Canvas canvas) {
        Game game = AllavelClient.platform().game();
        int right = canvas.width() / 2 + 91;
        int span = 81;
        int y = canvas.height() - 39;
        // Saturation is measured against a maximum of 20. At 6.0 it covers round(81 × 6 / 20) = 24
        // px from the right end.
        int sat = scale(game.saturation(), 20, span);
        canvas.fill(right - sat, y, right, y + 9, SATURATION);

        ItemView hand = game.mainHand();
        FoodValues food = hand == null ? null : game.foodValues(hand, true);
        // No meal preview is drawn when the held food can't be eaten now.
        if (food != null && game.canEat(food)) {
            int from = game.foodLevel();
            // Capped at 20. Level 14 plus nutrition 5 gives 19, which fills from right - 77 to
            // right - 57; on a 427×240 GUI, right is 304.
            int to = Math.min(20, from + food.nutrition);
            canvas.fill(right - scale(to, 20, span), y, right - scale(from, 20, span), y + 9,
                game.riskyFood(hand) ? RISKY_MEAL : MEAL);
        }

        float exhaustion = game.exhaustion();
        // NaN means the exhaustion is unknown, so no line is drawn. Exhaustion 2 of 4 is
        // round(40.5) = 41 px.
        if (!Float.isNaN(exhaustion)) {
            canvas.fill(right - scale(exhaustion, 4, span), y + 9, right, y + 10, EXHAUSTION);
        }
    }

    /** {@code value / max} of {@code span} pixels, clamped to 0..span. */
    private static int scale(float value, float max, int span) {
        // Values below 0 or above max clamp to 0 or span pixels. Math.round rounds halves up.
        return Math.round(span * Math.max(0, Math.min(value, max)) / max);
    }
}
