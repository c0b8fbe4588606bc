// Stand-in for Minecraft.
package net.minecraft.network.chat;

public record ClickEvent(Action m_130622_, String m_130623_) {
    public enum Action { OPEN_URL, RUN_COMMAND, SUGGEST_COMMAND, COPY_TO_CLIPBOARD }
}
