// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    /**
     * Starts empty, so unlisted items get the default key.
     */
    public static final DefaultedRegistry<Item> f_257033_ = new DefaultedRegistry<>("minecraft:air");
}
