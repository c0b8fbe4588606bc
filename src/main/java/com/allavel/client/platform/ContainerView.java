/*
 * Read-and-act view of an open container screen for inventory sorting. It combines screen and
 * label geometry, widget areas, item snapshots per slot and on the cursor, and clicks by slot
 * index. stillOpen and menuOpen are the checks available before acting on a slot.
 */
package com.allavel.client.platform;

import com.allavel.client.core.container.ItemSnap;

import java.util.List;

/** An open container screen, as inventory sorting sees it. */
public interface ContainerView {

    int left();

    int top();

    int imageWidth();

    int imageHeight();

    boolean inventoryScreen();

    int totalSlots();

    boolean hasItem(int slot);

    ItemSnap item(int slot);

    ItemSnap[] items();

    ItemSnap cursor();

    void quickMove(int slot);

    void leftClick(int slot);

    boolean stillOpen();

    boolean menuOpen();

    void close();

    void ignoreNextRelease();

    int[] titleRect();

    int[] inventoryLabelRect();

    List<int[]> widgetRects();

    boolean recipeBookCovers();

    int screenWidth();

    int screenHeight();
}
