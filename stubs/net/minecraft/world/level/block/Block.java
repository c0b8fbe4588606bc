// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class Block {
    /**
     * Gives null for items that are not BlockItems, where Minecraft gives air.
     */
    public static Block m_49814_(Item item) { return item instanceof BlockItem b ? b.block : null; }
}
