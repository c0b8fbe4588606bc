// Stand-in for Minecraft.
package net.minecraft.world.effect;

public record MobEffectInstance(String m_19576_, int m_19557_, int m_19564_) {
    public boolean m_267577_() { return m_19557_ == -1; }
}
