// Stand-in for Minecraft.
package net.minecraft.world.level.dimension;

public record DimensionType(int f_156647_, boolean f_63856_) {
}
