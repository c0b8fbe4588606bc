// Stand-in for Minecraft.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

public interface SoundEventListener {
    void m_6985_(SoundInstance sound, WeighedSoundEvents events);
}
