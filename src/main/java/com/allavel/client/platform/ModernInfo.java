package com.allavel.client.platform;

import com.allavel.client.Hooks;
import com.allavel.client.core.info.SoundRadar;
import com.allavel.client.mixin.DeathScreenAccessor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundEventListener;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.sounds.SoundEvents;

/** Alert sound, death/disconnect wording, the join bridge and the sound listener. */
final class ModernInfo {

    private ModernInfo() {}

    static void playAlert(float pitch) {
        Minecraft.m_91087_().m_91106_().m_120367_(
            SimpleSoundInstance.m_263171_(SoundEvents.f_12216_, pitch));
    }

    /** A death screen's cause-of-death text, or null when the screen is not one. */
    static String deathMessage(Object screen) {
        if (!(screen instanceof DeathScreen)) return null;
        Component cause =
            ((DeathScreenAccessor) screen).allavel$causeOfDeath();
        // A death screen without a cause gives null, the same as a non-death screen.
        return cause == null ? null : cause.getString();
    }

    /**
     * The translation keys a disconnect screen carries in its title and message,
     * or null when the screen is not a disconnect screen.
     */
    static List<String> disconnectKeys(Object screen) {
        if (!(screen instanceof DisconnectedScreen s)) return null;
        List<String> keys = new ArrayList<>();
        // Title keys come before message keys, and duplicates keep their first position.
        collect(s.m_96636_(), keys, 0);
        collect(s.m_142562_(), keys, 0);
        return keys;
    }

    /**
     * Every translatable key in the component tree, including those nested in
     * arguments and siblings. The depth bound keeps a self-referencing component
     * from hanging the walk.
     */
    private static void collect(Component c, List<String> out, int depth) {
        // Depth starts at 0, so at most nine levels are read; anything deeper is dropped without
        // notice.
        if (c == null || depth > 8) return;
        if (c.m_214077_() instanceof TranslatableContents t) {
            // Duplicate keys are dropped, keeping first-seen order.
            if (!out.contains(t.m_237508_())) out.add(t.m_237508_());
            for (Object arg : t.m_237523_()) {
                if (arg instanceof Component a) collect(a, out, depth + 1);
            }
        }
        // Siblings also count one level deeper, so long sibling chains hit the bound too.
        for (Component sibling : c.m_7360_()) collect(sibling, out, depth + 1);
    }

    /** Joins a multiplayer address: the same flow as pressing Join Server. */
    static void connect(String address) {
        // The address goes in as both arguments WorldSwitch.connect takes.
        WorldSwitch.connect(Minecraft.m_91087_(), new JoinMultiplayerScreen(
            new TitleScreen()), address, address);
    }

    /**
     * Subscribes the incoming-sound listener. Returns false when the sound
     * manager is not available yet.
     */
    static boolean listenSounds() {
        Minecraft mc = Minecraft.m_91087_();
        // On false nothing is registered, and the caller can try again later. Each true call adds
        // a new Tap.
        if (mc.m_91106_() == null) return false;
        mc.m_91106_().m_120374_(new Tap());
        return true;
    }

    private static final class Tap implements SoundEventListener {

        /**
         * Both overloads lead to m_6985_ and the range is dropped, so either entry point handles a
         * sound the same way.
         */
        public void onPlaySound(SoundInstance sound,
                WeighedSoundEvents events, float range) {
            m_6985_(sound, events);
        }

        public void m_6985_(SoundInstance sound,
                WeighedSoundEvents events) {
            // Skips relative and non-attenuated sounds.
            if (sound.m_7796_() || sound.m_7438_() == SoundInstance
                    .Attenuation.NONE || events == null) return;
            Component subtitle = events.m_120453_();
            if (subtitle == null) return; // no subtitle: nothing readable
            // Only translatable subtitles yield a key. Literal ones pass null to classify but
            // still send their text.
            String key = subtitle.m_214077_()
                instanceof TranslatableContents t ? t.m_237508_() : null;
            Hooks.soundPlayed(sound.m_7772_(), sound.m_7780_(), sound.m_7778_(),
                SoundRadar.classify(sound.m_8070_().name(), key),
                subtitle.getString());
        }
    }
}
