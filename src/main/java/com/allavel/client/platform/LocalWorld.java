/*
 * Singleplayer world controls: reads of folder, name and LAN state; publish and unpublish; and
 * saveAndHold, which may throw, paired with releaseSaving.
 */
package com.allavel.client.platform;

/** The singleplayer world: its folder, LAN publishing and saving. */
public interface LocalWorld {

    String folder();

    String levelName();

    boolean published();

    int publishedPort();

    boolean lanGameMode();

    boolean canUnpublish();

    int publish(int gameMode, boolean cheats);

    boolean unpublish();

    void saveAndHold() throws Exception;

    void releaseSaving();

    void leaveAndConnect(String address, String name);
}
