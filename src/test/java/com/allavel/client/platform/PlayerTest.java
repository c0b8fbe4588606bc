/*
 * Tests the player readouts, key handling, text helpers, scoreboard sidebar, info screens and
 * resource packs through the platform. Each test sets fields directly and then checks expected and
 * actual values in pairs; put fills a player inventory slot by index.
 */
package com.allavel.client.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import org.junit.jupiter.api.Test;

class PlayerTest extends ModTest {

    static Component lit(String s) {
        return Component.m_237113_(s);
    }

    void put(int slot, Item item, int n) {
        player.inventory.m_6836_(slot, new ItemStack(item, n));
    }

    @Test
    void readoutsFollowThePlayer() {
        // The player rides an entity at z 9, so movementEntity is the vehicle and position reads z
        // 9.
        var p = platform;
        (player.vehicle = new Entity()).z = 9;
        put(0, Items.f_42584_, 16);
        // Slots 0 and 40 hold the same item, 16 and 2, and held counts both for a total of 18.
        put(40, Items.f_42584_, 2);
        put(39, Items.f_42436_, 3);
        // armor() lists slot 39's stack (3) before slot 36's (4).
        put(36, Items.f_42437_, 4);
        put(9, Items.f_42738_, 5);
        mc.f_91080_ = new DeathScreen(null, false);
        // ping reads -1 here, and a DeathScreen as the current screen makes dead true.
        assertPairs(-1, p.ping(), 9.0, p.position(p.movementEntity())[2], 3, p.armor().get(0).count, 4, p.armor().get(1).count, 18, p.countItems("held").total, 5, p.countItems("arrows").total, true, p.dead());
        player.inventory.selected = 1;
        // The selected slot 1 is empty, so held gives null.
        assertPairs(null, p.countItems("held"));
    }

    @Test
    void keysDriveVanillaBindings() {
        var p = platform;
        var j = VanillaKey.JUMP;
        // Names are listed in VanillaKey declaration order. keyName has keyboard. removed, so
        // keyboard and mouse names share one pattern.
        String[] n = "w a s d space left.shift left.control mouse.left mouse.right f2 tab".split(" ");
        for (var k : VanillaKey.values()) assertEquals("key." + n[k.ordinal()], p.keyName(k).replace("keyboard.", ""));
        // The binding has one pending click: the first consumeKeyClick takes it and the second
        // finds none.
        mc.f_91066_.f_92089_.clickCount = 1;
        p.setKeyDown(j, true);
        mc.f_91066_.toggleSprint.m_231514_(true);
        // Key 65 is down, so key.keyboard.a reads as down. Mouse button 0 is not, even though 0 is
        // in keysDown, so mouse names are not looked up in that set.
        mc.window.keysDown.addAll(List.of(0, 65));
        assertPairs(true, p.consumeKeyClick(j), false, p.consumeKeyClick(j), true, p.keyDown(j), true, p.vanillaToggle(VanillaKey.SPRINT), true, p.isKeyboardKeyDown("key.keyboard.a"), false, p.isKeyboardKeyDown("key.mouse.left"));
    }

    @Test
    void textAndScreensUseTheGame() {
        var p = platform;
        var c = Component.m_237113_("a").m_7220_(lit("bc"));
        String none = p.clipboardText();
        p.copyToClipboard("hi");
        var pause = new PauseScreen(true);
        p.setScreen(pause);
        // translate fills each %s with the component's text and then the number. richTextWidth
        // gives 18 for abc and 0 for null. plainText joins the siblings and gives an empty string
        // for null. The clipboard starts empty.
        assertPairs("a+3", p.translate("%s+%s", lit("a"), 3), 18, p.richTextWidth(c), 0, p.richTextWidth(null), "abc", p.plainText(c), "", p.plainText(null), "", none, "hi", mc.f_91068_.clipboard,
                true, p.isPauseMenu(pause), false, p.isPauseMenu(new PauseScreen(false)));
    }

    @Test
    void sidebarShowsTheLastFifteenScoresTopFirst() {
        var b = new Scoreboard();
        var o = new Objective(b, null);
        // Scores run from 0 to 21. Score 21 has a null owner and 20 belongs to #x, and neither
        // appears. That leaves p0 to p19, of which the last fifteen are shown with p19 on top.
        for (int i = 0; i < 22; i++) b.scores.add(new Score(o, i > 20 ? null : i > 19 ? "#x" : "p" + i, i));
        // p19's team wraps its name, giving [p19].
        b.teams.put("p19", new PlayerTeam(lit("["), lit("]"), null));
        var r = platform.sidebar(o).rows;
        var v = (Component) r.get(0)[1];
        assertPairs(15, r.size(), "[p19]", ((Component) r.get(0)[0]).getString(), "19", v.getString(), "RED", v.m_7383_().color().name());
    }

    @Test
    void infoScreensAndAlert() {
        var p = platform;
        p.playAlert(1.5F);
        var s = (SimpleSoundInstance) mc.soundManager.playing.get(0);
        // deathMessage gives the screen's text or null. disconnectKeys lists the translation keys
        // t, a and b in order. playAlert plays block.note_block.pling at the given pitch, 1.5.
        assertPairs("F", p.deathMessage(new DeathScreen(lit("F"), false)), null, p.deathMessage(new DeathScreen(null, false)),
                List.of("t", "a", "b"), p.disconnectKeys(new DisconnectedScreen(null, Component.m_237115_("t"), Component.m_237110_("a", Component.m_237115_("b")))), "minecraft:block.note_block.pling", s.location.toString(), 1.5F, s.pitch);
    }

    @Test
    void resourcePacksLastSelectedFirst() {
        // vanilla and hc (the only pack built with true) are left out. The rest come back last
        // selected first, with section codes removed, and an empty title falls back to the id.
        for (var id : List.of("vanilla", "file/a", "hc", "file/b")) mc.packRepository.selected.add(new Pack(id, id.equals("hc"), lit(id.equals("file/b") ? "" : "\u00a7a" + id.toUpperCase())));
        assertPairs(List.of("file/b", "FILE/A"), platform.resourcePacks());
    }
}
