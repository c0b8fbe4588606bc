// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class LevelChunk implements BlockGetter {
    private final Level level;
    private final int x, z;
    public boolean empty;

    public LevelChunk(Level level, int x, int z) {
        this.level = level;
        this.x = x;
        this.z = z;
    }

    /**
     * Reads the level at the exact position, while Minecraft masks x and z into this chunk.
     */
    public BlockState m_8055_(BlockPos pos) { return level.m_8055_(pos); }
    public boolean m_6430_() { return empty; }

    public int m_5885_(Heightmap.Types type, int localX, int localZ) {
        int top = level.m_6042_().f_156647_() - 1;
        for (Map.Entry<BlockPos, BlockState> e : level.blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.m_123341_() == (x << 4) + (localX & 15) && p.m_123343_() == (z << 4) + (localZ & 15) && !e.getValue().m_60795_()) top = Math.max(top, p.m_123342_());
        }
        return top;
    }
}
