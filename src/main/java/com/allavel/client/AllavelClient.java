/*
 * Holds the client's shared state and runs its lifecycle. init stores the platform and clears
 * state, and the first startTick builds Modules from the settings file, which marks the client
 * ready. Later start ticks open the menu when the menu key was pressed, endTick keeps trying to
 * attach the sound listener, and stopping writes the module settings back. init must come before
 * any tick, because every other method uses platform without a null check.
 */
package com.allavel.client;

import com.allavel.client.module.Modules;
import com.allavel.client.platform.Platform;
import com.allavel.client.ui.ClientMenu;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The client core's entry point: lifecycle, settings file and the menu key. */
public final class AllavelClient {

    public static final Logger LOGGER = LoggerFactory.getLogger("enzonicclient");

    /** The settings file, relative to the game directory (the working directory). */
    public static final Path SETTINGS = Path.of("config", "enzonicclient.properties");

    /**
     * Set only by init; read unguarded everywhere else.
     */
    private static Platform platform;
    /** Null until the first start tick after {@link #init}; the client is ready once set. */
    private static Modules modules;
    /**
     * True once listenSounds has succeeded, after which it is not called again until the next
     * init.
     */
    private static boolean listening;

    private AllavelClient() {}

    /** Stores the platform and starts over: not ready, no modules, no sound listener. */
    public static void init(Platform p) {
        platform = p;
        modules = null;
        listening = false;
    }

    public static Platform platform() {
        return platform;
    }

    public static boolean isReady() {
        return modules != null;
    }

    /** The modules, or null before the client is ready. */
    public static Modules modules() {
        return modules;
    }

    /** Loads the settings on the first call after init, then opens the menu on a key press. */
    public static void startTick() {
        if (modules == null) {
            modules = new Modules(load());
            // Runs only on the tick that creates the modules, after they exist.
            platform.refreshHitTint();
        }
        if (platform.consumeMenuKey()) {
            platform.setScreen(platform.wrap(new ClientMenu()));
        }
    }

    /** Attaches the sound listener, retrying each tick until the platform accepts it. */
    public static void endTick() {
        if (!listening) {
            listening = platform.listenSounds();
        }
    }

    /** Saves the settings, when the modules exist. */
    public static void stopping() {
        // Before the first start tick there is nothing to save, so an existing settings file is
        // left as it was.
        if (modules == null) {
            return;
        }
        Properties props = new Properties();
        modules.save(props);
        try {
            // The config directory may be missing in a fresh game directory. createDirectories
            // does nothing when it already exists.
            Files.createDirectories(SETTINGS.getParent());
            try (Writer out = Files.newBufferedWriter(SETTINGS)) {
                props.store(out, "Allavel Client");
            }
        } catch (IOException e) {
            // A failed save is only logged, so shutdown carries on.
            LOGGER.warn("Allavel Client: could not save {}", SETTINGS, e);
        }
    }

    /** The saved settings; empty (all defaults) when the file is missing or unreadable. */
    private static Properties load() {
        Properties props = new Properties();
        if (Files.exists(SETTINGS)) {
            try (Reader in = Files.newBufferedReader(SETTINGS)) {
                props.load(in);
            } catch (IOException | IllegalArgumentException e) {
                // Properties.load throws IllegalArgumentException on a malformed unicode escape.
                // Clearing drops any keys read before the failure, so the modules get all defaults
                // rather than half a file.
                props.clear();
                LOGGER.warn("Allavel Client: could not read {}", SETTINGS, e);
            }
        }
        return props;
    }
}
