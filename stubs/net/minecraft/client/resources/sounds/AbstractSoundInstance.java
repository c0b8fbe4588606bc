// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import com.allavel.client.platform.ModernMusic;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    public final ResourceLocation location;
    protected final SoundSource source;
    protected Sound sound;

    protected AbstractSoundInstance(ResourceLocation location, SoundSource source) {
        this.location = location;
        this.source = source;
    }

    public WeighedSoundEvents m_6775_(SoundManager manager) {
        WeighedSoundEvents events = manager.m_120384_(location);
        // Seeds randomness from the location's hash, while the real instance uses its own random
        // source.
        sound = events == null ? SoundManager.f_120344_ : events.m_213718_(RandomSource.m_216335_(location.hashCode()));
        Object forced = ModernMusic.forcedSound(this, source == SoundSource.MUSIC);
        if (forced != null) sound = (Sound) forced;
        return events;
    }

    public Sound m_5891_() { return sound; }
    public SoundSource m_8070_() { return source; }
}
