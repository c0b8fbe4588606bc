// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42747_ = register("totem_of_undying");
    public static final Item f_42436_ = register("golden_apple");
    public static final Item f_42437_ = register("enchanted_golden_apple");
    public static final Item f_42584_ = register("ender_pearl");
    public static final Item f_42412_ = register("arrow");
    public static final Item f_42737_ = register("spectral_arrow");
    public static final Item f_42738_ = register("tipped_arrow");
    public static final Item f_42502_ = register("cake");
    public static final Item f_42583_ = register("rotten_flesh");
    public static final Item f_42591_ = register("spider_eye");
    public static final Item f_42675_ = register("poisonous_potato");
    public static final Item f_42581_ = register("chicken");
    public static final Item f_42529_ = register("pufferfish");
    public static final Item f_42718_ = register("suspicious_stew");

    public static <T extends Item> T register(String name, T item) {
        BuiltInRegistries.f_257033_.keys.put(item, new ResourceLocation(name));
        return item;
    }

    /**
     * Gives a plain Item with no food and 64 per stack, so the foods here are not edible and the
     * totem, which stacks to 1 in Minecraft, stacks to 64.
     */
    private static Item register(String name) { return register(name, new Item()); }
}
