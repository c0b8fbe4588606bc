// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import com.allavel.client.mixin.ChatScreenAccessor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public class ChatScreen extends Screen implements ChatScreenAccessor {
    private final EditBox input = new EditBox();

    /**
     * The input exists before init here, while the real screen builds it in init.
     */
    public ChatScreen(String initialText) {
        super(Component.m_237115_("chat_screen.title"));
        input.m_94144_(initialText);
    }

    public EditBox allavel$input() { return input; }
}
