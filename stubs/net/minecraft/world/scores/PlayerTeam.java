// Stand-in for Minecraft.
package net.minecraft.world.scores;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class PlayerTeam extends Team {
    private final Component prefix, suffix;
    private final ChatFormatting color;

    public PlayerTeam(Component prefix, Component suffix, ChatFormatting color) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.color = color;
    }

    public MutableComponent m_6870_(Component name) {
        MutableComponent out = Component.m_237119_().m_7220_(prefix).m_7220_(name).m_7220_(suffix);
        // A null colour leaves the name unstyled; Minecraft uses RESET for that.
        return color == null ? out : out.m_130940_(color);
    }

    public static MutableComponent m_83348_(Team team, Component name) { return team == null ? name.m_6881_() : team.m_6870_(name); }
}
