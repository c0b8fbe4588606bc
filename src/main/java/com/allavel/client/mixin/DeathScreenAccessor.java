/*
 * Reads the death screen's private cause-of-death text through a Mixin-generated getter. Cast the
 * screen to this interface to use it.
 */
package com.allavel.client.mixin;

import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.network.chat.Component;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** The death screen's cause of death. */
@Mixin(DeathScreen.class)
public interface DeathScreenAccessor {
    @Accessor("causeOfDeath")
    Component allavel$causeOfDeath();
}
