// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import com.allavel.client.mixin.ContainerScreenAccessor;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/**
 * Concrete here, though the real class is abstract.
 */
public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T>, ContainerScreenAccessor {
    protected final T menu;
    public int leftPos, topPos, imageWidth = 176, imageHeight = 166;
    public int titleLabelX = 8, titleLabelY = 6, inventoryLabelX = 8, inventoryLabelY = imageHeight - 94;
    public Component playerInventoryTitle;
    public Slot hoveredSlot;
    public boolean skipNextRelease, isQuickCrafting;
    public final Set<Slot> quickCraftSlots = new HashSet<>();

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.menu = menu;
        // Built without the inventory, which the real constructor asks for its display name.
        this.playerInventoryTitle = Component.m_237115_("container.inventory");
    }

    protected void m_7856_() {
        leftPos = (f_96543_ - imageWidth) / 2;
        topPos = (f_96544_ - imageHeight) / 2;
    }

    public T m_6262_() { return menu; }

    public void m_7379_() {
        Minecraft.m_91087_().f_91074_.m_6915_();
        super.m_7379_();
    }

    public int allavel$leftPos() { return leftPos; }
    public int allavel$topPos() { return topPos; }
    public int allavel$imageWidth() { return imageWidth; }
    public int allavel$imageHeight() { return imageHeight; }
    public int allavel$titleLabelX() { return titleLabelX; }
    public int allavel$titleLabelY() { return titleLabelY; }
    public int allavel$inventoryLabelX() { return inventoryLabelX; }
    public int allavel$inventoryLabelY() { return inventoryLabelY; }
    public Component allavel$playerInventoryTitle() { return playerInventoryTitle; }
    public Slot allavel$hoveredSlot() { return hoveredSlot; }
    public void allavel$setSkipNextRelease(boolean skip) { skipNextRelease = skip; }
    public void allavel$setQuickCrafting(boolean quickCrafting) { isQuickCrafting = quickCrafting; }
    public Set<Slot> allavel$quickCraftSlots() { return quickCraftSlots; }
}
