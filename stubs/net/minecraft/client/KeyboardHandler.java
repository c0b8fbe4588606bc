// Stand-in for Minecraft.
package net.minecraft.client;

public class KeyboardHandler {
    public String clipboard;

    /**
     * Keeps the text in a field, while the real handler writes the system clipboard.
     */
    public void m_90911_(String text) { clipboard = text; }
    public String m_90876_() { return clipboard; }
}
