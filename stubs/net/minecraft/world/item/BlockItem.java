// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public final Block block;

    public BlockItem(Block block) { this.block = block; }

    /**
     * Builds the key by swapping the first "item" for "block" in the item's own key, where
     * Minecraft takes the block's description id.
     */
    public String m_5524_() { return super.m_5524_().replaceFirst("item", "block"); }

    public static CompoundTag m_186336_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128425_("BlockEntityTag", 10) ? tag.m_128469_("BlockEntityTag") : null;
    }
}
