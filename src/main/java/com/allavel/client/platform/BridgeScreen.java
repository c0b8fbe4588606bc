/*
 * Adapts a UiRoot to a game Screen. Each render call wraps that call's GuiGraphics in a new
 * CanvasImpl and passes the mouse position, dropping partialTick. Each click goes straight
 * through, and the root's boolean is returned unchanged.
 */
package com.allavel.client.platform;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** A game screen showing a client screen's content. */
final class BridgeScreen extends Screen {

    private final UiRoot root;

    BridgeScreen(UiRoot root) {
        super(Component.m_237119_());
        this.root = root;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        root.render(new CanvasImpl(graphics), mouseX, mouseY);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return root.click(mouseX, mouseY, button);
    }
}
