/*
 * Immutable stack snapshot: count, maxDamage and damage are copied ints, while stack keeps the
 * platform's stack for passing back to Game methods such as itemId.
 */
package com.allavel.client.platform;

/** An item stack as the client core sees it; {@code stack} is the platform's own stack. */
public final class ItemView {

    public final Object stack;
    public final int count;
    public final int maxDamage;
    public final int damage;

    public ItemView(Object stack, int count, int maxDamage, int damage) {
        this.stack = stack;
        this.count = count;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }
}
