// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static final Direction[] BY_YAW = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
    public double x, y, z;
    public float yRot, xRot, eyeHeight = 1.62F, size = 0.6F;
    public Component name = Component.m_237113_("Entity");
    public UUID uuid = UUID.randomUUID();
    public boolean invisible, shiftKeyDown, sprinting, removed;
    public Entity vehicle;
    public EntityType<?> type = new EntityType<>();

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Component m_7755_() { return name; }
    public UUID m_20148_() { return uuid; }
    public boolean m_5833_() { return false; }
    /**
     * Returns the invisible flag alone, unlike Minecraft, which also lets spectators and teammates
     * allowed to see invisible friends see the entity.
     */
    public boolean m_20177_(Player player) { return invisible; }
    public boolean m_6783_(double distanceSqr) { return distanceSqr < size * 64.0 * size * 64.0; }
    public double m_20280_(Entity e) { return (x - e.x) * (x - e.x) + (y - e.y) * (y - e.y) + (z - e.z) * (z - e.z); }
    public boolean m_6084_() { return !removed; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public Direction m_6350_() { return BY_YAW[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }
    public Entity m_20201_() { return vehicle == null ? this : vehicle.m_20201_(); }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_20142_() { return sprinting; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public Vec3 m_146892_() { return new Vec3(x, y + eyeHeight, z); }
    public EntityType<?> m_6095_() { return type; }
}
