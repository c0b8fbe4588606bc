// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class JoinMultiplayerScreen extends Screen {
    /**
     * Ignores parent, while the real screen returns to it.
     */
    public JoinMultiplayerScreen(Screen parent) { super(Component.m_237115_("multiplayer.title")); }
}
