/*
 * Builds the client's setting modules from a Properties table and writes them back into one. The
 * constructor and save use the same three key constants, so a value saved is the value read on the
 * next start. Loading and storing the file itself happen outside this class.
 */
package com.allavel.client.module;

import com.allavel.client.module.impl.HitColorModule;
import com.allavel.client.module.impl.ItemTooltipsModule;

import java.util.Properties;

/** The client's settings, read from and written to the settings file's properties. */
public final class Modules {

    public static final String ENCHANT_MAX = "itemTooltips.enchantMax";
    public static final String DURABILITY = "itemTooltips.durability";
    public static final String HIT_COLOR = "hitColor";

    public final ItemTooltipsModule itemTooltips;
    public final HitColorModule hitColor;

    /** Missing keys give the defaults. */
    public Modules(Properties props) {
        // Boolean.parseBoolean is true only for "true" in any case, so a misspelt value reads as
        // off rather than as the default.
        itemTooltips = new ItemTooltipsModule(
            Boolean.parseBoolean(props.getProperty(ENCHANT_MAX, "true")),
            Boolean.parseBoolean(props.getProperty(DURABILITY, "true")));
        hitColor = new HitColorModule(props.getProperty(HIT_COLOR, HitColorModule.NAMES.get(0)));
    }

    public void save(Properties props) {
        props.setProperty(ENCHANT_MAX, String.valueOf(itemTooltips.enchantMax()));
        props.setProperty(DURABILITY, String.valueOf(itemTooltips.durability()));
        // Writes the canonical name, so "blue" read at start is saved as "Blue".
        props.setProperty(HIT_COLOR, hitColor.name());
    }
}
