// Stand-in for Minecraft.
package net.minecraft.world.level.lighting;

import net.minecraft.world.level.LightLayer;

public class LevelLightEngine {
    /**
     * Sky light is 15 wherever unset.
     */
    public final LayerLightEventListener sky = new LayerLightEventListener(15);
    public final LayerLightEventListener block = new LayerLightEventListener(0);

    public LayerLightEventListener m_75814_(LightLayer layer) { return layer == LightLayer.SKY ? sky : block; }
}
