/*
 * Implemented by ClientMenu; BridgeScreen forwards render and click to it.
 */
package com.allavel.client.platform;

/** A client screen's content. */
public interface UiRoot {

    void render(Canvas canvas, int mouseX, int mouseY);

    boolean click(double mouseX, double mouseY, int button);
}
