/*
 * Sorts a block into three spawn classes from its block light and sky light.
 */
package com.allavel.client.core.map;

/** Whether mobs can spawn on a block, judged by its light. */
public final class SpawnLight {

    private SpawnLight() {}

    /** 0 no spawns (block light above the limit), 1 spawns at night only, 2 spawns any time. */
    public static int classify(int blockLight, int skyLight, int blockLimit) {
        if (blockLight > blockLimit) return 0;
        // With limit 0, block light 1 gives 0. Block light 0 gives 1 with sky light 8, and 2 with
        // sky light 7.
        return skyLight > 7 ? 1 : 2;
    }
}
