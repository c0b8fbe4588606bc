/*
 * Draws the client badge on title and pause screens and opens ClientMenu from it. render stores
 * the box in a static rect that click then tests, so a click can only land after a render. The one
 * rect is shared by every screen.
 */
package com.allavel.client.ui;

import com.allavel.client.AllavelClient;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.Platform;

/**
 * The "Allavel Client [key]" badge at the top-left of the title and pause screens; clicking it
 * opens the client menu. Its box spans x from 4 to {@code 4 + textWidth + 6} and y from 4 to 17
 * (end exclusive), as of the last render.
 */
public final class AllavelBadge {

    /** {x1, y1, x2, y2} of the last render, or null before one. */
    private static int[] rect;

    private AllavelBadge() {}

    public static boolean appliesTo(Object screen) {
        Platform p = AllavelClient.platform();
        return p.isTitleScreen(screen) || p.isPauseMenu(screen);
    }

    public static void render(Object screen, Canvas canvas, int mouseX, int mouseY) {
        Platform p = AllavelClient.platform();
        String text = "Allavel Client [" + p.keyDisplayName(p.menuKeyName()) + "]";
        // With text 40 px wide the box is {4, 4, 50, 17}, and the text sits 3 px in and 2 px down.
        rect = new int[]{4, 4, 4 + p.textWidth(text) + 6, 17};
        canvas.fill(rect[0], rect[1], rect[2], rect[3], 0x80000000);
        canvas.text(text, rect[0] + 3, rect[1] + 2, 0xFFFFFFFF);
    }

    /** A left click inside the badge opens the client menu. */
    public static boolean click(Object screen, double mouseX, double mouseY, int button) {
        // Non-left buttons, and any click before the first render (while rect is null), return
        // false.
        if (button != 0 || !Canvas.contains(rect, mouseX, mouseY)) return false;
        Platform p = AllavelClient.platform();
        p.setScreen(p.wrap(new ClientMenu()));
        return true;
    }
}
