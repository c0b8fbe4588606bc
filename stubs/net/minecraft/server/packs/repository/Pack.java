// Stand-in for Minecraft.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;

public record Pack(String m_10446_, boolean m_10449_, Component m_10429_) {
}
