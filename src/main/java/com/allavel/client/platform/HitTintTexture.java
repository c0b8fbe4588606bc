package com.allavel.client.platform;

import com.allavel.client.mixin.OverlayTextureAccessor;
import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;

/**
 * Fills the hit-flash rows of the overlay texture with the tint derived from vanilla's
 * hit color, then re-uploads the texture.
 */
public final class HitTintTexture {

    /** Vanilla's hit color: {@code 0xB2FF0000} in ARGB. */
    private static final int VANILLA_ABGR = 0xB20000FF;

    private HitTintTexture() {}

    public static void rewrite() {
        DynamicTexture texture = ((OverlayTextureAccessor)
            Minecraft.m_91087_().f_91063_.m_109155_()).allavel$texture();
        NativeImage pixels = texture.m_117991_();
        // Without a pixel buffer there is nothing to write or upload.
        if (pixels == null) {
            return;
        }
        // Every pixel in the 16×8 block at the top-left gets this same tint.
        int value = HitTint.abgr(VANILLA_ABGR);
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 16; x++) {
                pixels.m_84988_(x, y, value);
            }
        }
        // Runs once, after all 128 pixels are written.
        texture.m_117985_();
    }
}
