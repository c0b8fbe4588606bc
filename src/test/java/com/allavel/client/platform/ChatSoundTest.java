/*
 * Checks chat, sound and view behaviour through the platform against the game's test classes. It
 * covers the chat copy button and copy shortcut, reading and building chat text, the fair-play
 * payload, sound radar timing, and world-view projection. Each test sets up game state, drives one
 * event or call, and asserts what the core or platform reports.
 */
package com.allavel.client.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.core.info.SoundRadar;

import java.util.List;

import net.minecraft.client.GuiMessage;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ChatSoundTest extends ModTest {

    @Test
    void copyButtonAndCtrlCCopyInput() {
        var chat = new ChatScreen("hi");
        mc.m_91152_(chat);
        // Then a click at x 394, one pixel left of the button, is refused, while one at its
        // top-left edge (395, 226) is taken. The copy shows "Copied" and puts the chat input "hi"
        // on the clipboard.
        render(chat, 0, 0);
        // button x [395, 425), y [226, 238)
        assertTrue(!click(chat, 394, 230, 0) && click(chat, 395, 226, 0) && render(chat, 0, 0).texts.contains("Copied") && "hi".equals(mc.f_91068_.clipboard));
        // The same key code is passed through with modifier flag 1 and consumed with flag 2; only
        // the second counts as the copy shortcut.
        assertTrue(!post(new ScreenEvent.KeyPressed.Pre(chat, 67, 0, 1)) && post(new ScreenEvent.KeyPressed.Pre(chat, 67, 0, 2)));
    }

    @Test
    void chatTextIsReadBuiltAndRemoved() {
        platform.openChat("/m");
        // Reading and then writing the input turns "/m" into "/me".
        platform.setChatInput(platform.chatInput() + "e");
        // With prefix "<" and suffix ">" the text reads "<a>", and the copy value is "i".
        var d = (Component) platform.decorateChat("a", "<", ">", "i");
        var s = ((Component) platform.chatLink("a", "[c]", "t", "v")).m_7360_().get(0).m_7383_();
        var lines = mc.f_91065_.chat.allavel$allMessages();
        // The decorated message is put straight into the chat list so that it is the newest entry;
        // removeNewestChat must match it and leave the list empty.
        lines.add(new GuiMessage(d));
        // "i" and "v" are the copy values passed to decorateChat and chatLink, read back from the
        // decorated component and from the link's first child.
        assertEquals(List.of("/me", "<a>", "i", "v"), List.of(((ChatScreen) mc.f_91080_).allavel$input().m_94155_(), d.getString(), d.m_7383_().m_131182_().m_130623_(), s.m_131182_().m_130623_()));
        assertTrue(platform.removeNewestChat(d) && lines.isEmpty());
    }

    @Test
    void fairPlayPayloadReachesFairPlay() {
        var context = new NetworkEvent.Context();
        // Posts the bytes of "sound_radar" on the fair-play channel. The handler must mark the
        // packet handled, after which FairPlay no longer allows that feature.
        NetworkRegistry.channels.get(new ResourceLocation("enzonicclient:fairplay")).post(new NetworkEvent.ServerCustomPayloadEvent(new FriendlyByteBuf("sound_radar".getBytes()), () -> context));
        assertTrue(context.getPacketHandled() && !FairPlay.allows("sound_radar"));
    }

    @Test
    void soundsShowOnTheRadarFor3s() {
        long[] now = {0};
        // The radar's clock reads now[0], so the test sets time by hand; 3000 stands for the 3 s
        // in the test name.
        SoundRadar.clock = () -> now[0];
        tick();
        var id = new ResourceLocation("zed");
        mc.soundManager.registry.put(id, new WeighedSoundEvents(Component.m_237115_("Zed")));
        // x 1 is on the left at yaw 0
        for (var source : List.of(SoundSource.HOSTILE, SoundSource.PLAYERS, SoundSource.AMBIENT)) {
            mc.soundManager.m_120367_(new SimpleSoundInstance(id, source, 1, source == SoundSource.AMBIENT, SimpleSoundInstance.Attenuation.LINEAR, 1, 0, 0));
            // Each play advances the clock by 1, so the three sounds are stamped 0, 1 and 2.
            now[0]++;
        }
        var g = new GuiGraphics(9, 9);
        // Rendered at 3000, exactly 3 s after the first play, the 9 × 9 HUD draws a single "< Zed"
        // label, and the last two recent entries carry kinds 1 and 0.
        now[0] = 3000;
        overlays.overlays.get("hud").render(null, g, 0, 9, 9);
        var recent = SoundRadar.recent();
        assertEquals("[< Zed][1, 0]", g.texts + "" + recent.subList(recent.size() - 2, recent.size()).stream().map(r -> r.kind).toList());
    }

    @Test
    void worldViewUsesCaptureOrLastFov() {
        player.x = 50;
        mc.f_91063_.camera.yRot = 90;
        // With only a 30° FOV event and no captured projection, the view uses that FOV, whose
        // vertical half-angle of 15° puts the point below on screen y 0.
        post(new ViewportEvent.ComputeFov(30, true));
        // 15 degrees up: the top edge
        assertEquals(0, platform.worldView().toScreen(-9, 9 * Math.tan(.2618), 0)[1], 1e-3);
        // Once a projection is captured, it is used instead: 90° vertical FOV, so tan 45° = 1.
        post(new RenderLevelStageEvent(new Matrix4f().setPerspective(1.5708f, 1.78f, .05f, 1000)));
        var view = platform.worldView();
        // Straight ahead maps to 213.5, the centre of a 427-wide screen; 5 up at distance 5 is the
        // top edge; and z −2 moves the point right of centre.
        assertEquals(213.5, view.toScreen(-5, 0, 0)[0], 1e-3);
        assertEquals(0, view.toScreen(-5, 5, 0)[1], 1e-3);
        assertTrue(view.toScreen(-5, 0, -2)[0] > 214);
    }
}
