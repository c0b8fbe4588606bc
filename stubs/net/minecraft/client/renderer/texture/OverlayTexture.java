// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import com.allavel.client.mixin.OverlayTextureAccessor;

public class OverlayTexture implements OverlayTextureAccessor {
    private final DynamicTexture texture = new DynamicTexture(16, 16, false);

    public DynamicTexture allavel$texture() { return texture; }
}
