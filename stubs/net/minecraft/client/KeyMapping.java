// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.network.chat.Component;

public class KeyMapping {
    public final String name;
    public final String category;
    public InputConstants.Key key;
    public int clickCount;
    private boolean down;

    /**
     * Registers nothing globally, while the real constructor adds the mapping to a shared list.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.category = category;
        this.key = type.m_84895_(keyCode);
    }

    public boolean m_90857_() { return down; }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public Component m_90863_() { return key.m_84875_(); }
    public String m_90865_() { return key.m_84874_(); }
    public void m_7249_(boolean down) { this.down = down; }
}
