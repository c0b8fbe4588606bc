// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public record Music(Holder<SoundEvent> m_263193_, int m_11636_, int m_11639_, boolean replaceCurrentMusic) {
}
