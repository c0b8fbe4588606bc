/*
 * Presents one open container screen to the shared core through the ContainerView interface,
 * binding the screen, its accessor and its menu at construction. Slot reads turn stacks into
 * ItemSnaps whose keys are computed from the first slot stack equal to each one, so equal stacks
 * in slots and on the cursor share a key. Clicks go to ContainerClicks with the menu's f_38840_
 * value, while stillOpen, menuOpen and close check that the screen and menu are still the live
 * ones. Sort categories come from a static item-to-tab map that every view shares and that is
 * built on first use.
 */
package com.allavel.client.platform;

import com.allavel.client.AllavelClient;
import com.allavel.client.core.container.ItemSnap;
import com.allavel.client.mixin.ContainerScreenAccessor;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A container screen as the shared core sees it: screen-local geometry via the
 * Accessor, item keys shared by equal stacks, creative-tab categories (with
 * fallback groups for unlisted items), and a close that only acts while this
 * screen is still current.
 */
final class ModernContainerView implements ContainerView {

    /**
     * Used for currentScreen, screenWidgets and foodValues, so this view reflects whatever screen
     * the platform reports now.
     */
    private final ModernPlatform platform;
    private final AbstractContainerScreen<?> screen;
    private final ContainerScreenAccessor accessor;
    private final AbstractContainerMenu menu;
    private final boolean inventory;
    /**
     * Captured once, while hasItem, item and items re-read the slot list size on each call.
     */
    private final int total;

    ModernContainerView(ModernPlatform platform, AbstractContainerScreen<?> screen, boolean inventory) {
        this.platform = platform;
        this.screen = screen;
        this.accessor = (ContainerScreenAccessor) screen;
        this.menu = screen.m_6262_();
        this.inventory = inventory;
        this.total = menu.f_38839_.size();
    }

    private static Minecraft mc() {
        return Minecraft.m_91087_();
    }

    @Override
    public int left() {
        return accessor.allavel$leftPos();
    }

    @Override
    public int top() {
        return accessor.allavel$topPos();
    }

    @Override
    public int imageWidth() {
        return accessor.allavel$imageWidth();
    }

    @Override
    public int imageHeight() {
        return accessor.allavel$imageHeight();
    }

    @Override
    public boolean inventoryScreen() {
        return inventory;
    }

    @Override
    public int totalSlots() {
        return total;
    }

    @Override
    public boolean hasItem(int slot) {
        // Out-of-range slots, including negatives, report false instead of throwing.
        return slot >= 0 && slot < menu.f_38839_.size()
            && menu.f_38839_.get(slot).m_6657_();
    }

    @Override
    public ItemSnap item(int slot) {
        if (slot < 0 || slot >= menu.f_38839_.size()) return null;
        ItemStack s = menu.f_38839_.get(slot).m_7993_();
        // Looking up one slot scans the whole menu through keyStack, so its key matches the one
        // items() gives the same slot.
        return s.m_41619_() ? null : snap(s, key(keyStack(s)));
    }

    @Override
    public ItemSnap[] items() {
        ItemSnap[] out = new ItemSnap[menu.f_38839_.size()];
        // Lists are keyed by Item identity, so ItemData.same runs only between stacks of the same
        // item.
        Map<Item, List<ItemStack>> firstOfItem = new IdentityHashMap<>();
        // Keys are memoised per representative stack by identity, so each distinct stack's key
        // string is built once.
        Map<ItemStack, String> keys = new IdentityHashMap<>();
        for (int i = 0; i < out.length; i++) {
            ItemStack s = menu.f_38839_.get(i).m_7993_();
            if (s.m_41619_()) continue;
            // Equal stacks share one key (first occurrence wins); comparisons
            // stay within stacks of the same item.
            List<ItemStack> firsts =
                firstOfItem.computeIfAbsent(s.m_41720_(), item -> new ArrayList<>());
            ItemStack keyOf = null;
            for (ItemStack o : firsts) {
                // Example: slots 0 and 3 hold equal stacks of one item. Slot 0 becomes the
                // representative, slot 3 finds it here, and both get slot 0's key.
                if (o == s || ItemData.same(o, s)) {
                    keyOf = o;
                    break;
                }
            }
            // No equal earlier stack: this stack starts a new group and is its own key source.
            if (keyOf == null) {
                keyOf = s;
                firsts.add(s);
            }
            out[i] = snap(s, keys.computeIfAbsent(keyOf, ModernContainerView::key));
        }
        return out;
    }

    @Override
    public ItemSnap cursor() {
        ItemStack c = menu.m_142621_();
        // The carried stack takes the key of the first equal stack in the menu, so it groups with
        // its matches in slots.
        return c.m_41619_() ? null : snap(c, key(keyStack(c)));
    }

    /**
     * The first non-empty slot stack equal to {@code s}, else {@code s} itself, so
     * equal stacks resolve to the same key.
     */
    private ItemStack keyStack(ItemStack s) {
        // Scans in slot-index order, so the lowest equal slot wins, as in items().
        for (int i = 0; i < menu.f_38839_.size(); i++) {
            ItemStack o = menu.f_38839_.get(i).m_7993_();
            if (!o.m_41619_() && (o == s || ItemData.same(o, s))) return o;
        }
        return s;
    }

    private static String key(ItemStack s) {
        // The registry id is followed by the NBT text; an untagged stack's key is just its id, so
        // two stacks differing only in tags get different keys.
        return Objects.toString(
            BuiltInRegistries.f_257033_.m_7981_(s.m_41720_()))
            + ItemData.data(s);
    }

