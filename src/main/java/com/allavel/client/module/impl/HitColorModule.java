/*
 * Keeps the hit colour as an index into NAMES, which RGB mirrors entry for entry. name, vanilla
 * and rgb all read that one index, and cycle walks it round.
 */
package com.allavel.client.module.impl;

import java.util.List;

/** The hit-flash colour: vanilla (index 0) or one of a few fixed colours. */
public final class HitColorModule {

    /**
     * NAMES and RGB must keep the same length and order; otherwise rgb() returns another entry's
     * colour or indexes past the end of RGB.
     */
    public static final List<String> NAMES = List.of("Vanilla", "Blue", "Green", "Purple", "Gold");
    /** RGB per name; the vanilla entry is unused. */
    private static final int[] RGB = {0, 0x2060FF, 0x20E040, 0xA040FF, 0xFFB000};

    private int index;

    /** Selects the colour by name, ignoring case; an unknown name gives vanilla. */
    public HitColorModule(String name) {
        // With no match, index stays at its default 0 (Vanilla); a null name never matches.
        for (int i = 0; i < NAMES.size(); i++) {
            if (NAMES.get(i).equalsIgnoreCase(name)) index = i;
        }
    }

    public String name() {
        return NAMES.get(index);
    }

    public boolean vanilla() {
        return index == 0;
    }

    /** The chosen colour as 0xRRGGBB. */
    public int rgb() {
        return RGB[index];
    }

    /** Moves to the next colour, wrapping back to vanilla. */
    public void cycle() {
        // From Gold, index 4 becomes 5 % 5 = 0, which is Vanilla.
        index = (index + 1) % NAMES.size();
    }
}
