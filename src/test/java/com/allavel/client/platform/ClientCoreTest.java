/*
 * Checks the client menu end to end: opening it with the menu key or the badge, toggling settings,
 * recolouring the hit tint, and keeping settings across a restart. A final test checks that the
 * sound listener attaches once even when the sound manager appears late.
 */
package com.allavel.client.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.allavel.client.AllavelClient;
import com.mojang.blaze3d.platform.InputConstants;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.event.GameShuttingDownEvent;
import net.minecraftforge.eventbus.EventBus;
import org.junit.jupiter.api.Test;

class ClientCoreTest extends ModTest {

    /**
     * Counts one press of the menu key and ticks so that the platform consumes it and opens the
     * menu, then returns the open screen.
     */
    private BridgeScreen menu() {
        menuKey().clickCount++;
        tick();
        return (BridgeScreen) mc.f_91080_;
    }

    @Test
    void menuKeyOpensTheMenu() {
        // A tick with no key press leaves no screen open.
        tick();
        assertEquals(null, mc.f_91080_);
        assertEquals(BridgeScreen.class, menu().getClass());
        // A platform on a fresh event bus reports no menu press and the default key name.
        var bare = new ForgePlatform(new EventBus());
        assertEquals(List.of(false, "key.keyboard.right.shift"), List.of(bare.consumeMenuKey(), bare.menuKeyName()));
    }

    @Test
    void menuTogglesSettings() {
        var m = menu();
        // rows at x 113..313, y 90/110/130
        for (int y : new int[]{100, 100, 120, 140}) click(m, 213, y, 0);
        // y 100 twice toggles row 0 back to ON, y 120 turns row 1 OFF, and y 140 cycles Vanilla to
        // Blue.
        assertEquals(List.of("Allavel Client", "Enchantment max: ON", "Durability: OFF", "Hit colour: Blue"), render(m, 0, 0).texts);
        // Blue 0x2060FF in ABGR with alpha 0xB2 kept, as HitTint computes it.
        assertEquals(0xB2FF6020, mc.f_91063_.overlayTexture.allavel$texture().m_117991_().m_84985_(15, 7));
    }

    @Test
    void badgeOpensTheMenu() {
        tick();
        for (var s : List.of(new PauseScreen(true), new PauseScreen(false), new TitleScreen())) {
            mc.m_91152_(s);
            var badge = !s.m_6702_().isEmpty() || s instanceof TitleScreen;
            assertEquals(badge, render(s, 0, 0).texts.contains("Allavel Client [key.keyboard.right.shift]"));
            // A right click and a left click at y 20 (below the badge's bottom of 17) change
            // nothing; a left click at (10, 10) opens a BridgeScreen only where the badge is
            // shown.
            assertEquals(List.of(false, false, s, badge, badge), List.of(click(s, 10, 10, 1), click(s, 10, 20, 0), mc.f_91080_,
                click(s, 10, 10, 0), mc.f_91080_ instanceof BridgeScreen));
        }
        mc.f_91073_ = null;
        mc.f_91080_.m_7379_();
        menuKey().key = InputConstants.m_84851_("key.keyboard.unknown");
        // With the world gone and the key rebound, the screen still current draws the badge with
        // the new key name, since render rebuilds the label each time.
        assertEquals(List.of(true, false), List.of(render(mc.f_91080_, 0, 0).texts.contains("Allavel Client [key.keyboard.unknown]"), platform.isKeyboardKeyDown(menuKey().m_90865_())));
    }

    @Test
    void settingsSurviveARestart() throws Exception {
        var m = menu();
        // Leaves enchantment max OFF, durability toggled twice back to ON, and the hit colour
        // Blue.
        for (int y : new int[]{100, 120, 120, 140}) click(m, 213, y, 0);
        post(new GameShuttingDownEvent());
        new ForgeMod();
        tick();
        // The old menu object shows the reloaded values because render reads
        // AllavelClient.modules() afresh.
        assertEquals(List.of("Allavel Client", "Enchantment max: OFF", "Durability: ON", "Hit colour: Blue"), render(m, 0, 0).texts);
        // A file that breaks off in an escape is read as no file at all.
        Files.writeString(AllavelClient.SETTINGS, Files.readString(AllavelClient.SETTINGS) + "x=\\u12");
        new ForgeMod();
        tick();
        assertEquals(List.of("Allavel Client", "Enchantment max: ON", "Durability: ON", "Hit colour: Vanilla"), render(m, 0, 0).texts);
    }

    @Test
    void soundListenerAttachesOnce() {
        var sounds = mc.soundManager;
        mc.soundManager = null;
        // With no sound manager on the first tick, attaching has to wait; two later ticks must
        // then add exactly one listener.
        tick();
        mc.soundManager = sounds;
        tick();
        tick();
        assertEquals(1, sounds.listeners.size());
    }
}
