/*
 * Backs world-map tiles with square DynamicTextures registered under sequential ids. create
 * returns an Object[] handle of {id, size, texture}; upload, release and id all cast that handle,
 * so they accept only handles from create. upload rewrites every pixel and re-uploads; release
 * unregisters by id.
 */
package com.allavel.client.platform;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

/** World-map region tiles: DynamicTextures registered with the TextureManager. */
public final class MapTexturesImpl implements MapTextures {

    /**
     * Never reset or reused, so each tile of one instance gets a distinct id, even after earlier
     * tiles are released.
     */
    private int next;

    @Override
    public Object create(int size) {
        ResourceLocation id = new ResourceLocation("enzonicclient", "worldmap/tile_" + next++);
        DynamicTexture texture = new DynamicTexture(size, size, true);
        Minecraft.m_91087_().m_91097_().m_118495_(id, texture);
        return new Object[]{id, size, texture};
    }

    @Override
    public void upload(Object handle, int[] argb) {
        // Layout fixed by create: [0] id, [1] boxed size, [2] texture.
        Object[] h = (Object[]) handle;
        DynamicTexture texture = (DynamicTexture) h[2];
        NativeImage pixels = texture.m_117991_();
        if (pixels == null) return;
        int size = (int) h[1];
        for (int y = 0; y < size; y++) {
            int row = y * size;
            for (int x = 0; x < size; x++) {
                // argb is row-major, size × size; a shorter array throws
                // ArrayIndexOutOfBoundsException partway through the write.
                int c = argb[row + x];
                // Alpha and green stay put and red and blue swap: 0xFF112233 keeps 0xFF002200,
                // adds 0x11 and 0x330000, giving 0xFF332211. The mask after >> discards
                // sign-extended bits.
                pixels.m_84988_(x, y, (c & 0xFF_00_FF_00)
                    | ((c >> 16) & 0xFF) | ((c & 0xFF) << 16)); // ARGB → ABGR
            }
        }
        // Written pixels reach the GPU only after this upload.
        texture.m_117985_();
    }

    @Override
    public void release(Object handle) {
        // Unregistering by id lets the TextureManager release the texture; the handle must not be
        // uploaded to afterward.
        Minecraft.m_91087_().m_91097_().m_118513_((ResourceLocation) ((Object[]) handle)[0]);
    }

    /** The registered id, for the draw call. */
    static ResourceLocation id(Object handle) {
        return (ResourceLocation) ((Object[]) handle)[0];
    }
}
