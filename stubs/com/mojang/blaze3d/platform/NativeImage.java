// Stand-in for Mojang's blaze3d.
package com.mojang.blaze3d.platform;

public class NativeImage {
    private final int width, height;
    private final int[] pixels;

    /**
     * Ignores useCalloc; pixels sit in a Java array, not native memory.
     */
    public NativeImage(int width, int height, boolean useCalloc) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int m_84985_(int x, int y) { return pixels[index(x, y)]; }
    public void m_84988_(int x, int y, int abgr) { pixels[index(x, y)] = abgr; }

    private int index(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height) throw new IllegalArgumentException("(" + x + ", " + y + ") outside of " + width + "x" + height);
        return y * width + x;
    }
}
