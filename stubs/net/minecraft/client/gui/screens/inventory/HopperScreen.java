// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Keeps height 166, while the real screen uses 133 for its HopperMenu.
 */
public class HopperScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    public HopperScreen(AbstractContainerMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); }
}
