/*
 * Reads a sound event's private list of weighted sound entries through a Mixin-generated getter.
 * The list returned is the event's own.
 */
package com.allavel.client.mixin;

import java.util.List;

import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.client.sounds.Weighted;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** A sound event's weighted entries. */
@Mixin(WeighedSoundEvents.class)
public interface WeighedSoundEventsAccessor {
    @Accessor("list")
    List<Weighted<Sound>> allavel$list();
}
