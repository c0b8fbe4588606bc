// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    private final int slot;
    public final int f_40220_, f_40221_;
    /**
     * m_5857_, m_8010_ and m_6659_ return these flags and ignore their arguments, where the game's
     * base Slot always returns true.
     */
    public boolean active = true, mayPlace = true, mayPickup = true;
    public int maxStackSize = 64;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public boolean m_6659_() { return active; }
    public int m_150661_() { return slot; }
    public boolean m_5857_(ItemStack stack) { return mayPlace; }
    public boolean m_8010_(Player player) { return mayPickup; }
    public int m_6641_() { return maxStackSize; }
    public int m_5866_(ItemStack stack) { return Math.min(maxStackSize, stack.m_41741_()); }
}
