// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.flag.FeatureFlagSet;

public class CreativeModeTabs {
    public static final List<CreativeModeTab> tabs = new ArrayList<>();

    public static List<CreativeModeTab> m_257478_() { return tabs; }

    /**
     * Ignores all three arguments, which Minecraft compares with the previous rebuild.
     */
    public static boolean m_269226_(FeatureFlagSet features, boolean hasPermissions, HolderLookup.Provider registries) {
        boolean changed = false;
        for (CreativeModeTab tab : tabs) {
            if (tab.displayItems.equals(tab.listed)) continue;
            tab.displayItems.clear();
            tab.displayItems.addAll(tab.listed);
            changed = true;
        }
        return changed;
    }
}
