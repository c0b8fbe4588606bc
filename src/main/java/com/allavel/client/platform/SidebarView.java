/*
 * Rows are two-element {name, value} arrays kept in the order add was called; the list is public
 * and mutable.
 */
package com.allavel.client.platform;

import java.util.ArrayList;
import java.util.List;

/** A scoreboard sidebar: its title and its rows, top first. */
public final class SidebarView {

    public final Object title;
    public final List<Object[]> rows = new ArrayList<>();

    public SidebarView(Object title) {
        this.title = title;
    }

    public void add(Object name, Object value) {
        rows.add(new Object[]{name, value});
    }
}
