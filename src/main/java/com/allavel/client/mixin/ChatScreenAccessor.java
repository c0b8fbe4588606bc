/*
 * Exposes the chat screen's private input box through a Mixin-generated getter. Cast a ChatScreen
 * to this interface to reach it.
 */
package com.allavel.client.mixin;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.ChatScreen;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** The chat screen's input box. */
@Mixin(ChatScreen.class)
public interface ChatScreenAccessor {
    @Accessor("input")
    EditBox allavel$input();
}
