// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.client.sounds.Weighted;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/**
 * Keeps only location and weight, while the real Sound also holds volume, pitch and streaming
 * flags.
 */
public record Sound(ResourceLocation m_119787_, int m_7789_) implements Weighted<Sound> {
    public ResourceLocation m_119790_() { return new ResourceLocation(m_119787_.m_135827_(), "sounds/" + m_119787_.m_135815_() + ".ogg"); }
    public Sound m_213718_(RandomSource random) { return this; }
}
