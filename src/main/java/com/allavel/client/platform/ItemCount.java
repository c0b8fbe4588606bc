/*
 * Immutable result of Game.countItems, pairing one ItemView with a total held apart from that
 * view's own count.
 */
package com.allavel.client.platform;

/** How many of an item the player carries, shown with one of its stacks. */
public final class ItemCount {

    public final ItemView item;
    public final int total;

    public ItemCount(ItemView item, int total) {
        this.item = item;
        this.total = total;
    }
}
