// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public class DefaultedRegistry<T> extends Registry<T> {
    private final ResourceLocation defaultKey;

    public DefaultedRegistry(String defaultKey) { this.defaultKey = new ResourceLocation(defaultKey); }

    public ResourceLocation m_7981_(T value) { return keys.getOrDefault(value, defaultKey); }
}
