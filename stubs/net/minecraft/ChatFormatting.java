// Stand-in for Minecraft.
package net.minecraft;

/**
 * Only six of the real formatting codes.
 */
public enum ChatFormatting {
    DARK_GRAY('8'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f');

    public final char code;

    ChatFormatting(char code) { this.code = code; }

    public static String m_126649_(String text) { return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }
}
