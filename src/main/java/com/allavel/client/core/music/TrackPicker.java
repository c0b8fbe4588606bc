/*
 * Decides from the path of a sound event id whether it is a music event.
 */
package com.allavel.client.core.music;

/** Which sound events are music. */
public final class TrackPicker {

    private TrackPicker() {}

    /** True when the event's path is "music" or starts with "music.". */
    public static boolean isMusicEvent(String id) {
        // With no colon, indexOf gives -1 and the whole id is the path. music_disc.cat fails
        // because the dot must follow music directly.
        String path = id.substring(id.indexOf(':') + 1);
        return path.equals("music") || path.startsWith("music.");
    }
}
