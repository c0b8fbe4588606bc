// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

/**
 * Latency only, while the real class holds the profile and more.
 */
public record PlayerInfo(int m_105330_) {
}
