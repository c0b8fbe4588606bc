/*
 * Holds an immutable snapshot of one item stack for the container tools, plus a fallback grouping
 * computed from a few item traits.
 */
package com.allavel.client.core.container;

/** An item stack as the container tools see it. */
public final class ItemSnap {

    public final String id;
    /** Identity for stacking: the id plus the item data. */
    public final String key;
    public final int count;
    public final int max;
    public final String name;
    public final int category;

    public ItemSnap(String id, String key, int count, int max, String name, int category) {
        this.id = id;
        this.key = key;
        this.count = count;
        this.max = max;
        this.name = name;
        this.category = category;
    }

    /** 0 block, 1 damageable, 2 food, 3 unstackable, 4 the rest, tested in that order. */
    public static int fallbackGroup(boolean block, boolean damageable, boolean food, int maxStack) {
        // A damageable block still returns 0 because block is tested first. An item that is not
        // food or damageable, with maxStack 1, returns 3.
        if (block) return 0;
        if (damageable) return 1;
        if (food) return 2;
        return maxStack == 1 ? 3 : 4;
    }
}
