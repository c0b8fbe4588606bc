// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

/**
 * Each fluid is in one tag at most.
 */
public record FluidState(TagKey<Fluid> tag) {
    public boolean m_205070_(TagKey<Fluid> tag) { return tag.equals(this.tag); }
    public boolean m_76178_() { return tag == null; }
}
