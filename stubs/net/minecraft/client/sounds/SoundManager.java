// Stand-in for Minecraft.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;

public class SoundManager {
    public static final Sound f_120344_ = new Sound(new ResourceLocation("meta:missing_sound"), 1);
    public final Map<ResourceLocation, WeighedSoundEvents> registry = new LinkedHashMap<>();
    public final List<SoundInstance> playing = new ArrayList<>();
    public final List<SoundEventListener> listeners = new ArrayList<>();

    /**
     * Playing only adds the sound to the playing list and tells the listeners, whereas Minecraft
     * passes it to its sound engine.
     */
    public void m_120367_(SoundInstance sound) {
        WeighedSoundEvents events = sound.m_6775_(this);
        playing.add(sound);
        for (SoundEventListener listener : listeners) listener.m_6985_(sound, events);
    }

    public void m_120399_(SoundInstance sound) { playing.remove(sound); }
    public void m_120374_(SoundEventListener listener) { listeners.add(listener); }
    public boolean m_120403_(SoundInstance sound) { return playing.contains(sound); }
    public Collection<ResourceLocation> m_120354_() { return registry.keySet(); }
    public WeighedSoundEvents m_120384_(ResourceLocation id) { return registry.get(id); }
}
