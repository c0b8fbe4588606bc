// Stand-in for Minecraft.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    public static Language instance = new Language();
    /**
     * Starts empty, so every key translates to itself until filled.
     */
    public final Map<String, String> table = new HashMap<>();

    public static Language m_128107_() { return instance; }

    public boolean m_6722_(String key) { return table.containsKey(key); }
    public String m_6834_(String key) { return table.getOrDefault(key, key); }
}
