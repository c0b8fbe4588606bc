// Stand-in for Minecraft.
package net.minecraft.client.sounds;

import com.allavel.client.mixin.WeighedSoundEventsAccessor;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;

public class WeighedSoundEvents implements Weighted<Sound>, WeighedSoundEventsAccessor {
    private final List<Weighted<Sound>> list = new ArrayList<>();
    private final Component subtitle;

    public WeighedSoundEvents(Component subtitle) { this.subtitle = subtitle; }

    public Component m_120453_() { return subtitle; }
    public List<Weighted<Sound>> allavel$list() { return list; }
    public int m_7789_() { return list.stream().mapToInt(Weighted::m_7789_).sum(); }

    public Sound m_213718_(RandomSource random) {
        int total = m_7789_();
        if (list.isEmpty() || total == 0) return SoundManager.f_120344_;
        int pick = random.m_188503_(total);
        for (Weighted<Sound> entry : list) {
            pick -= entry.m_7789_();
            if (pick < 0) return entry.m_213718_(random);
        }
        return SoundManager.f_120344_;
    }
}
