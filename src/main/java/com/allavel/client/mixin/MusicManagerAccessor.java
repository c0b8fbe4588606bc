/*
 * Reads the music manager's current music, and both reads and writes its delay before the next
 * song, through Mixin-generated accessors.
 */
package com.allavel.client.mixin;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.MusicManager;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** The music manager's current music and the delay before the next song. */
@Mixin(MusicManager.class)
public interface MusicManagerAccessor {
    @Accessor("currentMusic")
    SoundInstance allavel$currentMusic();

    @Accessor("nextSongDelay")
    int allavel$nextSongDelay();

    /**
     * Writes the same field the getter above reads. The parameter is named as a count of ticks.
     */
    @Accessor("nextSongDelay")
    void allavel$setNextSongDelay(int ticks);
}
