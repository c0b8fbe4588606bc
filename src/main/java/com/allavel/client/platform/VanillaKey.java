/*
 * The platform's key methods take these constants to name a vanilla binding.
 */
package com.allavel.client.platform;

/** The vanilla key bindings the client core reads and drives. */
public enum VanillaKey {
    FORWARD, LEFT, BACK, RIGHT, JUMP, SNEAK, SPRINT, ATTACK, USE, SCREENSHOT, PLAYER_LIST
}
