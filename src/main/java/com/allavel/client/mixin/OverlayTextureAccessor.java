/*
 * Exposes the overlay texture's private DynamicTexture through a Mixin-generated getter. The
 * object itself is returned, so changes to it affect that overlay.
 */
package com.allavel.client.mixin;

import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** The overlay texture behind the hit flash. */
@Mixin(OverlayTexture.class)
public interface OverlayTextureAccessor {
    @Accessor("texture")
    DynamicTexture allavel$texture();
}
