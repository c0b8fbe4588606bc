// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Enchantment {
    private final String descriptionId;
    private final int maxLevel;

    public Enchantment(String descriptionId, int maxLevel) {
        this.descriptionId = descriptionId;
        this.maxLevel = maxLevel;
    }

    public int m_6586_() { return maxLevel; }

    public Component m_44700_(int level) {
        // Always gray, where Minecraft colours curses red.
        MutableComponent name = Component.m_237115_(descriptionId).m_130940_(ChatFormatting.GRAY);
        if (level != 1 || maxLevel != 1) name.m_7220_(Component.m_237113_(" ")).m_7220_(Component.m_237115_("enchantment.level." + level));
        return name;
    }
}
