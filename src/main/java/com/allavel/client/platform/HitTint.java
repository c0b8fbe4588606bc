/*
 * Recolours the hit-flash overlay from the hit colour setting while keeping vanilla's alpha.
 */
package com.allavel.client.platform;

import com.allavel.client.AllavelClient;
import com.allavel.client.module.impl.HitColorModule;

/** The hit-flash tint the overlay texture is filled with. */
public final class HitTint {

    private HitTint() {}

    /**
     * The chosen hit colour in ABGR with vanilla's alpha, or {@code vanillaAbgr} unchanged when
     * vanilla is chosen or the client is not ready.
     */
    public static int abgr(int vanillaAbgr) {
        // Guards against reading modules before the client is ready.
        if (!AllavelClient.isReady()) return vanillaAbgr;
        HitColorModule hit = AllavelClient.modules().hitColor;
        if (hit.vanilla()) return vanillaAbgr;
        int rgb = hit.rgb();
        // Swaps red and blue into ABGR order: Blue 0x2060FF gives 0x00FF6020, and alpha 0xB2 then
        // makes 0xB2FF6020.
        return (vanillaAbgr & 0xFF000000) | (rgb & 0xFF) << 16 | (rgb & 0xFF00) | (rgb >> 16 & 0xFF);
    }
}
