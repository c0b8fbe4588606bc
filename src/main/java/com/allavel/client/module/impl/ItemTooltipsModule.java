/*
 * Holds the two tooltip toggles as plain mutable flags with no checks. Modules reads them through
 * the getters when saving, and ClientMenu flips them through the setters.
 */
package com.allavel.client.module.impl;

/** Extra tooltip lines: enchantment maxima and durability. */
public final class ItemTooltipsModule {

    private boolean enchantMax;
    private boolean durability;

    public ItemTooltipsModule(boolean enchantMax, boolean durability) {
        this.enchantMax = enchantMax;
        this.durability = durability;
    }

    public boolean enchantMax() {
        return enchantMax;
    }

    public boolean durability() {
        return durability;
    }

    public void setEnchantMax(boolean on) {
        enchantMax = on;
    }

    public void setDurability(boolean on) {
        durability = on;
    }
}
