/*
 * Turns each enchantment-and-level pair into one ModernPlatform.EnchantLine, in the map's
 * iteration order. A stack without enchantments gives an empty list.
 */
package com.allavel.client.platform;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

/** The enchantments on a stack, or stored in a book, as their tooltip lines. */
final class EnchantData {

    private EnchantData() {}

    static List<ModernPlatform.EnchantLine> lines(ItemStack stack) {
        // A fresh ArrayList is made on each call, so callers may add to it.
        List<ModernPlatform.EnchantLine> out = new ArrayList<>();
        EnchantmentHelper.m_44831_(stack).forEach((enchantment, level) ->
            out.add(new ModernPlatform.EnchantLine(enchantment.m_44700_(level), enchantment.m_6586_())));
        return out;
    }
}
