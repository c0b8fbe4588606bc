/*
 * Everything the client core needs from the loader and the game besides Game itself. That covers
 * screen kinds, container and tweak views, key bindings, text, chat, sound, music, map textures
 * and the local world. Screens and chat components cross as Object, as when AllavelBadge passes
 * the result of wrap to setScreen.
 */
package com.allavel.client.platform;

import java.util.List;

/** What the client core asks of the loader and the game client: screens, input, text, sound. */
public interface Platform {

    Game game();

    int fps();

    /**
     * The tests find a BridgeScreen open after the menu key is used.
     */
    Object wrap(UiRoot root);

    Object currentScreen();

    void setScreen(Object screen);

    boolean isTitleScreen(Object screen);

    boolean isPauseMenu(Object screen);

    boolean isChatScreen(Object screen);

    boolean isDeathScreen(Object screen);

    boolean slotScreen(Object screen);

    ContainerView containerView(Object screen);

    TweakView tweakView(Object screen);

    ItemView hoveredItem(Object screen);

    String deathMessage(Object screen);

    List<String> disconnectKeys(Object screen);

    boolean connectTo(String address);

    boolean hudHidden();

    float lavaFogWithFireResistance();

    boolean consumeMenuKey();

    /**
     * Gives a key name such as "key.keyboard.right.shift", which keyDisplayName turns into the
     * label the badge shows.
     */
    String menuKeyName();

    String keyDisplayName(String keyName);

    boolean isKeyboardKeyDown(String keyName);

    String mouseButtonName(int button);

    boolean keyDown(VanillaKey key);

    String keyLabel(VanillaKey key);

    String keyName(VanillaKey key);

    boolean consumeKeyClick(VanillaKey key);

    void setKeyDown(VanillaKey key, boolean down);

    boolean vanillaToggle(VanillaKey key);

    String translate(String key, Object... args);

    int textWidth(String text);

    int richTextWidth(Object text);

    String plainText(Object text);

    void copyToClipboard(String text);

    String clipboardText();

    String chatInput();

    void setChatInput(String text);

    void openChat(String text);

    Object decorateChat(Object message, String prefix, String suffix, String copyText);

    Object chatLink(Object message, String label, String hover, String clipboardValue);

    boolean removeNewestChat(Object expected);

    SidebarView sidebar(Object objective);

    /**
     * ClientMenu calls this right after cycling the hit colour, and the tests then read the new
     * tint in the overlay texture.
     */
    void refreshHitTint();

    MapTextures mapTextures();

    void playAlert(float pitch);

    boolean listenSounds();

    MusicControl music();

    LocalWorld localWorld();

    List<String> resourcePacks();
}
