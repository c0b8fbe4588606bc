// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.sounds.SoundSource;

/**
 * Declares only a subset of the real interface's methods.
 */
public interface SoundInstance {
    WeighedSoundEvents m_6775_(SoundManager manager);
    Sound m_5891_();
    SoundSource m_8070_();
    boolean m_7796_();
    Attenuation m_7438_();
    double m_7772_();
    double m_7780_();
    double m_7778_();

    enum Attenuation { NONE, LINEAR }
}
