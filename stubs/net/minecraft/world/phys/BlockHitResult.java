// Stand-in for Minecraft.
package net.minecraft.world.phys;

/**
 * Carries only a type, without Minecraft's hit location, face or block position.
 */
public record BlockHitResult(Type m_6662_) implements HitResult {
}
