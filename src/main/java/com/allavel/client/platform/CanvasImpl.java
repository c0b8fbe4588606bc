/*
 * Implements Canvas over one frame's GuiGraphics. Every call forwards to that graphics object, so
 * width and height are its current size, and BridgeScreen builds a fresh instance on each render.
 */
package com.allavel.client.platform;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

/** The client's drawing calls on a GuiGraphics, text in the client font. */
final class CanvasImpl implements Canvas {

    private final GuiGraphics graphics;

    CanvasImpl(GuiGraphics graphics) {
        this.graphics = graphics;
    }

    @Override
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        graphics.m_280509_(x1, y1, x2, y2, argb);
    }

    @Override
    public void text(String text, int x, int y, int argb) {
        // The font is looked up on every text call rather than stored.
        graphics.m_280488_(Minecraft.m_91087_().f_91062_, text, x, y, argb);
    }

    @Override
    public int width() {
        return graphics.m_280182_();
    }

    @Override
    public int height() {
        return graphics.m_280206_();
    }
}
