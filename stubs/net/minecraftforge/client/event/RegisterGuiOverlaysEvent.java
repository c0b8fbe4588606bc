// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    public final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();
    public final Map<String, ResourceLocation> below = new LinkedHashMap<>();

    /**
     * A repeated id replaces the earlier entry, where Forge throws.
     */
    public void registerBelow(ResourceLocation other, String id, IGuiOverlay overlay) {
        overlays.put(id, overlay);
        below.put(id, other);
    }
}
