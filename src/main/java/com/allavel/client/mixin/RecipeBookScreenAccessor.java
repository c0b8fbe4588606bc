/*
 * Reads two private fields of the inventory screen through Mixin-generated getters: the recipe
 * book component and the flag for a width too narrow to show the book beside the image. Nothing
 * here changes them.
 */
package com.allavel.client.mixin;

import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** The inventory screen's recipe book and whether it is too narrow to show it beside the image. */
@Mixin(InventoryScreen.class)
public interface RecipeBookScreenAccessor {
    @Accessor("widthTooNarrow")
    boolean allavel$widthTooNarrow();

    @Accessor("recipeBookComponent")
    RecipeBookComponent allavel$recipeBook();
}
