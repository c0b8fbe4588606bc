// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;
import org.joml.Matrix4f;

/**
 * Carries no stage, unlike Forge's event.
 */
public class RenderLevelStageEvent extends Event {
    private final Matrix4f projectionMatrix;

    public RenderLevelStageEvent(Matrix4f projectionMatrix) { this.projectionMatrix = projectionMatrix; }

    public Matrix4f getProjectionMatrix() { return projectionMatrix; }
}
