// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    public final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();

    /**
     * Replaces without closing the old texture, unlike the real register.
     */
    public void m_118495_(ResourceLocation id, AbstractTexture texture) { textures.put(id, texture); }

    public void m_118513_(ResourceLocation id) {
        AbstractTexture texture = textures.remove(id);
        if (texture != null) texture.close();
    }
}
