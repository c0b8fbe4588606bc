/*
 * Checks ForgeMod's startup in one pass. It covers the overlay placed below chat_panel, the menu
 * key and its lang entries, and a network channel per FairPlay channel. It also checks readiness
 * after the first client tick, the Copy text drawn on the chat screen and a food line added to
 * bread's tooltip.
 */
package com.allavel.client.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.allavel.client.AllavelClient;
import com.allavel.client.core.fairplay.FairPlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.network.NetworkRegistry;
import org.junit.jupiter.api.Test;

class StartTest extends ModTest {

    @Test
    void forgeModRegistersItsPartsAndTheBusesReachThePlatform() throws Exception {
        assertEquals(new ResourceLocation("minecraft", "chat_panel"), overlays.below.get("hud"));
        KeyMapping key = menuKey();
        assertEquals("key.enzonicclient.menu", key.name);
        assertEquals("key.categories.enzonicclient", key.category);
        assertEquals("key.keyboard.right.shift", key.m_90865_());
        String lang = new String(getClass().getResourceAsStream("/assets/enzonicclient/lang/en_us.json").readAllBytes());
        // Both names must appear in the bundled en_us.json, so renaming the key means editing the
        // lang file too.
        assertTrue(lang.contains(key.name) && lang.contains(key.category));
        for (String channel : FairPlay.CHANNELS) assertNotNull(NetworkRegistry.channels.get(new ResourceLocation(channel)));

        assertFalse(AllavelClient.isReady());
        // isReady stays false until a client tick has run after startup.
        tick();
        assertTrue(AllavelClient.isReady());

        mc.m_91152_(new ChatScreen(""));
        assertTrue(render(mc.f_91080_, 0, 0).texts.contains("Copy"));

        Item bread = item("bread");
        bread.food = new FoodProperties(5, 0.6F, false);
        List<Component> lines = new ArrayList<>(List.of(Component.m_237113_("Bread")));
        post(new ItemTooltipEvent(new ItemStack(bread), lines));
        // Bread's single line grows to two when the food line is added.
        assertEquals(2, lines.size());
    }
}
