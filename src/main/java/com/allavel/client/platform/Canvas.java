/*
 * Drawing surface the client core paints through, with rectangles given as two corners and colours
 * as ARGB ints.
 */
package com.allavel.client.platform;

/** What the client draws with. */
public interface Canvas {

    void fill(int x1, int y1, int x2, int y2, int argb);

    void text(String text, int x, int y, int argb);

    int width();

    int height();

    /** Whether the point lies in {@code rect}, given as fill's {x1, y1, x2, y2}; false for null. */
    static boolean contains(int[] rect, double x, double y) {
        // The test is half-open: x1 and y1 are inside, x2 and y2 are not, so {4, 4, 10, 17} holds
        // y 16 but not y 17.
        return rect != null && x >= rect[0] && x < rect[2] && y >= rect[1] && y < rect[3];
    }
}
