/*
 * Tests world reading through the platform on a hand-built level. It covers map tile textures,
 * surface and cave chunk sampling, visible entities and markers, spawn spots, camera state and
 * place names. put stores a block state at a position in level.blocks; STONE and WATER are the
 * only two states used, and WATER carries a water fluid.
 */
package com.allavel.client.platform;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import org.junit.jupiter.api.Test;

class WorldTest extends ModTest {

    /**
     * A living entity that implements Enemy, used to check the hostile kind.
     */
    static class Zombie extends LivingEntity implements Enemy {}

    /**
     * STONE's map color 7 is what sampleChunk writes as the color of a stone column.
     */
    static final BlockState STONE = new BlockState(new MapColor(7), true, true), WATER = new BlockState(MapColor.f_283864_, false, false) {{ fluid = new FluidState(FluidTags.f_13131_); }};

    void put(BlockState s, int x, int y, int z) {
        level.blocks.put(new BlockPos(x, y, z), s);
    }

    @Test
    void mapTilesRegisterUploadAbgrAndRelease() {
        var t = platform.mapTextures();
        // create(2) makes a 2x2 tile, and b gets tile_1; after release(a), only that id remains
        // registered.
        Object a = t.create(2), b = t.create(2);
        ResourceLocation id = new ResourceLocation("enzonicclient:worldmap/tile_1");
        var tex = (DynamicTexture) mc.textureManager.textures.get(id);
        t.upload(b, new int[]{0, 0xFF112233, 0, 0});
        // The tile is 2 wide, so array index 1 is pixel (1, 0). 0xFF112233 is stored as 0xFF332211
        // (red and blue swapped), and the texture records one upload.
        assertArrayEquals(new int[]{0xFF332211, 1}, new int[]{tex.m_117991_().m_84985_(1, 0), tex.uploads});
        t.release(a);
        assertEquals(List.of(id), List.copyOf(mc.textureManager.textures.keySet()));
    }

    @Test
    void chunksSampleSurfaceWaterAndCaveFloor() {
        level.chunkSource.load(0, 0);
        // Column 1 holds only water from y 0 to 19, and both samples give it -100016.
        for (int y = 0; y < 20; y++) put(WATER, 1, y, 0);
        put(STONE, 2, 40, 0);
        put(STONE, 2, 30, 0);
        // Column 3's only block is at y -10, and the surface sample reports -10.
        put(STONE, 3, -10, 0);
        int[] c = new int[256], h = new int[256];
        assertTrue(platform.sampleChunk(0, 0, c, h));
        assertArrayEquals(new int[]{7, -100016, 40, -10}, new int[]{c[2], h[1], h[2], h[3]});
        // With 40 as the limit, the cave sample reports column 2's lower stone at 30 instead of
        // 40, and column 3 reads 40.
        platform.sampleCaveChunk(0, 0, 40, c, h);
        assertArrayEquals(new int[]{-100016, 30, 40}, new int[]{h[1], h[2], h[3]});
        level.chunkSource.load(0, 1);
        level.chunkSource.m_7131_(0, 1).empty = true;
        // Chunk (1, 0) was never loaded and chunk (0, 1) is loaded but empty; in both cases
        // sampleChunk returns false.
        assertTrue(!platform.sampleChunk(1, 0, c, h) && !platform.sampleChunk(0, 1, c, h));
        level.dimensionType = new DimensionType(0, true);
        level.lightEngine.sky.values.put(new BlockPos(0, 1, 0), 4);
        // The dimension type built with true gives hasCeiling. The sky light is read at (0, 1, 0),
        // one block above the player's feet at the origin.
        assertTrue(platform.hasCeiling() && platform.skyLightAtHead() == 4);
    }

    @Test
    void visibleEntitiesByKind() {
        Player alex = new Player(), spectator = new Player();
        Zombie zombie = new Zombie(), dead = new Zombie(), far = new Zombie(), ghost = new Zombie();
        alex.x = 3;
        zombie.z = 4;
        far.x = 21;
        dead.health = 0;
        ghost.invisible = spectator.spectator = true;
        level.entities.addAll(List.of(alex, zombie, new LivingEntity(), dead, far, ghost, spectator));
        put(STONE, 0, 1, 2);
        // Each entry is x, z and kind: alex (kind 0), the zombie (kind 1) and the plain entity
        // (kind 2). The player itself is absent, and so are the dead zombie, the one beyond 20 at
        // x 21, the invisible one and the spectator.
        assertArrayEquals(new double[][]{{3, 0, 0}, {0, 4, 1}, {0, 0, 2}}, platform.visibleEntities(20, false).toArray());
        // With true as the argument, the zombie behind the stone at (0, 1, 2) is left out, while
        // alex and the plain entity remain.
        assertEquals(List.of(alex.uuid + "0", "2"), platform.visibleMarkers(20, true).stream().map(m -> m.uuid + m.kind).toList());
    }

