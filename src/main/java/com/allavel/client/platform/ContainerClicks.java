/*
 * Sends container clicks through the game mode with the local player. quickMove always sends
 * button 0 with QUICK_MOVE, while pickup passes its caller's button with PICKUP.
 */
package com.allavel.client.platform;

import net.minecraft.client.Minecraft;
import net.minecraft.world.inventory.ClickType;

/** Inventory clicks sent through the game mode, as the player's own clicks are. */
final class ContainerClicks {

    private ContainerClicks() {}

    static void quickMove(int containerId, int slot) {
        click(containerId, slot, 0, ClickType.QUICK_MOVE);
    }

    static void pickup(int containerId, int slot, int button) {
        click(containerId, slot, button, ClickType.PICKUP);
    }

    private static void click(int containerId, int slot, int button, ClickType type) {
        // The game client is fetched on every click, not cached.
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91072_.m_171799_(containerId, slot, button, type, mc.f_91074_);
    }
}
