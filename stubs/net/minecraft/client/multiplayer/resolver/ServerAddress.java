// Stand-in for Minecraft.
package net.minecraft.client.multiplayer.resolver;

public record ServerAddress(String host, int port) {
    /**
     * Splits on the last colon, so bracketed IPv6 is not parsed as the real method does.
     */
    public static ServerAddress m_171864_(String address) {
        int colon = address.lastIndexOf(':');
        try {
            return colon < 0 ? new ServerAddress(address, 25565)
                : new ServerAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
        } catch (NumberFormatException e) {
            return new ServerAddress("server.invalid", 25565);
        }
    }
}
