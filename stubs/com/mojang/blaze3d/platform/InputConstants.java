// Stand-in for Mojang's blaze3d.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class InputConstants {
    private static final Map<String, Key> BY_NAME = new HashMap<>();
    private static final String[] KEYS = {"-1 unknown", "32 space", "65 a", "67 c", "68 d", "83 s", "87 w", "258 tab", "291 f2", "340 left.shift", "341 left.control", "344 right.shift"};
    private static final String[] BUTTONS = {"left", "right", "middle"};

    static {
        for (String k : KEYS) Type.KEYSYM.m_84895_(Integer.parseInt(k.split(" ")[0]));
        for (int b = 0; b < BUTTONS.length; b++) Type.MOUSE.m_84895_(b);
    }

    public static Key m_84827_(int keyCode, int scanCode) { return keyCode == -1 ? Type.SCANCODE.m_84895_(scanCode) : Type.KEYSYM.m_84895_(keyCode); }

    public static Key m_84851_(String name) {
        Key key = BY_NAME.get(name);
        // Throws for any name not yet created, whereas Minecraft's version also parses numbered
        // names such as key.keyboard.290.
        if (key == null) throw new IllegalArgumentException("Unknown key name: " + name);
        return key;
    }

    /**
     * Ignores window and reads the game's keysDown set, whereas Minecraft's version asks GLFW for
     * the key state.
     */
    public static boolean m_84830_(long window, int key) { return Minecraft.m_91087_().m_91268_().keysDown.contains(key); }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE;

        private final Map<Integer, Key> cache = new HashMap<>();

        public Key m_84895_(int code) {
            Key key = cache.get(code);
            if (key == null) {
                key = new Key(this, code, name(code));
                cache.put(code, key);
                BY_NAME.putIfAbsent(key.name, key);
            }
            return key;
        }

        private String name(int code) {
            if (this == MOUSE) return "key.mouse." + (code < BUTTONS.length ? BUTTONS[code] : String.valueOf(code + 1));
            if (this == SCANCODE) return "scancode." + code;
            for (String k : KEYS) if (k.startsWith(code + " ")) return "key.keyboard." + k.substring(k.indexOf(' ') + 1);
            return "key.keyboard.unknown";
        }
    }

    public static final class Key {
        private final Type type;
        private final int value;
        private final String name;

        private Key(Type type, int value, String name) {
            this.type = type;
            this.value = value;
            this.name = name;
        }

        public Type m_84868_() { return type; }
        public int m_84873_() { return value; }
        public String m_84874_() { return name; }
        public Component m_84875_() { return Component.m_237115_(name); }
    }
}
