// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class Musics {
    public static final Music f_11651_ = new Music(Holder.m_205709_(new SoundEvent(new ResourceLocation("music.game"))), 12000, 24000, false);
}
