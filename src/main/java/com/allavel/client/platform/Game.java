/*
 * The client core's view of the running game: player state, held items and armour, effects, food,
 * camera, map sampling, entity and spawn lookups, and item details. Entities cross it as Object,
 * and stacks travel inside ItemView. Apart from those reads, the only changes it offers are
 * setCameraMode and setSmoothCamera.
 */
package com.allavel.client.platform;

import com.allavel.client.core.map.MapMarker;
import com.allavel.client.core.map.ViewProjection;

import java.util.List;

/** The player, world, item and camera reads and changes the client core asks of the game. */
public interface Game {

    /** Capabilities a platform may lack. */
    enum Feature {}

    boolean supports(Feature feature);

    boolean hasPlayer();

    boolean inWorld();

    boolean singleplayer();

    double playerX();

    double playerY();

    double playerZ();

    String playerName();

    String facing();

    String biomeName();

    String serverAddress();

    String serverMotd();

    int ping();

    Object movementEntity();

    /**
     * Takes an entity as an Object, such as the one movementEntity returns.
     */
    double[] position(Object entity);

    ItemView mainHand();

    ItemView offHand();

    List<ItemView> armor();

    ItemCount countItems(String kind);

    List<EffectView> effects();

    boolean sneaking();

    boolean sprinting();

    boolean spectator();

    boolean dead();

    float yaw();

    float pitch();

    double[] cameraPose();

    boolean firstPerson();

    int cameraMode();

    void setCameraMode(int mode);

    boolean smoothCamera();

    void setSmoothCamera(boolean on);

    ViewProjection worldView();

    String dimension();

    String worldKey();

    String legacyWorldKey();

    int foodLevel();

    float saturation();

    float exhaustion();

    float health();

    /**
     * The FoodValues returned here is the type canEat accepts.
     */
    FoodValues foodValues(ItemView item, boolean includeCake);

    boolean riskyFood(ItemView item);

    boolean canEat(FoodValues food);

    boolean hasCeiling();

    int skyLightAtHead();

    /**
     * Take caller-owned colors and heights arrays alongside the chunk coordinates and return a
     * boolean; sampleCaveChunk also takes a topY.
     */
    boolean sampleChunk(int chunkX, int chunkZ, int[] colors, int[] heights);

    boolean sampleCaveChunk(int chunkX, int chunkZ, int topY, int[] colors, int[] heights);

    List<double[]> visibleEntities(double radius, boolean lineOfSight);

    List<MapMarker> visibleMarkers(double radius, boolean lineOfSight);

    List<int[]> spawnSpots(int radius, int limit);

    List<ItemView> containerContents(ItemView item);

    String itemId(ItemView item);

    String itemName(ItemView item);
}
