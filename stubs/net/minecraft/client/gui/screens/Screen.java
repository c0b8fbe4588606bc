// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component f_96539_;
    protected final List<GuiEventListener> children = new ArrayList<>();
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) { this.f_96539_ = title; }

    public List<? extends GuiEventListener> m_6702_() { return children; }
    public Component m_96636_() { return f_96539_; }
    public Component m_142562_() { return f_96539_; }

    /**
     * Stores neither the Minecraft nor its font, unlike the real init.
     */
    public final void m_6575_(Minecraft mc, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        m_7856_();
    }

    protected void m_7856_() {}
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    /**
     * Always false, while the real method passes the click to child widgets.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }
    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }
}
