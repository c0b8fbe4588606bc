// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283808_ = new MapColor(0);
    public static final MapColor f_283864_ = new MapColor(0x4040FF);
    public final int f_283871_;

    public MapColor(int col) { this.f_283871_ = col; }
}
