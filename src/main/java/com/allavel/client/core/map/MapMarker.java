/*
 * Holds one entity for the map as final fields. Only x and z are kept, so a marker carries no
 * height.
 */
package com.allavel.client.core.map;

/** An entity on the map: position, kind, name and (for players) UUID, else "". */
public final class MapMarker {

    public final double x;
    public final double z;
    public final int kind;
    public final String name;
    public final String uuid;

    public MapMarker(double x, double z, int kind, String name, String uuid) {
        this.x = x;
        this.z = z;
        this.kind = kind;
        this.name = name;
        this.uuid = uuid;
    }
}
