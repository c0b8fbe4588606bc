// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import com.allavel.client.platform.ModernMusic;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class SimpleSoundInstance implements SoundInstance {
    public final ResourceLocation location;
    public final SoundSource source;
    public final float pitch;
    public final boolean relative;
    public final Attenuation attenuation;
    public final double x, y, z;
    private Sound sound;

    public SimpleSoundInstance(ResourceLocation location, SoundSource source, float pitch, boolean relative, Attenuation attenuation, double x, double y, double z) {
        this.location = location;
        this.source = source;
        this.pitch = pitch;
        this.relative = relative;
        this.attenuation = attenuation;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static SimpleSoundInstance m_263171_(Holder<SoundEvent> event, float pitch) {
        return new SimpleSoundInstance(event.m_203334_().m_11660_(), SoundSource.MASTER, pitch, true, Attenuation.NONE, 0, 0, 0);
    }

    public static SimpleSoundInstance m_119745_(SoundEvent event) {
        return new SimpleSoundInstance(event.m_11660_(), SoundSource.MUSIC, 1.0F, true, Attenuation.NONE, 0, 0, 0);
    }

    public WeighedSoundEvents m_6775_(SoundManager manager) {
        WeighedSoundEvents events = manager.m_120384_(location);
        Object forced = ModernMusic.forcedSound(this, source == SoundSource.MUSIC);
        sound = forced != null ? (Sound) forced : events == null ? SoundManager.f_120344_ : events.m_213718_(RandomSource.m_216335_(location.hashCode()));
        return events;
    }

    public Sound m_5891_() { return sound; }
    public SoundSource m_8070_() { return source; }
    public boolean m_7796_() { return relative; }
    public Attenuation m_7438_() { return attenuation; }
    public double m_7772_() { return x; }
    public double m_7780_() { return y; }
    public double m_7778_() { return z; }
}
