// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CreativeModeTab {
    private final Type type;
    public final List<ItemStack> displayItems = new ArrayList<>(), listed = new ArrayList<>();

    public CreativeModeTab(Type type) { this.type = type; }

    public Type m_257962_() { return type; }
    public Collection<ItemStack> m_260957_() { return displayItems; }

    public enum Type { CATEGORY, INVENTORY, HOTBAR, SEARCH }
}
