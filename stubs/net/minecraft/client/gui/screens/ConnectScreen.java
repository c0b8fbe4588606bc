// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

public class ConnectScreen extends Screen {
    public final ServerAddress address;
    public final ServerData server;

    private ConnectScreen(ServerAddress address, ServerData server) {
        super(Component.m_237115_("connect.connecting"));
        this.address = address;
        this.server = server;
    }

    /**
     * Only opens the screen: it starts no connection and ignores parent and quickPlay.
     */
    public static void m_278792_(Screen parent, Minecraft mc, ServerAddress address, ServerData server, boolean quickPlay) {
        mc.m_91152_(new ConnectScreen(address, server));
    }
}
