/*
 * Keeps the set of feature ids the server has turned off. Each payload swaps in a whole new set,
 * and allows tells a feature whether it may run.
 */
package com.allavel.client.core.fairplay;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The features the server disallows, as its last FairPlay payload named them. */
public final class FairPlay {

    public static final List<String> CHANNELS = List.of("enzonicclient:fairplay");
    /** The HUD's sound radar. */
    public static final String SOUND_RADAR = "sound_radar";

    /**
     * Starts empty, so everything is allowed until a payload arrives. It is replaced, never
     * modified in place.
     */
    private static Set<String> disallowed = Set.of();

    private FairPlay() {}

    /**
     * Replaces the disallowed set with the payload's feature ids: UTF-8, one per line, trimmed,
     * blank lines skipped. An empty payload allows everything again.
     */
    public static void accept(byte[] data) {
        Set<String> ids = new HashSet<>();
        // Trimming also strips a trailing \r, so CRLF payloads parse the same. "sound_radar\n"
        // yields just {sound_radar}, and an empty payload yields one blank line and so an empty
        // set.
        for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
            String id = line.trim();
            if (!id.isEmpty()) ids.add(id);
        }
        disallowed = ids;
    }

    public static boolean allows(String feature) {
        return !disallowed.contains(feature);
    }
}
