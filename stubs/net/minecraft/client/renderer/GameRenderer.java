// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class GameRenderer {
    public Camera camera = new Camera();
    public OverlayTexture overlayTexture = new OverlayTexture();

    public Camera m_109153_() { return camera; }
    public OverlayTexture m_109155_() { return overlayTexture; }
}
