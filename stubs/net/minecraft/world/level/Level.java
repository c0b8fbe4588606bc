// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level implements BlockGetter {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final ChunkSource chunkSource = new ChunkSource(this);
    public final LevelLightEngine lightEngine = new LevelLightEngine();
    public DimensionType dimensionType = new DimensionType(-64, false);
    public ResourceKey<Level> dimension = new ResourceKey<>(new ResourceLocation("overworld"));
    public Holder<Biome> biome = Holder.m_205709_(new Biome());

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
    /**
     * The same biome at every position.
     */
    public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public ChunkSource m_7726_() { return chunkSource; }
    public DimensionType m_6042_() { return dimensionType; }
    public LevelLightEngine m_5518_() { return lightEngine; }

    public BlockHitResult m_45547_(ClipContext clip) {
        Vec3 from = clip.from(), to = clip.to();
        double length = Math.sqrt((to.f_82479_ - from.f_82479_) * (to.f_82479_ - from.f_82479_) + (to.f_82480_ - from.f_82480_) * (to.f_82480_ - from.f_82480_) + (to.f_82481_ - from.f_82481_) * (to.f_82481_ - from.f_82481_));
        // Steps 0.05 blocks at a time and stops at the first solid block, ignoring the clip's
        // block and fluid modes and its entity; Minecraft walks every block the segment crosses
        // and tests its shape.
        for (double t = 0; t <= 1; t += 0.05 / Math.max(length, 0.05)) {
            BlockPos pos = new BlockPos((int) Math.floor(from.f_82479_ + (to.f_82479_ - from.f_82479_) * t), (int) Math.floor(from.f_82480_ + (to.f_82480_ - from.f_82480_) * t), (int) Math.floor(from.f_82481_ + (to.f_82481_ - from.f_82481_) * t));
            if (!m_8055_(pos).m_60812_(this, pos).m_83281_()) return new BlockHitResult(HitResult.Type.BLOCK);
        }
        return new BlockHitResult(HitResult.Type.MISS);
    }
}
