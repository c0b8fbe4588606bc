/*
 * Exposes the chat component's private message list through a Mixin-generated getter. The list
 * returned is the component's own, so changes to it change the chat.
 */
package com.allavel.client.mixin;

import java.util.List;

import net.minecraft.client.GuiMessage;
import net.minecraft.client.gui.components.ChatComponent;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** The chat overlay's full message list, newest first. */
@Mixin(ChatComponent.class)
public interface ChatComponentAccessor {
    @Accessor("allMessages")
    List<GuiMessage> allavel$allMessages();
}
