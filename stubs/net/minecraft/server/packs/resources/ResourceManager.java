// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    public final Map<ResourceLocation, Resource> files = new HashMap<>();

    public Optional<Resource> m_213713_(ResourceLocation id) { return Optional.ofNullable(files.get(id)); }
}
