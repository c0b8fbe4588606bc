// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    private final boolean showPauseMenu;

    public PauseScreen(boolean showPauseMenu) {
        super(Component.m_237115_(showPauseMenu ? "menu.game" : "menu.paused"));
        this.showPauseMenu = showPauseMenu;
    }

    /**
     * Adds one widget where the real screen adds its button grid.
     */
    protected void m_7856_() {
        if (showPauseMenu) children.add(new AbstractWidget(f_96543_ / 2 - 102, f_96544_ / 4 + 8, 204, 20));
    }
}
