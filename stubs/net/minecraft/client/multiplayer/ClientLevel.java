// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public final List<Entity> entities = new ArrayList<>();
    public boolean disconnected;

    public Iterable<Entity> m_104735_() { return entities; }
    /**
     * Only sets a flag, while the real method closes the connection.
     */
    public void m_7462_() { disconnected = true; }
}
