// Stand-in for Minecraft.
package net.minecraft.client.server;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.WorldData;

public class IntegratedServer implements Executor {
    public Path worldPath;
    public WorldData worldData;
    public final List<ServerLevel> levels = new ArrayList<>();
    public final PlayerList playerList = new PlayerList();
    public GameType publishedMode;
    public boolean publishedCheats;
    public ServerSocket lan;

    public Path m_129843_(LevelResource resource) { return worldPath.resolve(resource.m_78187_()); }
    public WorldData m_129910_() { return worldData; }
    public boolean m_6992_() { return lan != null; }
    public int m_7010_() { return lan != null ? lan.getLocalPort() : -1; }

    public boolean m_7386_(GameType mode, boolean cheats, int port) {
        try {
            lan = new ServerSocket(port);
        } catch (IOException e) {
            return false;
        }
        publishedMode = mode;
        publishedCheats = cheats;
        return true;
    }

    public CompletableFuture<Void> m_18707_(Runnable task) { return CompletableFuture.runAsync(task, this); }
    public void execute(Runnable task) { task.run(); }

    /**
     * Saving only increments each level's saves counter, skipping levels with f_8564_ set unless
     * forced, while Minecraft writes the levels to disk.
     */
    public boolean m_195514_(boolean suppressLog, boolean flush, boolean forced) {
        for (ServerLevel level : levels) if (forced || !level.f_8564_) level.saves++;
        return true;
    }

    public Iterable<ServerLevel> m_129785_() { return levels; }
    public PlayerList m_6846_() { return playerList; }
}
