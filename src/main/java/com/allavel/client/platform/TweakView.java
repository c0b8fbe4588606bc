/*
 * Slot-level view of an open container for the slot tweaks. It offers item snapshots and slot
 * properties by index, placement limits between two slots, clicks and quick moves, and mapping
 * between screen points and slots.
 */
package com.allavel.client.platform;

import com.allavel.client.core.container.ItemSnap;

/** An open container screen, slot by slot, as the slot tweaks see it. */
public interface TweakView {

    int size();

    ItemSnap item(int slot);

    ItemSnap cursor();

    int kind(int slot);

    boolean playerOnly();

    int y(int slot);

    boolean output(int slot);

    boolean mayPickup(int slot);

    boolean accepts(int slot, int from);

    int limit(int slot, int from);

    boolean bundle(int from);

    void click(int slot, int button);

    void quickMove(int slot);

    void stopVanillaRightDrag();

    int slotAt(double x, double y);

    int[] slotCenter(int slot);

    boolean stillOpen();

    boolean covered();

    ItemView view(int slot);
}
