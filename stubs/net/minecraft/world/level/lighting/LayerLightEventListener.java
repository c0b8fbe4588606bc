// Stand-in for Minecraft.
package net.minecraft.world.level.lighting;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;

public class LayerLightEventListener {
    public final Map<BlockPos, Integer> values = new HashMap<>();
    public int fallback;

    public LayerLightEventListener(int fallback) { this.fallback = fallback; }

    public int m_7768_(BlockPos pos) { return values.getOrDefault(pos, fallback); }
}
