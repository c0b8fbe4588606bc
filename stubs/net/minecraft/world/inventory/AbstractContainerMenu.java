// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    public ItemStack carried = ItemStack.f_41583_;

    public AbstractContainerMenu(int containerId) { this.f_38840_ = containerId; }

    public ItemStack m_142621_() { return carried; }
}
