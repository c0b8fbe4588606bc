// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture extends AbstractTexture {
    private NativeImage pixels;
    public int uploads;

    public DynamicTexture(int width, int height, boolean useCalloc) { pixels = new NativeImage(width, height, useCalloc); }

    public NativeImage m_117991_() { return pixels; }
    /**
     * Only counts calls, while the real upload sends pixels to the GPU.
     */
    public void m_117985_() { uploads++; }
    public void close() { pixels = null; }
}
