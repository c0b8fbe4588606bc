// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;

public class LivingEntity extends Entity {
    public float health = 20;
    public final Collection<MobEffectInstance> effects = new ArrayList<>();

    public float m_21223_() { return health; }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public boolean m_21224_() { return health <= 0; }
    public Collection<MobEffectInstance> m_21220_() { return effects; }

    public boolean m_142582_(Entity e) {
        if (m_20280_(e) > 128 * 128) return false;
        // Ray-casts in the client's level, not in this entity's own level as Minecraft does, and
        // skips Minecraft's check that both entities share a level.
        return Minecraft.m_91087_().f_91073_.m_45547_(new ClipContext(m_146892_(), e.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }
}
