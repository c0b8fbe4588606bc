/*
 * create returns an opaque handle that upload and release take back.
 */
package com.allavel.client.platform;

/** Square textures the world map draws its tiles with. */
public interface MapTextures {

    Object create(int size);

    void upload(Object handle, int[] argb);

    void release(Object handle);
}
