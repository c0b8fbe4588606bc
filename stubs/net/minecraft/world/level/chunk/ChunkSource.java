// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.Level;

public class ChunkSource {
    private final Level level;
    public final Map<Long, LevelChunk> chunks = new HashMap<>();

    public ChunkSource(Level level) { this.level = level; }

    public LevelChunk m_7131_(int x, int z) { return chunks.get(((long) x << 32) ^ (z & 0xFFFFFFFFL)); }
    public void load(int x, int z) { chunks.put(((long) x << 32) ^ (z & 0xFFFFFFFFL), new LevelChunk(level, x, z)); }
}
