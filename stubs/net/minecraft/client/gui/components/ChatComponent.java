// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import com.allavel.client.mixin.ChatComponentAccessor;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.GuiMessage;

public class ChatComponent implements ChatComponentAccessor {
    private final List<GuiMessage> allMessages = new ArrayList<>();
    public int rescales;

    /**
     * Only counts calls, while the real method rebuilds the wrapped lines.
     */
    public void m_93769_() { rescales++; }
    public List<GuiMessage> allavel$allMessages() { return allMessages; }
}
