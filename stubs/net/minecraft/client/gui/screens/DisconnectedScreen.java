// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class DisconnectedScreen extends Screen {
    private final Component reason;

    public DisconnectedScreen(Screen parent, Component title, Component reason) {
        super(title);
        this.reason = reason;
    }

    public Component m_142562_() {
        return Component.m_237119_().m_7220_(f_96539_).m_7220_(Component.m_237113_(". ")).m_7220_(reason);
    }
}
