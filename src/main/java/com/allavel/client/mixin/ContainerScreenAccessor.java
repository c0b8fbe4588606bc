/*
 * Gives read access to a container screen's position, size, label offsets, inventory title and
 * hovered slot, and write access to its drag state, through Mixin-generated accessors. Cast the
 * screen to this interface to use them.
 */
package com.allavel.client.mixin;

import java.util.Set;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** A container screen's geometry, labels, hovered slot and drag state. */
@Mixin(AbstractContainerScreen.class)
public interface ContainerScreenAccessor {
    @Accessor("leftPos")
    int allavel$leftPos();

    @Accessor("topPos")
    int allavel$topPos();

    @Accessor("imageWidth")
    int allavel$imageWidth();

    @Accessor("imageHeight")
    int allavel$imageHeight();

    @Accessor("titleLabelX")
    int allavel$titleLabelX();

    @Accessor("titleLabelY")
    int allavel$titleLabelY();

    @Accessor("inventoryLabelX")
    int allavel$inventoryLabelX();

    @Accessor("inventoryLabelY")
    int allavel$inventoryLabelY();

    @Accessor("playerInventoryTitle")
    Component allavel$playerInventoryTitle();

    @Accessor("hoveredSlot")
    Slot allavel$hoveredSlot();

    /**
     * Setter-only accessors: they write the screen's fields, and this interface offers no getter
     * for them.
     */
    @Accessor("skipNextRelease")
    void allavel$setSkipNextRelease(boolean skip);

    @Accessor("isQuickCrafting")
    void allavel$setQuickCrafting(boolean quickCrafting);

    /**
     * Returns the screen's own set, so changing it changes the current drag.
     */
    @Accessor("quickCraftSlots")
    Set<Slot> allavel$quickCraftSlots();
}
