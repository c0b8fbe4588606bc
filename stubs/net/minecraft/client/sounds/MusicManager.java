// Stand-in for Minecraft.
package net.minecraft.client.sounds;

import com.allavel.client.mixin.MusicManagerAccessor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.Music;

public class MusicManager implements MusicManagerAccessor {
    private final Minecraft minecraft;
    private SoundInstance currentMusic;
    private int nextSongDelay = 100;

    public MusicManager(Minecraft minecraft) { this.minecraft = minecraft; }

    public void m_120184_(Music music) {
        currentMusic = SimpleSoundInstance.m_119745_(music.m_263193_().m_203334_());
        minecraft.m_91106_().m_120367_(currentMusic);
        nextSongDelay = Integer.MAX_VALUE;
    }

    public void m_120186_() {
        if (currentMusic != null) {
            minecraft.m_91106_().m_120399_(currentMusic);
            currentMusic = null;
        }
        nextSongDelay += 100;
    }

    public SoundInstance allavel$currentMusic() { return currentMusic; }
    public int allavel$nextSongDelay() { return nextSongDelay; }
    public void allavel$setNextSongDelay(int delay) { nextSongDelay = delay; }
}
