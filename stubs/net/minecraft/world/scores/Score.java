// Stand-in for Minecraft.
package net.minecraft.world.scores;

public record Score(Objective objective, String m_83405_, int m_83400_) {
}
