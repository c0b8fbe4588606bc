// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    public final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public ResourceLocation m_7981_(T value) { return keys.get(value); }

    public T m_7745_(ResourceLocation id) {
        for (Map.Entry<T, ResourceLocation> e : keys.entrySet()) if (e.getValue().equals(id)) return e.getKey();
        return null;
    }
}
