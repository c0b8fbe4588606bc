// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class SimpleSoundInstance extends AbstractSoundInstance {
    public final float pitch;
    public final boolean relative;
    public final Attenuation attenuation;
    public final double x, y, z;

    /**
     * Has no volume, which the real constructor takes, so forUI's 0.25 volume is lost.
     */
    public SimpleSoundInstance(ResourceLocation location, SoundSource source, float pitch, boolean relative, Attenuation attenuation, double x, double y, double z) {
        super(location, source);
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

    public boolean m_7796_() { return relative; }
    public Attenuation m_7438_() { return attenuation; }
    public double m_7772_() { return x; }
    public double m_7780_() { return y; }
    public double m_7778_() { return z; }
}
