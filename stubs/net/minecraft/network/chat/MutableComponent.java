// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    public MutableComponent(ComponentContents contents) { this.contents = contents; }

    public ComponentContents m_214077_() { return contents; }
    public List<Component> m_7360_() { return siblings; }
    public Style m_7383_() { return style; }

    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(contents);
        copy.siblings.addAll(siblings);
        copy.style = style;
        return copy;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130940_(ChatFormatting format) { return m_130938_(s -> s.m_131140_(format)); }

    public MutableComponent m_130938_(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    public String getString() {
        StringBuilder out = new StringBuilder();
        if (contents instanceof LiteralContents literal) out.append(literal.f_237368_());
        if (contents instanceof TranslatableContents t) {
            String format = Language.m_128107_().m_6834_(t.m_237508_());
            Object[] args = t.m_237523_().clone();
            for (int i = 0; i < args.length; i++) if (args[i] instanceof Component c) args[i] = c.getString();
            try {
                // String.format also accepts specifiers such as %d, while Minecraft's own parser
                // takes only %s, positional %s and %%, and otherwise shows the raw format.
                out.append(String.format(format, args));
            } catch (IllegalFormatException e) {
                out.append(format);
            }
        }
        for (Component sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }
}
