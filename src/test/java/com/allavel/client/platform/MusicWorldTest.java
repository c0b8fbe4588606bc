/*
 * Tests the platform's music and local world controls. The music test builds a sound registry in
 * which music.game holds calm twice around a nested event, then picks a track, changes the volume
 * and stops it. The world test publishes an integrated server, holds and then releases saving
 * across its levels, and leaves for a server connection.
 */
package com.allavel.client.platform;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.sounds.Musics;
import org.junit.jupiter.api.Test;

class MusicWorldTest extends ModTest {

    static ResourceLocation rl(String id) {
        return new ResourceLocation(id);
    }

    @Test
    void musicPlaysAChosenTrackOnce() throws Exception {
        Sound calm = new Sound(rl("calm"), 999), hal = new Sound(rl("hal"), 1);
        var game = new WeighedSoundEvents(null);
        var inner = new WeighedSoundEvents(null);
        inner.allavel$list().add(hal);
        // tracks of music.game comes back as calm then hal: the duplicate calm is listed once and
        // the nested event is expanded into its sound.
        game.allavel$list().addAll(List.of(calm, inner, calm));
        var reg = mc.soundManager.registry;
        reg.put(rl("music.game"), game);
        // inner is registered as both a:music and x, but musicEvents lists only a:music and
        // music.game, and open("x") gives null.
        reg.put(rl("a:music"), inner);
        reg.put(rl("x"), inner);
        mc.situationalMusic = Musics.f_11651_;
        // Only sounds/calm.ogg has file data, so open("minecraft:calm") reads its single byte, 7.
        mc.resourceManager.files.put(rl("sounds/calm.ogg"), new Resource(new byte[]{7}));
        var e = "minecraft:music.game";
        var m = platform.music();
        var t = m.tracks(e);
        m.play(t.get(1));
        var s = m.state();
        m.setVolume(2, false);
        // After play, the state pairs the music.game situation with delays 12000 and 24000. Volume
        // 2 reads back as 1, and with false as the second argument nothing is saved.
        assertPairs(List.of("a:music", e), m.musicEvents(), List.of(calm, hal), m.tracks(e).stream().map(x -> x.handle).toList(), "minecraft:calm", t.get(0).location, hal, s.track.handle,
                e + 12000 + 24000, s.situation + s.minDelay + s.maxDelay, 1F, m.volume(), 0, mc.f_91066_.saves, 7, m.open("minecraft:calm").read(), null, m.open("x"));
        // stop(50) sets nextSongDelay to 50. Volume -1 then reads 0, and true saves once.
        m.stop(50);
        int delay = m.state().nextSongDelay;
        m.setVolume(-1, true);
        // After mc.musicManager.m_120184_ runs, the stopped instance is no longer playing and the
        // state's track is calm.
        mc.musicManager.m_120184_(Musics.f_11651_);
        assertPairs(false, mc.soundManager.playing.contains(s.instance), 50, delay, calm, m.state().track.handle, 0F, m.volume(), 1, mc.f_91066_.saves);
    }

    @Test
    void localWorldPublishesHoldsSavingAndLeaves() throws Exception {
        var w = platform.localWorld();
        // Without an integrated server, publish returns -1.
        int none = w.publish(1, false);
        var s = mc.singleplayerServer = new IntegratedServer();
        s.worldPath = Path.of("W");
        var on = new ServerLevel();
        var off = new ServerLevel();
        // off already has f_8564_ set and keeps it after releaseSaving, while on has it only while
        // held. The two levels save twice in total.
        off.f_8564_ = true;
        s.levels.addAll(List.of(on, off));
        // The first publish gives a port above zero. A later publish(0, false) returns that same
        // port, and publishedMode reads SPECTATOR.
        int port = w.publish(7, true);
        w.saveAndHold();
        boolean held = on.f_8564_;
        w.releaseSaving();
        assertPairs(-1, none, "W", w.folder(), true, port > 0 && w.published(), port, w.publishedPort(), port, w.publish(0, false), "SPECTATOR", s.publishedMode.name(), 2, on.saves + off.saves, true, held && !on.f_8564_ && off.f_8564_);
        // leaveAndConnect disconnects the level and drops the integrated server before opening a
        // ConnectScreen. a:1 becomes host a, port 1, name H. b:x has no valid port, so it becomes
        // server.invalid on 25565.
        w.leaveAndConnect("a:1", "H");
        var c = (ConnectScreen) mc.f_91080_;
        platform.connectTo("b:x");
        var d = (ConnectScreen) mc.f_91080_;
        assertPairs(true, level.disconnected && mc.singleplayerServer == null, "a1Ha:1", c.address.host() + c.address.port() + c.server.f_105362_ + c.server.f_105363_, "server.invalid25565b:x", d.address.host() + d.address.port() + d.server.f_105362_);
    }
}
