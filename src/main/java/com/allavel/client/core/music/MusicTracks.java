/*
 * Normalizes sound ids and file paths to one text form so they compare equal, and derives a
 * vanilla disc's language key from that form.
 */
package com.allavel.client.core.music;

import java.util.Locale;

/** Music track locations. */
public final class MusicTracks {

    private MusicTracks() {}

    /**
     * Lower case, "minecraft:" when no namespace, a leading "sounds/" and a trailing ".ogg"
     * dropped, so a sound's id and its file path give the same text.
     */
    public static String normalize(String location) {
        String s = location.toLowerCase(Locale.ROOT);
        int colon = s.indexOf(':');
        String ns = colon < 0 ? "minecraft" : s.substring(0, colon);
        // With no colon, colon is -1 and substring(0) keeps the whole text. So
        // Sounds/Music/Calm1.ogg becomes minecraft:music/calm1.
        String path = s.substring(colon + 1);
        if (path.startsWith("sounds/")) path = path.substring("sounds/".length());
        if (path.endsWith(".ogg")) path = path.substring(0, path.length() - ".ogg".length());
        return ns + ":" + path;
    }

    /** The language key of a vanilla disc's track, else null. */
    public static String vanillaKey(String location) {
        String prefix = "minecraft:records/";
        String n = normalize(location);
        // minecraft:sounds/records/cat.ogg normalizes to minecraft:records/cat and gives
        // item.minecraft.music_disc_cat.desc. The bare prefix with nothing after it gives null.
        if (!n.startsWith(prefix) || n.length() == prefix.length()) return null;
        return "item.minecraft.music_disc_" + n.substring(prefix.length()) + ".desc";
    }
}
