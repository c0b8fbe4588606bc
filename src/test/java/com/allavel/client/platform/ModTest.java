/*
 * Base for the platform tests. Before each test it rebuilds the game singletons, clears the saved
 * settings and static hooks, and creates a client player inside a client level. It then constructs
 * ForgeMod and posts the key-mapping and overlay registration events on the mod bus. The static
 * helpers post to the global bus, so they reach only listeners registered during startMod.
 * Subclasses use the fields to reach the same objects the mod sees.
 */
package com.allavel.client.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.allavel.client.AllavelClient;
import com.allavel.client.Hooks;
import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.core.info.SoundRadar;

import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.BeforeEach;

/** The stand-in game, fresh for each test, with the mod started on it as Forge starts it. */
abstract class ModTest {

    Minecraft mc;
    LocalPlayer player;
    ClientLevel level;
    ForgePlatform platform;
    /**
     * Filled by the mod's handlers when startMod posts it; menuKey reads index 0 from it.
     */
    RegisterKeyMappingsEvent keys;
    RegisterGuiOverlaysEvent overlays;

    @BeforeEach
    void startMod() throws IOException {
        // Every singleton is replaced before ForgeMod is built, so listeners from an earlier test
        // stay on the old bus and never fire again.
        mc = Minecraft.instance = new Minecraft();
        Language.instance = new Language();
        MinecraftForge.EVENT_BUS = new EventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
        // Deleting the file makes every test start from default settings, not from what an earlier
        // test saved.
        Files.deleteIfExists(AllavelClient.SETTINGS);
        // Static state in Hooks, SoundRadar and FairPlay outlives a test instance, so it is reset
        // here as well.
        Hooks.lastFov = 70;
        Hooks.setWorldProjection(null);
        SoundRadar.clock = System::currentTimeMillis;
        FairPlay.accept(new byte[0]);
        player = mc.f_91074_ = new LocalPlayer();
        player.name = Component.m_237113_("Steve");
        level = mc.f_91073_ = new ClientLevel();
        // The player is in level.entities, so entity scans see it next to any entities a test
        // adds.
        level.entities.add(player);

        new ForgeMod();
        platform = (ForgePlatform) AllavelClient.platform();
        keys = new RegisterKeyMappingsEvent();
        overlays = new RegisterGuiOverlaysEvent();
        // The registration events go to the mod bus rather than MinecraftForge.EVENT_BUS. They are
        // posted after ForgeMod's constructor, so its handlers are already subscribed.
        FMLJavaModLoadingContext.get().getModEventBus().post(keys);
        FMLJavaModLoadingContext.get().getModEventBus().post(overlays);
    }

    /** Asserts each pair in turn: expected, actual, expected, actual... */
    static void assertPairs(Object... pairs) {
        // An odd count makes pairs[i + 1] run past the end and throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) assertEquals(pairs[i], pairs[i + 1]);
    }

    static boolean post(Event event) {
        // Returns the bus result; click treats it as whether a listener cancelled the event.
        return MinecraftForge.EVENT_BUS.post(event);
    }

    /** One client tick: the start phase, then the end phase. */
    static void tick() {
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    KeyMapping menuKey() {
        // Index 0 is the first mapping registered during startMod, so this depends on registration
        // order.
        return keys.mappings.get(0);
    }

    /** Renders the screen and fires Forge's render event after it, as the game does. */
    static GuiGraphics render(Screen screen, int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics(screen.f_96543_, screen.f_96544_);
        screen.m_88315_(graphics, mouseX, mouseY, 0);
        post(new ScreenEvent.Render.Post(screen, graphics, mouseX, mouseY));
        return graphics;
    }

    /** A mouse click: Forge's pre event, then the screen unless a listener cancelled it. */
    static boolean click(Screen screen, double x, double y, int button) {
        boolean cancelled = post(new ScreenEvent.MouseButtonPressed.Pre(screen, x, y, button));
        if (!cancelled) screen.m_6375_(x, y, button);
        return cancelled;
    }

    static Item item(String id) {
        // Each call registers a new plain Item under id, so a test can set food or damage data on
        // it freely.
        return Items.register(id, new Item());
    }
}