    @Test
    void spawnSpotsDarkOpenVisibleNearestFirst() {
        level.chunkSource.load(0, 0);
        // Stone floors lie at y -1, so spots are checked at y 0 above them.
        for (int[] f : new int[][]{{1, 0}, {0, 2}, {2, 0}, {0, 3}, {3, 1}}) put(STONE, f[0], -1, f[1]);
        level.lightEngine.sky.values.put(new BlockPos(0, 0, 2), 0);
        // Block light 1 at (2, 0, 0) keeps that spot out although it has a floor, and the water at
        // (0, 0, 3) does the same.
        level.lightEngine.block.values.put(new BlockPos(2, 0, 0), 1);
        put(WATER, 0, 0, 3);
        // This stone is itself a floor, which gives the spot (2, 1, 1).
        put(STONE, 2, 0, 1);
        assertArrayEquals(new int[][]{{1, 0, 0, 1}, {0, 0, 2, 2}, {2, 1, 1, 1}}, platform.spawnSpots(4, 9).toArray());
        // The second argument caps the count, so with 1 only the nearest spot comes back.
        assertArrayEquals(new int[][]{{1, 0, 0, 1}}, platform.spawnSpots(4, 1).toArray());
        // Stone at (2, 2, 1) fills the space above (2, 1, 1), so that spot drops out.
        put(STONE, 2, 2, 1);
        assertArrayEquals(new int[][]{{1, 0, 0, 1}, {0, 0, 2, 2}}, platform.spawnSpots(4, 9).toArray());
    }

    @Test
    void cameraReadAndSwitched() {
        mc.f_91063_.camera.yRot = 90;
        player.xRot = -10;
        // cameraPose takes yaw 90 from the game camera, while yaw() and pitch() read the player's
        // 0 and -10.
        assertArrayEquals(new double[]{0, 0, 0, 90, 0}, platform.cameraPose());
        assertTrue(platform.yaw() == 0 && platform.pitch() == -10);
        assertTrue(platform.firstPerson() && platform.cameraMode() == 0);
        // Mode 2 maps to THIRD_PERSON_FRONT and clears firstPerson; setSmoothCamera sets
        // mc.f_91066_.f_92067_.
        platform.setCameraMode(2);
        platform.setSmoothCamera(true);
        assertTrue(mc.f_91066_.cameraType.name().equals("THIRD_PERSON_FRONT") && !platform.firstPerson() && platform.cameraMode() == 2 && mc.f_91066_.f_92067_ && platform.smoothCamera());
        platform.setCameraMode(1);
        platform.setSmoothCamera(false);
        assertTrue(platform.cameraMode() == 1 && !platform.smoothCamera());
    }

    @Test
    void placeNamesWorldAndBiome() {
        // With no server data, the multiplayer key is mp/unknown.
        assertEquals("minecraft:overworld mp/unknown", platform.dimension() + " " + platform.worldKey());
        // The address is trimmed and lowercased, so " Mc.Net " gives mp/mc.net.
        mc.currentServer = new ServerData("S", " Mc.Net ", false);
        assertEquals("mp/mc.net", platform.worldKey());
        var s = mc.singleplayerServer = new IntegratedServer();
        s.worldPath = Path.of("W2");
        s.worldData = () -> "W";
        // A singleplayer server takes precedence over currentServer: worldKey uses the folder name
        // W2 and legacyWorldKey the level name W.
        assertEquals("sp/W2 sp/W", platform.worldKey() + " " + platform.legacyWorldKey());
        level.biome = new Holder.Reference<>(new ResourceKey<>(new ResourceLocation("mod:a/b")), new Biome());
        assertEquals("mod:a/b", platform.biomeName());
        // biomeName shows the raw id until biome.mod.a.b has a translation; the key uses dots in
        // place of : and /.
        Language.instance.table.put("biome.mod.a.b", "A B");
        assertEquals("A B", platform.biomeName());
    }
}
