// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

public class EditBox {
    private String value = "";

    public String m_94155_() { return value; }
    /**
     * No length limit or filter, unlike the real setValue.
     */
    public void m_94144_(String text) { value = text; }
}
