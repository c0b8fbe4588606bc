// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * Has no key here, so m_203543_ is empty, unlike the game's registered holder.
     */
    public static final Holder.Reference<SoundEvent> f_12216_ = Holder.m_205709_(new SoundEvent(new ResourceLocation("block.note_block.pling")));
}
