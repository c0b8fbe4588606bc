// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.network.chat.Component;

public class ServerData {
    public String f_105362_;
    public String f_105363_;
    public Component f_105365_;

    /**
     * Ignores lan, unlike the real constructor.
     */
    public ServerData(String name, String ip, boolean lan) {
        this.f_105362_ = name;
        this.f_105363_ = ip;
    }
}
