package com.allavel.client.platform;

/** What the client draws with. */
public interface Canvas {

    void fill(int x1, int y1, int x2, int y2, int argb);

    void text(String text, int x, int y, int argb);

    int width();

    int height();
}
