/*
 * Gathers the static entry points the platform's hooks call, and the small state they share: the
 * last field of view, the last world projection, and the chat copy button's label and rectangle.
 * The chat hooks run as open, then render, then click or key. A click can only hit the rectangle
 * from the latest render. The label reads "Copied" from a successful copy until the chat screen is
 * next opened.
 */
package com.allavel.client;

import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.core.info.SoundRadar;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.Platform;

/** Entry points the platform's event and mixin hooks call into. */
public final class Hooks {

    /** The last field of view seen, in degrees. */
    public static double lastFov = 70;

    private static float[] worldProjection;
    /** Whether the copy button reads "Copied". */
    private static boolean copied;
    /** The copy button's {x1, y1, x2, y2} as last drawn, or null. */
    private static int[] copyRect;

    private Hooks() {}

    /** Resets the copy button to read "Copy". */
    public static void chatScreenOpened() {
        copied = false;
        copyRect = null;
    }

    /**
     * Draws the copy button at the right end of the chat input: x from
     * {@code width - 2 - textWidth(label) - 6} to {@code width - 2}, y from {@code height - 14}
     * to {@code height - 2}.
     */
    public static void chatScreenRender(Canvas canvas, int mouseX, int mouseY) {
        String label = copied ? "Copied" : "Copy";
        int x2 = canvas.width() - 2;
        // With a canvas 320 wide and a label 20 px wide, x2 = 318 and x1 = 318 - 20 - 6 = 292.
        // That leaves 3 px of padding on each side of the text.
        int x1 = x2 - AllavelClient.platform().textWidth(label) - 6;
        int y1 = canvas.height() - 14;
        copyRect = new int[]{x1, y1, x2, canvas.height() - 2};
        canvas.fill(x1, y1, x2, copyRect[3], 0xC0404040);
        canvas.text(label, x1 + 3, y1 + 2, 0xFFFFFFFF);
    }

    /** A left click on the copy button copies the chat input. */
    public static boolean chatScreenClick(double mouseX, double mouseY, int button) {
        // Short-circuit order matters: copyChat, which changes state, runs only for a left click
        // inside the button.
        return button == 0 && Canvas.contains(copyRect, mouseX, mouseY) && copyChat();
    }

    /** Ctrl+C copies the whole chat input. */
    public static boolean chatScreenKey(String keyName, boolean ctrl) {
        return ctrl && "key.keyboard.c".equals(keyName) && copyChat();
    }

    /** Copies the chat input; false, doing nothing, when there is none. */
    private static boolean copyChat() {
        Platform p = AllavelClient.platform();
        String text = p.chatInput();
        if (text == null) return false;
        p.copyToClipboard(text);
        copied = true;
        return true;
    }

    public static void fairPlayPayload(String channel, byte[] data) {
        // The channel is ignored, and every payload replaces FairPlay's whole disallowed set.
        FairPlay.accept(data);
    }

    public static void soundPlayed(double x, double y, double z, int kind, String subtitle) {
        // The time comes from SoundRadar.clock at the moment the hook fires, the same clock
        // HudRenderer ages sounds by.
        SoundRadar.add(x, y, z, kind, subtitle, SoundRadar.clock.getAsLong());
    }

    /** The last captured world projection (16 floats, column-major), or null. */
    public static float[] worldProjection() {
        return worldProjection;
    }

    public static void setWorldProjection(float[] columnMajor) {
        // The array is kept as given, not copied.
        worldProjection = columnMajor;
    }
}
