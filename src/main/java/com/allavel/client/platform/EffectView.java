/*
 * Immutable snapshot of one player effect. It keeps the platform's own effect object untyped, plus
 * name, amplifier and duration as plain values and a separate infinite flag.
 */
package com.allavel.client.platform;

/** One active effect on the player. */
public final class EffectView {

    public final Object effect;
    public final String name;
    public final int amplifier;
    public final int duration;
    public final boolean infinite;

    public EffectView(Object effect, String name, int amplifier, int duration, boolean infinite) {
        this.effect = effect;
        this.name = name;
        this.amplifier = amplifier;
        this.duration = duration;
        this.infinite = infinite;
    }
}
