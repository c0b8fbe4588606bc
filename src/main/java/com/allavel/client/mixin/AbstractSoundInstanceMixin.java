/*
 * Hooks the end of a sound instance's resolve. When ModernMusic returns a forced sound for that
 * instance, the hook overwrites the sound resolve just chose.
 */
package com.allavel.client.mixin;

import com.allavel.client.platform.ModernMusic;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.sounds.SoundSource;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Swaps in the music track chosen through MusicControl once a sound instance has picked its sound. */
@Mixin(AbstractSoundInstance.class)
public abstract class AbstractSoundInstanceMixin {
    /**
     * The field resolve fills in. Writing it at RETURN replaces what resolve picked.
     */
    @Shadow
    protected Sound sound;

    @Shadow
    @Final
    protected SoundSource source;

    @Inject(method = "resolve", at = @At("RETURN"))
    private void allavel$forceMusic(SoundManager manager, CallbackInfoReturnable<WeighedSoundEvents> info) {
        // ModernMusic receives the instance and whether its source is MUSIC, and null leaves the
        // resolved sound alone. The result arrives as Object and must be a Sound, or the cast
        // throws.
        Object forced = ModernMusic.forcedSound(this, source == SoundSource.MUSIC);
        if (forced != null) {
            sound = (Sound) forced;
        }
    }
}
