// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.ChatComponent;

public class Gui {
    public ChatComponent chat = new ChatComponent();

    public ChatComponent m_93076_() { return chat; }
}
