// Stand-in for Mojang's blaze3d.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class Window {
    public long handle = 1;
    public int width = 854, height = 480;
    public double guiScale = 2;
    public final Set<Integer> keysDown = new HashSet<>();

    /**
     * Returns a fixed 1 here, while the real Window returns its GLFW handle.
     */
    public long m_85439_() { return handle; }
    public int m_85441_() { return width; }
    public int m_85442_() { return height; }
    public double m_85449_() { return guiScale; }
    public int m_85445_() { return (int) Math.ceil(width / guiScale); }
    public int m_85446_() { return (int) Math.ceil(height / guiScale); }
}
