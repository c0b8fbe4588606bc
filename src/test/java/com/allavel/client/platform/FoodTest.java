/*
 * Tests the food and tooltip features through the event bus. tip posts an ItemTooltipEvent over
 * the given lines and returns them as text. hud renders the hud overlay and keeps its first three
 * fills. exhaustion installs a server player whose exhaustion the platform reads. The field l
 * keeps the last tooltip list, so a test can inspect its components after tip returns.
 */
package com.allavel.client.platform;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.allavel.client.AllavelClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.Test;

class FoodTest extends ModTest {

    private final List<Component> l = new ArrayList<>();

    private List<String> tip(ItemStack s, String... lines) {
        // l is cleared first, so lines from an earlier call never leak into the next.
        l.clear();
        for (var t : lines) l.add(Component.m_237113_(t));
        post(new ItemTooltipEvent(s, l));
        return l.stream().map(Component::getString).toList();
    }

    private static ItemStack food() {
        var i = item("food");
        // Nutrition 5 with modifier 0.6 yields the tooltip text +5 food, +6.0 saturation, which
        // matches 5 * 0.6 * 2.
        i.food = new FoodProperties(5, 0.6F, false);
        return new ItemStack(i);
    }

    private void exhaustion(float e) {
        // The server player is stored under the key mc.m_91288_().m_20148_() in a new
        // IntegratedServer. Each call therefore replaces any earlier server, and readouts find the
        // player only under that key.
        var sp = new ServerPlayer();
        sp.foodData.exhaustionLevel = e;
        (mc.singleplayerServer = new IntegratedServer()).playerList.players.put(mc.m_91288_().m_20148_(), sp);
    }

    private int[][] hud() {
        var g = new GuiGraphics(400, 300);
        overlays.overlays.get("hud").render(null, g, 0, 400, 300);
        // Only the first three fills are kept; a shorter array means fewer were drawn.
        return g.fills.stream().limit(3).toArray(int[][]::new);
    }

    @Test
    void tooltipsShowFoodAndExtras() {
        tip(food());
        // Even with no incoming lines, the food line is added and carries ChatFormatting.GRAY.
        assertEquals(ChatFormatting.GRAY, l.get(0).m_7360_().get(0).m_7383_().color());
        // The food line is inserted after the first line and before the rest.
        assertEquals(List.of("B", "\u25A0\u25A0\u25A0 +5 food, +6.0 saturation", "x"), tip(food(), "B", "x"));
        // Items without food get no extra line.
        assertEquals(List.of(), tip(new ItemStack(item("stick"))));
        tick();
        Language.instance.table.putAll(Map.of("item.durability", "%s / %s", "enchantment.level.3", "III", "enchantment.level.5", "V"));
        var s = new ItemStack(item("sword"));
        s.m_41720_().maxDamage = 9;
        s.tag = new CompoundTag();
        s.tag.m_128344_("Damage", (byte) 1);
        // e sits at level 3 of a max of 5, so its line gains / V, while m, whose max is 1, is left
        // alone. Durability is 9 - 1 damage = 8, so 8 / 9 is appended.
        s.enchantments.putAll(Map.of(new Enchantment("e", 5), 3, new Enchantment("m", 1), 1));
        assertEquals(List.of("e III / V", "m", "8 / 9"), tip(s, "e III", "m"));
        // A line that already reads 8 / 9 is not added twice.
        assertEquals(List.of("8 / 9"), tip(s, "8 / 9"));
        s.tag.m_128344_("Unbreakable", (byte) 1);
        // Unbreakable drops the durability line, and enchant suffixes attach only to lines already
        // present, so x passes alone.
        assertEquals(List.of("x"), tip(s, "x"));
        var t = AllavelClient.modules().itemTooltips;
        t.setEnchantMax(false);
        t.setDurability(false);
        // With both options off, lines pass through unchanged.
        assertEquals(List.of("e III"), tip(s, "e III"));
    }

    @Test
    void hudDrawsFoodAtTheHungerBar() {
        player.foodData.foodLevel = 4;
        exhaustion(1);
        // The food stack goes into inventory slot 0, and the expected fills below depend on it
        // being there.
        player.inventory.m_6836_(0, food());
        // 81 px: 4/20 = 16, 9/20 = 36, 5/20 = 1/4 = 20
        assertArrayEquals(new int[][]{{271, 261, 291, 270, 0x80FFC000}, {255, 261, 275, 270, 0x60FFFFFF},
            {271, 270, 291, 271, 0xC0FFFFFF}}, hud());
        player.foodData.foodLevel = 20;
        // At full food level 20 only two fills remain.
        assertEquals(2, hud().length);
        mc.f_91066_.f_92062_ = true;
        // Setting mc.f_91066_.f_92062_ makes the overlay draw nothing, and so does a null
        // mc.f_91074_.
        assertEquals(0, hud().length);
        mc.f_91066_.f_92062_ = false;
        mc.f_91074_ = null;
        assertEquals(0, hud().length);
    }

    @Test
    void readoutsFollowTheCamera() {
        var p = platform;
        var cake = ModernPlatform.view(new ItemStack(Items.f_42502_));
        var c = p.foodValues(cake, true);
        var other = new ServerPlayer();
        other.foodData.foodLevel = 3;
        other.health = 7;
        mc.cameraEntity = other;
        // No server player exists yet, so exhaustion reads NaN.
        assertEquals(Float.NaN, p.exhaustion());
        exhaustion(2);
        // With other as the camera, foodLevel and health come from other, and canEat(c) is true at
        // food level 3.
        assertEquals(List.of(3, 7F, 2F, true), List.of(p.foodLevel(), p.health(), p.exhaustion(), p.canEat(c)));
        mc.cameraEntity = null;
        // Back on the player (camera null), canEat(c) turns false, but FoodValues built with true
        // as the third argument can still be eaten.
        assertEquals(List.of(false, true), List.of(p.canEat(c), p.canEat(new FoodValues(1, 1, true))));
        player.creative = true;
        // In creative mode canEat accepts the cake too. The cake's values are nutrition 2 and
        // saturation 0.4.
        assertEquals(List.of(true, true, 2, 0.4F), List.of(p.canEat(c),
            p.riskyFood(ModernPlatform.view(new ItemStack(Items.f_42583_))), c.nutrition, c.saturation));
        // Passing false to foodValues gives null for the cake.
        assertEquals(null, p.foodValues(cake, false));
    }
}
