/*
 * Builds chat components for the platform's chat methods. decorate wraps a message between an
 * optional prefix and suffix, with one copy action over the whole; link appends a clickable label.
 * Both start from component, so a Component passed in is copied before anything is appended to it.
 */
package com.allavel.client.platform;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;

/** Chat components with copy-on-click parts. */
final class ChatText {

    private ChatText() {}

    /** Prefix, message and suffix as one component; a click on it copies {@code copyText}. */
    static Object decorate(Object message, String prefix, String suffix, String copyText) {
        MutableComponent out = Component.m_237119_();
        // Null or empty prefix and suffix are skipped: decorate("a", "<", ">", "i") reads "<a>",
        // while decorate("a", null, "", null) reads "a" and carries no click action.
        if (prefix != null && !prefix.isEmpty()) out.m_7220_(Component.m_237113_(prefix));
        out.m_7220_(component(message));
        if (suffix != null && !suffix.isEmpty()) out.m_7220_(Component.m_237113_(suffix));
        if (copyText != null && !copyText.isEmpty()) {
            out.m_130938_(style -> style.m_131142_(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, copyText)));
        }
        return out;
    }

    /** The message followed by {@code label}, which shows {@code hover} and copies on click. */
    static Object link(Object message, String label, String hover, String clipboardValue) {
        MutableComponent link = Component.m_237113_(label).m_130938_(style -> style
            .m_131142_(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, clipboardValue))
            .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237113_(hover))));
        // Only the label carries the click and hover; the message text stays plain.
        return component(message).m_7220_(link);
    }

    /** A copy of a component message, or the message's text as a literal. */
    private static MutableComponent component(Object message) {
        // A non-component message becomes its String.valueOf text, so a null message shows as
        // "null".
        return message instanceof Component c ? c.m_6881_() : Component.m_237113_(String.valueOf(message));
    }
}
