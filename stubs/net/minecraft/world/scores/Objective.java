// Stand-in for Minecraft.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;

public record Objective(Scoreboard m_83313_, Component m_83322_) {
}
