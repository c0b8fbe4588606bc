// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.flag.FeatureFlagSet;

public class ClientPacketListener {
    public final Map<UUID, PlayerInfo> players = new HashMap<>();
    public final FeatureFlagSet features = new FeatureFlagSet();
    public final RegistryAccess registries = new RegistryAccess() {};

    public PlayerInfo m_104949_(UUID id) { return players.get(id); }
    public FeatureFlagSet m_247016_() { return features; }
    public RegistryAccess m_105152_() { return registries; }
}
