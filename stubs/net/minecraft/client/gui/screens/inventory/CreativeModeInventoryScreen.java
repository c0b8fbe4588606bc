// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class CreativeModeInventoryScreen extends EffectRenderingInventoryScreen<AbstractContainerMenu> {
    /**
     * The real constructor takes a player, feature flags and a flag, not a menu.
     */
    public CreativeModeInventoryScreen(AbstractContainerMenu menu, Inventory inventory) { super(menu, inventory, Component.m_237119_()); }
}
