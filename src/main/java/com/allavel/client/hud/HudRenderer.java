/*
 * Draws the client's HUD layer. beginFrame stamps the time, then renderBeneathChat draws the food
 * overlay and, unless FairPlay disallows it, the sound radar built from SoundRadar's recent
 * sounds. Nothing is drawn while the HUD is hidden or there is no player.
 */
package com.allavel.client.hud;

import com.allavel.client.AllavelClient;
import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.core.info.SoundRadar;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.Game;
import com.allavel.client.platform.Platform;

import java.util.List;

/** The HUD layer drawn beneath the chat: food overlay and sound radar. */
public final class HudRenderer {

    /** How long a sound stays on the radar, in ms. */
    public static final long RADAR_MS = 3000;
    /** Radar text colours by sound kind: player, hostile, other. */
    private static final int[] KIND_COLORS = {0xFF55FFFF, 0xFFFF5555, 0xFFFFFFFF};

    /**
     * Read only by renderRadar. beginFrame must run first each frame so sounds age against the
     * current time.
     */
    private static long frameTime;

    private HudRenderer() {}

    /** Stamps the time this frame is drawn by. */
    public static void beginFrame() {
        frameTime = SoundRadar.clock.getAsLong();
    }

    public static void renderBeneathChat(Canvas canvas) {
        Platform p = AllavelClient.platform();
        if (p.hudHidden() || !p.game().hasPlayer()) return;
        FoodOverlay.renderHud(canvas);
        if (FairPlay.allows(FairPlay.SOUND_RADAR)) renderRadar(canvas, p);
    }

    /**
     * One line per recent sound, newest at the bottom, right-aligned at the screen's right edge
     * with the last line's bottom at height - 50: "< subtitle" when the sound is on the left,
     * "subtitle >" when on the right.
     */
    private static void renderRadar(Canvas canvas, Platform p) {
        Game game = p.game();
        double yaw = Math.toRadians(game.yaw());
        // The camera's right, in x/z: yaw 0 looks to +z with +x on the left.
        double rightX = -Math.cos(yaw);
        double rightZ = -Math.sin(yaw);
        int y = canvas.height() - 50;
        List<SoundRadar.Sound> sounds = SoundRadar.recent();
        for (int i = sounds.size() - 1; i >= 0; i--) {
            SoundRadar.Sound s = sounds.get(i);
            // Sounds 3000 ms old or more are skipped and take no row.
            if (frameTime - s.time >= RADAR_MS) continue;
            // Dot product with the camera's right vector. Yaw 0 gives right = (-1, 0), so a sound
            // 5 blocks toward -x counts as on the right.
            boolean right = (s.x - game.playerX()) * rightX + (s.z - game.playerZ()) * rightZ > 0;
            String line = right ? s.subtitle + " >" : "< " + s.subtitle;
            int x = canvas.width() - 4 - p.textWidth(line);
            // y is decremented before drawing, so the newest line spans height - 60 to height - 51
            // and older lines stack upward.
            y -= 10;
            canvas.fill(x - 2, y - 1, canvas.width() - 2, y + 9, 0x80000000);
            // The colour is indexed by kind, so kind must be 0, 1 or 2.
            canvas.text(line, x, y, KIND_COLORS[s.kind]);
        }
    }
}
