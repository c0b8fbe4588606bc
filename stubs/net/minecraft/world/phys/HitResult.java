// Stand-in for Minecraft.
package net.minecraft.world.phys;

public interface HitResult {
    Type m_6662_();

    enum Type { MISS, BLOCK, ENTITY }
}
