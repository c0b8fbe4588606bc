// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

/**
 * Holds only the content, while the real record also keeps tick, signature and tag.
 */
public record GuiMessage(Component f_240363_) {
}
