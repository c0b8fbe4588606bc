/*
 * Keeps a bounded static queue of the latest sounds with their position, kind, subtitle and time.
 * add drops the oldest once 16 are held, and recent hands out a copy, oldest first. classify picks
 * the kind that HudRenderer uses to colour each radar line. Every caller shares the one queue.
 */
package com.allavel.client.core.info;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.LongSupplier;

/** The last few sounds heard, for the HUD's sound radar. */
public final class SoundRadar {

    /**
     * These kinds index HudRenderer's colour table, so they must stay 0, 1 and 2.
     */
    public static final int PLAYER = 0;
    public static final int HOSTILE = 1;
    public static final int OTHER = 2;
    /** How many sounds are kept; older ones are dropped. */
    public static final int KEEP = 16;

    /** The time source, in ms; tests may replace it. */
    public static LongSupplier clock = System::currentTimeMillis;

    private static final ArrayDeque<Sound> sounds = new ArrayDeque<>();

    private SoundRadar() {}

    /** One sound heard: where, what kind, its subtitle and when (ms, from {@link #clock}). */
    public static final class Sound {

        public final double x;
        public final double y;
        public final double z;
        public final int kind;
        public final String subtitle;
        public final long time;

        public Sound(double x, double y, double z, int kind, String subtitle, long time) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.kind = kind;
            this.subtitle = subtitle;
            this.time = time;
        }
    }

    /**
     * {@link #PLAYER} for the PLAYERS source or a player subtitle key, {@link #HOSTILE} for the
     * HOSTILE source, else {@link #OTHER}.
     */
    public static int classify(String sourceName, String subtitleKey) {
        // A player subtitle wins over the source. Source HOSTILE with key
        // subtitles.entity.player.hurt gives PLAYER, and a null key leaves only the source to
        // decide.
        if ("PLAYERS".equals(sourceName)
                || subtitleKey != null && subtitleKey.startsWith("subtitles.entity.player.")) {
            return PLAYER;
        }
        return "HOSTILE".equals(sourceName) ? HOSTILE : OTHER;
    }

    public static void add(double x, double y, double z, int kind, String subtitle, long time) {
        // When 16 are held, adding a 17th first removes the oldest, so the size never exceeds
        // KEEP.
        if (sounds.size() == KEEP) sounds.removeFirst();
        sounds.addLast(new Sound(x, y, z, kind, subtitle, time));
    }

    /** The kept sounds, oldest first. */
    public static List<Sound> recent() {
        // A copy, so later adds never change a list a caller already holds.
        return new ArrayList<>(sounds);
    }
}
