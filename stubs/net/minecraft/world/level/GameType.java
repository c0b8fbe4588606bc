// Stand-in for Minecraft.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public static GameType m_46393_(int id) { return id >= 0 && id < 4 ? values()[id] : SURVIVAL; }
}
