// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import com.allavel.client.mixin.RecipeBookScreenAccessor;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class InventoryScreen extends EffectRenderingInventoryScreen<AbstractContainerMenu> implements RecipeBookScreenAccessor {
    /**
     * Never computed here, while the real init sets it when width is below 379.
     */
    public boolean widthTooNarrow;
    public final RecipeBookComponent recipeBookComponent = new RecipeBookComponent();

    public InventoryScreen(AbstractContainerMenu menu, Inventory inventory) {
        super(menu, inventory, Component.m_237115_("container.crafting"));
    }

    public boolean allavel$widthTooNarrow() { return widthTooNarrow; }
    public RecipeBookComponent allavel$recipeBook() { return recipeBookComponent; }
}
