// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

public class Item {
    public FoodProperties food;
    public int maxStackSize = 64, maxDamage;

    public boolean m_41472_() { return food != null; }
    public FoodProperties m_41473_() { return food; }

    /**
     * Rebuilt on every call, where the game caches it after the first.
     */
    public String m_5524_() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }
}
