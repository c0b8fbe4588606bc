/*
 * Tests the platform's container views against a chest menu built here. chest adds the slots and
 * opens the screen, then each test fills box, asks the platform for a view and checks what it
 * reads and which clicks it records in mc.f_91072_.clicks. JUnit makes a new instance for each
 * test, so box and menu start empty every time.
 */
package com.allavel.client.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import org.junit.jupiter.api.Test;

class ContainerTest extends ModTest {

    /**
     * Backs the first n slots that chest builds; it has 27, so chest(27) uses every one.
     */
    SimpleContainer box = new SimpleContainer(27);
    AbstractContainerMenu menu = new AbstractContainerMenu(7);

    ContainerScreen chest(int n) {
        // Builds n container slots and then 36 player inventory slots, in that order, so menu slot
        // n is inventory slot 0. Container slot i sits at x = 8 + i * 18 (slot 2 at 44), while
        // every inventory slot sits at (8, 84).
        for (int i = 0; i < n + 36; i++) menu.f_38839_.add(i < n ? new Slot(box, i, 8 + i * 18, 18) : new Slot(player.inventory, i - n, 8, 84));
        var s = new ContainerScreen(menu, null, player.name);
        mc.m_91152_(s);
        // The same menu goes to player.f_36096_ as well as to the screen, so both paths lead to
        // one slot list.
        player.f_36096_ = menu;
        return s;
    }

    @Test
    void containerViewReadsChestAndClicks() {
        var apple = Items.f_42436_;
        var tab = new CreativeModeTab(CreativeModeTab.Type.CATEGORY);
        tab.listed.add(new ItemStack(apple));
        mc.connection = new ClientPacketListener();
        // The one creative tab, listing only the apple, replaces all others: the listed apple
        // reads category 0, while the unlisted rod reads a different category.
        CreativeModeTabs.tabs.clear();
        CreativeModeTabs.tabs.add(tab);
        box.m_6836_(0, new ItemStack(apple));
        box.m_6836_(1, new ItemStack(apple));
        // Slot 1 holds the same item as slot 0 but with an empty tag, and the assertion needs
        // their keys to differ, so the tag counts toward the key.
        box.m_8020_(1).tag = new CompoundTag();
        box.m_6836_(2, new ItemStack(item("rod")));
        // The carried stack holds two apples, yet the cursor key must equal slot 0's single apple,
        // so the count is not part of the key.
        menu.carried = new ItemStack(apple, 2);
        var v = platform.containerView(chest(27));
        var i = v.items();
        v.quickMove(3);
        v.leftClick(5);
        // Each recorded click reads as menu id 7 (from the constructor), slot, button and click
        // type: quickMove(3) records QUICK_MOVE and leftClick(5) records PICKUP with button 0.
        assertEquals("[125, 37, 0, 1004][[7, 3, 0, QUICK_MOVE], [7, 5, 0, PICKUP]][133, 43, 30, 9]", List.of(v.left(), v.top(), i[0].category, i[2].category)
            + Arrays.deepToString(mc.f_91072_.clicks.toArray()) + Arrays.toString(v.titleRect()));
        assertTrue(i[0].key.equals(v.cursor().key) && !i[0].key.equals(i[1].key) && v.menuOpen());
        // close must clear the menu state and also set mc.f_91080_ to null.
        v.close();
        assertTrue(!v.menuOpen() && mc.f_91080_ == null);
    }

    @Test
    void tweakViewReadsSlotsAndClicks() {
        var s = chest(3);
        var out = menu.f_38839_.get(2);
        // Slot 1 becomes inactive and slot 2 refuses both placing and taking. The assertion then
        // expects kind(1) = -1, accepts(2, 2) false, output(2) true and mayPickup(2) false.
        // Container slot 0 reads kind 0, menu slot 3 (inventory slot 0) kind 2 and menu slot 12
        // (inventory slot 9) kind 1.
        menu.f_38839_.get(1).active = out.mayPlace = out.mayPickup = false;
        box.m_6836_(2, new ItemStack(item("cake")));
        var t = platform.tweakView(s);
        // The view passes button 1 through unchanged and records [7, 4, 1, PICKUP].
        t.click(4, 1);
        // slot 0: x [132, 150), y [54, 72)
        assertEquals("[0, -1, 1, 2, 0, -1][7, 4, 1, PICKUP]", List.of(t.kind(0), t.kind(1), t.kind(12), t.kind(3), t.slotAt(132, 54), t.slotAt(150, 71)) + Arrays.toString(mc.f_91072_.clicks.get(0)));
        assertTrue(!t.accepts(2, 2) && t.accepts(0, 2) && t.output(2) && t.mayPickup(0) && !t.mayPickup(2));
    }

    @Test
    void itemReadsGiveShulkerContentsIdAndName() {
        var entry = new CompoundTag();
        var list = new ListTag();
        var tag = new CompoundTag();
        entry.m_128359_("id", "stone");
        entry.m_128344_("Count", (byte) 5);
        entry.m_128365_("tag", new CompoundTag());
        entry.m_128469_("tag").m_128344_("Damage", (byte) 3);
        tag.m_128365_("Items", list);
        // The shulker item holds its contents under BlockEntityTag.Items.
        box.m_6836_(0, new ItemStack(Items.register("shulker_box", new BlockItem(new ShulkerBoxBlock()))));
        box.m_8020_(0).tag = new CompoundTag();
        box.m_8020_(0).tag.m_128365_("BlockEntityTag", tag);
        // stone must be registered before the contents are read, since itemId and itemName are
        // expected to give minecraft:stone and block.minecraft.stone.
        Items.register("stone", new BlockItem(new Block()));
        var s = chest(1);
        s.hoveredSlot = menu.f_38839_.get(0);
        // The entry goes into list only after the list is stored in the tag, and count 5 is still
        // read back, so the tag holds this same list object.
        list.add(entry);
        var c = platform.containerContents(platform.hoveredItem(s));
        // The contents always span 27 slots. The entry has no Slot key and lands in slot 0, with
        // count 5 and Damage 3 taken from its nested tag; empty slots read null.
        assertEquals(Arrays.asList(27, null, 5, 3, "minecraft:stone", "block.minecraft.stone"), Arrays.asList(c.size(), c.get(1), c.get(0).count, c.get(0).damage, platform.itemId(c.get(0)), platform.itemName(c.get(0))));
    }
}
