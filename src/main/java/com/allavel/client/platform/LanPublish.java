package com.allavel.client.platform;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.level.GameType;

/** "Open to LAN" publishing on the integrated server. */
final class LanPublish {

    static final boolean GAME_MODE = true;

    private LanPublish() {}

    /** Unpublishing the integrated server is not supported here. */
    static boolean unpublishSupported() {
        return false;
    }

    static boolean publish(IntegratedServer server, GameType mode, boolean cheats, int port) {
        // Returns what the server's call reports; mode, cheats and port pass through unchanged.
        return server.m_7386_(mode, cheats, port);
    }

    static boolean unpublish(IntegratedServer server) {
        // Matches unpublishSupported(); the server stays published.
        return false; // unsupported (see unpublishSupported())
    }
}