    private ItemSnap snap(ItemStack s, String key) {
        String id = BuiltInRegistries.f_257033_.m_7981_(s.m_41720_()).toString();
        int max = s.m_41741_();
        // Count, max stack size, display name and category are read live at snapshot time.
        return new ItemSnap(id, key, s.m_41613_(), max, s.m_41786_().getString(), category(s, max));
    }

    @Override
    public void quickMove(int slot) {
        ContainerClicks.quickMove(menu.f_38840_, slot);
    }

    @Override
    public void leftClick(int slot) {
        ContainerClicks.pickup(menu.f_38840_, slot, 0);
    }

    @Override
    public boolean stillOpen() {
        // Both checks are needed: the screen can still be current after the player's menu has
        // changed, and the other way round.
        return platform.currentScreen() == screen && menuOpen();
    }

    @Override
    public boolean menuOpen() {
        // With no player (for example, between worlds), the menu counts as closed.
        return mc().f_91074_ != null && mc().f_91074_.f_36096_ == menu;
    }

    @Override
    public void close() {
        // Only closes while this screen is still the current one.
        if (platform.currentScreen() == screen) screen.m_7379_();
    }

    @Override
    public void ignoreNextRelease() {
        accessor.allavel$setSkipNextRelease(true);
    }

    @Override
    public int[] titleRect() {
        String t = screen.m_96636_().getString();
        // Rectangle is {x, y, width, height} in screen coordinates, offset from the container's
        // left/top; the height is a fixed 9.
        return new int[]{left() + accessor.allavel$titleLabelX(), top() + accessor.allavel$titleLabelY(),
            mc().f_91062_.m_92895_(t), 9};
    }

    @Override
    public int[] inventoryLabelRect() {
        if (inventory) return null; // the menu IS the inventory
        String t = accessor.allavel$playerInventoryTitle().getString();
        return new int[]{left() + accessor.allavel$inventoryLabelX(), top() + accessor.allavel$inventoryLabelY(),
            mc().f_91062_.m_92895_(t), 9};
    }

    @Override
    public List<int[]> widgetRects() {
        List<int[]> out = new ArrayList<>();
        for (AbstractWidget w : platform.screenWidgets(screen)) {
            // Only widgets whose f_93624_ flag is set contribute a rectangle {x, y, width,
            // height}.
            if (w.f_93624_) out.add(new int[]{w.m_252754_(), w.m_252907_(), w.m_5711_(), w.m_93694_()});
        }
        return out;
    }

    @Override
    public boolean recipeBookCovers() {
        // Only the player's own inventory screen is checked; every other container reports false.
        return inventory && RecipeBooks.coversImage(screen);
    }

    @Override
    public int screenWidth() {
        return screen.f_96543_;
    }

    @Override
    public int screenHeight() {
        return screen.f_96544_;
    }

    // ---------------------------------------------------------- categories ---

    private static final Map<Item, Integer> TAB_OF =
        new IdentityHashMap<>();
    /**
     * Set once a build has been tried, so the tab build runs at most once per game session.
     */
    private static boolean tabsBuilt;

    /**
     * The category the sort groups by: the index of the first category tab that
     * lists the item, else 1000 plus the item's fallback group ({@link
     * ItemSnap#fallbackGroup}) from block, damageable, food and max stack size.
     */
    private int category(ItemStack s, int max) {
        Integer tab = tabs().get(s.m_41720_());
        // A listed item gets its tab index, which counts only CATEGORY tabs, starting at 0.
        if (tab != null) return tab;
        boolean block = s.m_41720_() instanceof BlockItem;
        boolean food = platform.foodValues(s) != null;
        // Unlisted items land at 1000 plus their group, sorting after every tab index as long as
        // there are fewer than 1000 category tabs.
        return 1000 + ItemSnap.fallbackGroup(block, s.m_41763_(), food, max);
    }

    /** The item→first-tab map, built from the creative category tabs. */
    private static Map<Item, Integer> tabs() {
        // Only a non-empty map is treated as built; while nothing is listed, each call rescans the
        // tabs and may fill the map later.
        if (!TAB_OF.isEmpty()) return TAB_OF;
        List<CreativeModeTab> categories = new ArrayList<>();
        for (CreativeModeTab tab : CreativeModeTabs.m_257478_()) {
            if (tab.m_257962_() == CreativeModeTab.Type.CATEGORY) categories.add(tab);
        }
        // When no category tab lists anything yet, build the tab contents once
        // from the connection's feature set and registries.
        boolean any = false;
        for (CreativeModeTab tab : categories) any |= !tab.m_260957_().isEmpty();
        // The build is tried only when every category tab is empty and mc().m_91403_() is
        // non-null; with it null, the attempt waits for a later call.
        if (!any && !tabsBuilt && mc().m_91403_() != null) {
            // Set before the call, so a build that throws is logged once and never retried; items
            // then use the fallback groups.
            tabsBuilt = true; // one attempt, success or fail
            try {
                CreativeModeTabs.m_269226_(
                    mc().m_91403_().m_247016_(), false, mc().m_91403_().m_105152_());
            } catch (RuntimeException e) {
                AllavelClient.LOGGER.warn(
                    "Allavel Client: creative tabs could not be built for sorting; using the fallback groups", e);
            }
        }
        for (int i = 0; i < categories.size(); i++) {
            for (ItemStack st : categories.get(i).m_260957_()) {
                // putIfAbsent keeps the lowest tab index for an item listed in several tabs.
                TAB_OF.putIfAbsent(st.m_41720_(), i);
            }
        }
        return TAB_OF;
    }
}
