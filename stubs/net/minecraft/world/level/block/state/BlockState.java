// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    public static final BlockState AIR = new BlockState(MapColor.f_283808_, false, false);
    public final MapColor color;
    public final boolean solid, validSpawn;
    public FluidState fluid = new FluidState(null);

    public BlockState(MapColor color, boolean solid, boolean validSpawn) {
        this.color = color;
        this.solid = solid;
        this.validSpawn = validSpawn;
    }

    public MapColor m_284242_(BlockGetter level, BlockPos pos) { return color; }
    public FluidState m_60819_() { return fluid; }
    /**
     * Only the shared AIR instance is air; Minecraft also counts cave and void air.
     */
    public boolean m_60795_() { return this == AIR; }
    /**
     * Collision is all or nothing, from solid alone.
     */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return new VoxelShape(!solid); }
    public boolean m_60643_(BlockGetter level, BlockPos pos, EntityType<?> type) { return validSpawn; }
}
