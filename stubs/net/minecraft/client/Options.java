// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.sounds.SoundSource;

public class Options {
    public boolean f_92062_;
    public boolean f_92067_;
    public KeyMapping f_92085_ = key("key.forward", 87);
    public KeyMapping f_92086_ = key("key.left", 65);
    public KeyMapping f_92087_ = key("key.back", 83);
    public KeyMapping f_92088_ = key("key.right", 68);
    public KeyMapping f_92089_ = key("key.jump", 32);
    public KeyMapping f_92090_ = key("key.sneak", 340);
    public KeyMapping f_92091_ = key("key.sprint", 341);
    public KeyMapping f_92095_ = new KeyMapping("key.use", InputConstants.Type.MOUSE, 1, "key.categories.gameplay");
    public KeyMapping f_92096_ = new KeyMapping("key.attack", InputConstants.Type.MOUSE, 0, "key.categories.gameplay");
    public KeyMapping f_92099_ = key("key.playerlist", 258);
    public KeyMapping f_92102_ = key("key.screenshot", 291);
    public final Map<SoundSource, OptionInstance<Double>> volumes = new EnumMap<>(SoundSource.class);
    public final OptionInstance<Boolean> toggleCrouch = new OptionInstance<>(false);
    public final OptionInstance<Boolean> toggleSprint = new OptionInstance<>(false);
    public CameraType cameraType = CameraType.FIRST_PERSON;
    public int saves;

    /**
     * Puts every key in the misc category, while the real movement keys sit in
     * key.categories.movement.
     */
    private static KeyMapping key(String name, int code) {
        return new KeyMapping(name, InputConstants.Type.KEYSYM, code, "key.categories.misc");
    }

    public float m_92147_(SoundSource source) { return m_246669_(source).m_231551_().floatValue(); }
    public OptionInstance<Double> m_246669_(SoundSource source) { return volumes.computeIfAbsent(source, s -> new OptionInstance<>(1.0)); }
    /**
     * Only counts calls, while the real save writes options.txt.
     */
    public void m_92169_() { saves++; }
    public CameraType m_92176_() { return cameraType; }
    public void m_92157_(CameraType type) { cameraType = type; }
    public OptionInstance<Boolean> m_231831_() { return toggleCrouch; }
    public OptionInstance<Boolean> m_231832_() { return toggleSprint; }
}
