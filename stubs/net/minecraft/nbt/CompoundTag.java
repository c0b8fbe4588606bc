// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new TreeMap<>();

    /**
     * Only type 9 checks what kind of value is stored; any other type matches any present key,
     * unlike Minecraft, which compares tag type ids.
     */
    public boolean m_128425_(String key, int type) { return type == 9 ? tags.get(key) instanceof ListTag : tags.containsKey(key); }
    public void m_128365_(String key, Tag value) { tags.put(key, value); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public void m_128344_(String key, byte value) { tags.put(key, value); }
    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public byte m_128445_(String key) { return tags.get(key) instanceof Byte b ? b : 0; }
    public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }
    public String toString() { return tags.toString(); }
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
}
