/*
 * Gives the client core control of background music: the frequency setting, a State snapshot of
 * the music manager, the tracks per music event, playback, delays and volume. Track pairs a
 * location string with the platform's sound object as an untyped handle.
 */
package com.allavel.client.platform;

import java.io.InputStream;
import java.util.List;

/** The game's background music: what plays, what may play, and its volume. */
public interface MusicControl {

    boolean vanillaFrequency();

    String frequency();

    void setFrequency(String frequency);

    State state();

    List<Track> tracks(String event);

    List<String> musicEvents();

    boolean play(Track track);

    void stop(int nextSongDelay);

    void setNextSongDelay(int ticks);

    float volume();

    float masterVolume();

    void setVolume(float volume, boolean save);

    InputStream open(String location) throws Exception;

    String vanillaName(String location);

    boolean paused();

    /** One playable track: its normalized location and the platform's sound. */
    final class Track {

        public final String location;
        public final Object handle;

        public Track(String location, Object handle) {
            this.location = location;
            this.handle = handle;
        }
    }

    /** What the music manager is doing now. */
    final class State {

        /**
         * Plain public fields with no constructor, filled by whoever builds the state; any that
         * are not set stay null, zero or false.
         */
        public Object instance;
        public Track track;
        public boolean playing;
        public int nextSongDelay;
        public String situation;
        public int minDelay;
        public int maxDelay;
    }
}
