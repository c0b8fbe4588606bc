package com.allavel.client.platform;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ShulkerBoxBlock;

/** Stack reads: NBT text, same-stack test and shulker contents. */
final class ItemData {

    private ItemData() {}

    static String data(ItemStack s) {
        // A stack without a tag gives "". Untagged stacks of one item therefore share a key.
        return s.m_41783_() == null ? "" : s.m_41783_().toString();
    }

    static boolean same(ItemStack a, ItemStack b) {
        return ItemStack.m_150942_(a, b);
    }

    /**
     * Fills {@code out} with a shulker box's stored items; true when {@code s} is a
     * shulker box whose block-entity data carries an item list.
     */
    static boolean shulkerItems(ItemStack s, NonNullList<ItemStack> out) {
        if (!(Block.m_49814_(s.m_41720_()) instanceof ShulkerBoxBlock)) return false;
        CompoundTag tag = BlockItem.m_186336_(s);
        // 9 is the NBT list tag type. Data without an Items list counts as no contents, and out is
        // left untouched.
        if (tag != null && tag.m_128425_("Items", 9)) {
            ContainerHelper.m_18980_(tag, out);
            return true;
        }
        return false;
    }
}
