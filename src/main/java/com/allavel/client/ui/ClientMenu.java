/*
 * Shows three setting rows and applies a left click on one of them to the shared Modules. render
 * and click both lay rows out through row(i), using the size remembered from the last render, so
 * clicks match what was drawn. Labels are read from AllavelClient.modules() on every render, so
 * the menu also shows changes made elsewhere.
 */
package com.allavel.client.ui;

import com.allavel.client.AllavelClient;
import com.allavel.client.module.Modules;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.UiRoot;

/**
 * The client menu: one row per setting, centred on the screen. Row {@code i} spans x from
 * {@code width/2 - 100} to {@code width/2 + 100} and y from {@code height/2 - 30 + 20i} to
 * 18 px below that (end exclusive). Before the first render the size is taken as 320×240.
 */
public final class ClientMenu implements UiRoot {

    /**
     * render indexes labels by row, so a ROWS above 3 would run past the array, and click sends
     * every index past 1 to the hit colour.
     */
    public static final int ROWS = 3;
    public static final int ROW_HEIGHT = 20;
    public static final int ROW_WIDTH = 200;

    /** The size of the last render; clicks are matched against rows laid out for it. */
    private int width = 320;
    private int height = 240;

    @Override
    public void render(Canvas canvas, int mouseX, int mouseY) {
        width = canvas.width();
        height = canvas.height();
        Modules m = AllavelClient.modules();
        String[] labels = {
            "Enchantment max: " + onOff(m.itemTooltips.enchantMax()),
            "Durability: " + onOff(m.itemTooltips.durability()),
            "Hit colour: " + m.hitColor.name()
        };
        String title = "Allavel Client";
        canvas.text(title, (width - AllavelClient.platform().textWidth(title)) / 2,
            top() - 14, 0xFFFFFFFF);
        for (int i = 0; i < ROWS; i++) {
            int[] r = row(i);
            canvas.fill(r[0], r[1], r[2], r[3], 0xA0000000);
            canvas.text(labels[i], r[0] + 6, r[1] + 5, 0xFFFFFFFF);
        }
    }

    /** A left click on a row toggles or cycles its setting. */
    @Override
    public boolean click(double mouseX, double mouseY, int button) {
        if (button != 0) return false;
        Modules m = AllavelClient.modules();
        for (int i = 0; i < ROWS; i++) {
            if (!Canvas.contains(row(i), mouseX, mouseY)) continue;
            if (i == 0) {
                m.itemTooltips.setEnchantMax(!m.itemTooltips.enchantMax());
            } else if (i == 1) {
                m.itemTooltips.setDurability(!m.itemTooltips.durability());
            } else {
                m.hitColor.cycle();
                // Only the colour row asks the platform to refresh; the two tooltip toggles need
                // no such call here.
                AllavelClient.platform().refreshHitTint();
            }
            return true;
        }
        return false;
    }

    private int top() {
        // 3 × 20 / 2 = 30, so on a screen 240 high the rows start at y 90 and the title sits at
        // 76.
        return height / 2 - ROWS * ROW_HEIGHT / 2;
    }

    /** Row {@code i} as {x1, y1, x2, y2}. */
    private int[] row(int i) {
        int x1 = width / 2 - ROW_WIDTH / 2;
        int y1 = top() + i * ROW_HEIGHT;
        // The 2 px left off each row's bottom leaves a gap: on a 426 × 240 screen row 0 is {113,
        // 90, 313, 108}, and y 108 and 109 hit no row.
        return new int[]{x1, y1, x1 + ROW_WIDTH, y1 + ROW_HEIGHT - 2};
    }

    private static String onOff(boolean on) {
        return on ? "ON" : "OFF";
    }
}
