// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
    public final List<Object[]> clicks = new ArrayList<>();

    /**
     * Records the click, while the real method applies it and sends a packet.
     */
    public void m_171799_(int containerId, int slot, int button, ClickType type, Player player) {
        clicks.add(new Object[]{containerId, slot, button, type});
    }
}
