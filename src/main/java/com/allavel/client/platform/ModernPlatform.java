/*
 * Implements both Platform and Game for the modern clients by reading the running client's player,
 * world, options, screens, chat and inventory on each call and turning them into the plain views,
 * arrays and strings the rest of the client uses. Version-dependent pieces such as food values,
 * exhaustion, biome and dimension ids, camera pose, chat internals and the menu key are abstract,
 * and the concrete methods here call them. The instance holds little state of its own: the menu
 * key set by registerMenuKey, a music control built on first use, and a local-world and
 * map-texture object created with the instance. Many player accessors dereference the local player
 * without a null check, so they need a player to exist, which hasPlayer reports.
 */
package com.allavel.client.platform;

import com.allavel.client.AllavelClient;
import com.allavel.client.Hooks;
import com.allavel.client.core.map.MapMarker;
import com.allavel.client.core.map.SpawnLight;
import com.allavel.client.core.map.ViewProjection;
import com.allavel.client.hud.FoodOverlay;
import com.allavel.client.mixin.ChatComponentAccessor;
import com.allavel.client.mixin.ChatScreenAccessor;
import com.allavel.client.mixin.ContainerScreenAccessor;
import com.allavel.client.module.impl.ItemTooltipsModule;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.DispenserScreen;
import net.minecraft.client.gui.screens.inventory.HopperScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.ShulkerBoxScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.lighting.LayerLightEventListener;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The shared game layer of the modern platforms. Version-specific pieces are left abstract for
 * the subclasses.
 */
public abstract class ModernPlatform implements Platform, Game {

    /** Wearing order, head first. */
    private static final EquipmentSlot[] ARMOR = {
            EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
    };

    public abstract void registerRenderHooks();

    /** Creates the menu-reopen key. */
    protected abstract KeyMapping createMenuKey();

    /** The widgets of {@code screen} this platform recognises. */
    protected abstract List<AbstractWidget> screenWidgets(Screen screen);

    /** What eating a stack gives. */
    protected abstract FoodValues foodValues(ItemStack stack);

    /** The exhaustion held by {@code food}. */
    protected abstract float exhaustion(FoodData food);

    /** The id of the biome at {@code pos}, or {@code null}. */
    protected abstract String biomeId(Level level, BlockPos pos);

    /** The camera pose, x, y, z then yaw and pitch. */
    @Override
    public abstract double[] cameraPose();

    /** The current dimension's id. */
    protected abstract String dimensionId(Level level);

    /** The vanilla chat overlay. */
    protected abstract ChatComponent chatComponent();

    /** The display content of a chat-overlay line. */
    protected abstract Object chatContent(Object line);

    /** The menu-reopen key, or {@code null} before it is registered. */
    private KeyMapping menuKey;

    /**
     * Must run before the menu key is used; until then consumeMenuKey returns false and
     * menuKeyName returns the right-shift default.
     */
    public final void registerMenuKey() {
        this.menuKey = createMenuKey();
    }

    /** The running client. */
    protected static Minecraft mc() {
        return Minecraft.m_91087_();
    }

    private static LocalPlayer player() {
        return mc().f_91074_;
    }

    /** The controlled entity when it is a player, otherwise the local player. */
    private static Player barPlayer() {
        // The food, saturation, exhaustion and health readings all go through this, so they follow
        // the viewed entity when it is a player.
        return mc().m_91288_() instanceof Player p ? p : player();
    }

    /**
     * Reduces a {@link ItemStack} to an {@link ItemView}, or {@code null} for a missing or empty
     * stack.
     */
    public static ItemView view(ItemStack stack) {
        // A null stack and an empty stack both give null, so callers only need one check for an
        // absent item.
        if (stack == null || stack.m_41619_()) {
            return null;
        }
        // The third value is zero unless the stack passes the same check that gates the durability
        // line in appendTooltips.
        return new ItemView(stack, stack.m_41613_(), stack.m_41763_() ? stack.m_41776_() : 0, stack.m_41773_());
    }

    /**
     * Adds the food value line in second place, then the enchantment maxima and durability where
     * the tooltip module asks for them.
     */
    protected static void appendTooltips(ItemStack stack, final List<Component> lines) {
        // view may pass null for an empty stack, and the food line is then expected to come back
        // null.
        FoodOverlay.TooltipLine value = FoodOverlay.tooltip(view(stack));
        if (value != null) {
            // Glyphs first, then the text in grey.
            MutableComponent row = Component.m_237113_(value.glyphs);
            row.m_7220_(Component.m_237113_(value.text).m_130940_(ChatFormatting.GRAY));
            // Inserts right after the first line, normally the name; an empty list gets the row at
            // index 0. For lines ["Apple", "Lore"] the row lands at index 1, giving ["Apple", row,
            // "Lore"].
            lines.add(Math.min(1, lines.size()), row);
        }
        // The food line needs no modules, so it is added before this readiness check; the extras
        // below read module settings.
        if (!AllavelClient.isReady() || stack.m_41619_()) {
            return;
        }
        ItemTooltipsModule extras = AllavelClient.modules().itemTooltips;
        if (extras.enchantMax()) {
            // Appends " / max" to the tooltip line that matches each enchantment.
            for (EnchantLine line : EnchantData.lines(stack)) {
                if (line.max() <= 1) {
                    continue;
                }
                // Matching is on the flattened text, so a line is found only when its plain string
                // equals the parsed enchantment text exactly.
                String shown = line.text().getString();
                for (int i = 0; i < lines.size(); i++) {
                    if (lines.get(i).getString().equals(shown)) {
                        lines.set(i, lines.get(i).m_6881_().m_7220_(
                                Component.m_237113_(" / ").m_7220_(Component.m_237115_("enchantment.level." + line.max())).m_130940_(ChatFormatting.DARK_GRAY)));
                        // Stops at the first match, so each enchantment suffixes at most one line
                        // even when several lines read the same.
                        break;
                    }
                }
            }
        }
        if (extras.durability() && stack.m_41763_()) {
            // Remaining over total: with a total of 250 and 40 taken off, the arguments are 210
            // and 250.
            Component left = Component.m_237110_("item.durability", stack.m_41776_() - stack.m_41773_(), stack.m_41776_());
            // Skipped when the tooltip already shows the same durability line.
            String text = left.getString();
            for (Component l : lines) {
                if (l.getString().equals(text)) {
                    // Returning here is enough, since the durability line is the last addition
                    // this method makes.
                    return;
                }
            }
            lines.add(left.m_6881_().m_130940_(ChatFormatting.GRAY));
        }
    }

    /**
     * One parsed enchantment line.
     *
     * @param text the parsed line
     * @param max  the enchantment's maximum level
     */
    public record EnchantLine(Component text, int max) {
    }

    @Override
    public Game game() {
        return this;
    }

    /**
     * Created with the instance and returned by localWorld; worldKey reads its folder.
     */
    private final LocalWorld localWorld = new ModernLocalWorld();
    private MusicControl music;

    /** Created on first use. */
    @Override
    public MusicControl music() {
        // Built on the first call and the same object is returned afterwards.
        if (music == null) {
            music = new MusicImpl();
        }
        return music;
    }

    @Override
    public LocalWorld localWorld() {
        return localWorld;
    }

    @Override
    public boolean isTitleScreen(Object screen) {
        return screen instanceof TitleScreen;
    }

    /**
     * The container view over the player inventory, or over a chest-like screen with more slots
     * than the player inventory alone.
     */
    @Override
    public ContainerView containerView(Object screen) {
        if (screen instanceof InventoryScreen inv) {
            // The player inventory screen always gets a view, with the flag set to true.
            return new ModernContainerView(this, inv, true);
        }
        if (screen instanceof ContainerScreen || screen instanceof ShulkerBoxScreen
                || screen instanceof HopperScreen || screen instanceof DispenserScreen) {
            AbstractContainerScreen<?> s = (AbstractContainerScreen<?>) screen;
            // 36 is the player's own inventory; a menu with 36 slots or fewer has no container
            // part and gives null. A 27-slot chest menu has 63 slots and qualifies, a hopper's 41
            // as well.
            return s.m_6262_().f_38839_.size() > 36 ? new ModernContainerView(this, s, false) : null;
        }
        return null;
    }

    /** The tweak view over any container screen except the creative inventory. */
    @Override
    public TweakView tweakView(Object screen) {
        // Every other container screen gets a tweak view, so the creative inventory is the only
        // container screen left out.
        if (screen instanceof AbstractContainerScreen<?> s && !(screen instanceof CreativeModeInventoryScreen)) {
            return new ModernTweakView(this, s);
        }
        return null;
    }

    /** Whether {@code screen} is the pause menu with widgets present. */
    @Override
    public boolean isPauseMenu(Object screen) {
        // A pause screen with no recognised widgets does not count.
        return screen instanceof PauseScreen pause && !screenWidgets(pause).isEmpty();
    }

    /** Consuming click of the menu key. */
    @Override
    public boolean consumeMenuKey() {
        // Each call consumes one pending click; false while the key has not been registered.
        return menuKey != null && menuKey.m_90859_();
    }

    /** The menu key's name, right shift until it is registered. */
    @Override
    public String menuKeyName() {
        return (menuKey == null) ? "key.keyboard.right.shift" : menuKey.m_90865_();
    }

    /** The display name for a key id. */
    @Override
    public String keyDisplayName(String keyName) {
        // Resolves the key id to an input key and flattens its display name.
        return InputConstants.m_84851_(keyName).m_84875_().getString();
    }

    @Override
    public String translate(String key, Object... args) {
        // Builds a translatable component with the arguments and flattens it to a string.
        return Component.m_237110_(key, args).getString();
    }

    /** Width of {@code text} in the current font. */
    @Override
    public int textWidth(String text) {
        return mc().f_91062_.m_92895_(text);
    }

    @Override
    public boolean supports(Game.Feature feature) {
        // Every feature is reported as supported here.
        return true;
    }

    @Override
    public boolean hasPlayer() {
        return player() != null;
    }

    @Override
    public boolean inWorld() {
        return mc().f_91073_ != null;
    }

    @Override
    public boolean singleplayer() {
        return mc().m_91091_();
    }

    @Override
    public int fps() {
        return mc().m_260875_();
    }

    @Override
    public double playerX() {
        // The position accessors read the local player directly and need it to be present.
        return player().m_20185_();
    }

    @Override
    public double playerY() {
        return player().m_20186_();
    }

    @Override
    public double playerZ() {
        return player().m_20189_();
    }

    @Override
    public String playerName() {
        return player().m_7755_().getString();
    }

    /** The player's horizontal facing. */
    @Override
    public String facing() {
        return player().m_6350_().m_122433_();
    }

    /**
     * The biome, translated by its "biome." prefixed dotted id, or the raw id when no translation
     * exists.
     */
    @Override
    public String biomeName() {
        if (mc().f_91073_ == null) {
            return null;
        }
        // Needs both a world and a player position; a null id from the subclass gives null.
        String id = biomeId(mc().f_91073_, player().m_20183_());
        if (id == null) {
            return null;
        }
        int colon = id.indexOf(':');
        // Examples: "plains" becomes "biome.minecraft.plains", "mod:cave/deep" becomes
        // "biome.mod.cave.deep". Slashes are turned into dots only in the part after a colon.
        String key = "biome." + (colon < 0 ? "minecraft." + id : id.substring(0, colon) + "." + id.substring(colon + 1).replace('/', '.'));
        String translated = Component.m_237115_(key).getString();
        // A translatable component with no translation renders as its own key, so equality means
        // no translation and the raw id is returned.
        return translated.equals(key) ? id : translated;
    }

    /** The server address, or null when there is no server entry. */
    @Override
    public String serverAddress() {
        ServerData server = mc().m_91089_();
        return server == null ? null : server.f_105363_;
    }

    /** The player's latency from the tab list, or -1. */
    @Override
    public int ping() {
        ClientPacketListener connection = mc().m_91403_();
        if (connection == null || player() == null) {
            return -1;
        }
        // Looks the player up in the connection's player list by its id; a player missing from the
        // list also gives -1.
        PlayerInfo info = connection.m_104949_(player().m_20148_());
        return info == null ? -1 : info.m_105330_();
    }

    /** The player's root vehicle, or the player. */
    @Override
    public Object movementEntity() {
        return player().m_20201_();
    }

    @Override
    public double[] position(Object entity) {
        // The argument must be an Entity, as returned by movementEntity; anything else fails the
        // cast.
        Entity e = (Entity) entity;
        return new double[]{e.m_20185_(), e.m_20186_(), e.m_20189_()};
    }

    @Override
    public ItemView mainHand() {
        return view(player().m_21205_());
    }

    @Override
    public ItemView offHand() {
        return view(player().m_21206_());
    }

    @Override
    public List<ItemView> armor() {
        // Empty armor slots are skipped, so the list holds zero to four pieces, still in
        // head-to-feet order.
        List<ItemView> worn = new ArrayList<>(4);
        for (EquipmentSlot slot : ARMOR) {
            ItemView piece = view(player().m_6844_(slot));
            if (piece != null) {
                worn.add(piece);
            }
        }
        return worn;
    }

    @Override
    public ItemCount countItems(String kind) {
        Item[] targets;
        // "held" uses the item in the main hand and gives null when the hand is empty; any
        // unrecognised kind falls to the three-item default.
        switch (kind) {
            case "totems" -> targets = new Item[]{Items.f_42747_};
            case "gapples" -> targets = new Item[]{Items.f_42436_, Items.f_42437_};
            case "pearls" -> targets = new Item[]{Items.f_42584_};
            case "held" -> {
                ItemStack held = player().m_21205_();
                if (held.m_41619_()) {
                    return null;
                }
                targets = new Item[]{held.m_41720_()};
            }
            default -> targets = new Item[]{Items.f_42412_, Items.f_42737_, Items.f_42738_};
        }
        Inventory inv = player().m_150109_();
        int total = 0;
        ItemStack first = ItemStack.f_41583_;
        // Every inventory slot is scanned; total sums the counts of stacks matching any target and
        // first keeps the earliest match for the icon. Stacks of 16 and 5 give a total of 21 with
        // the icon from the 16.
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack s = inv.m_8020_(i);
            if (s.m_41619_()) {
                continue;
            }
            for (Item t : targets) {
                if (s.m_41720_() == t) {
                    total += s.m_41613_();
                    if (first.m_41619_()) {
                        first = s;
                    }
                    // Leaving after the first matching target keeps a stack from being counted
                    // twice.
                    break;
                }
            }
        }
        // With nothing found, the icon is a fresh stack of the first target.
        return new ItemCount(view(first.m_41619_() ? new ItemStack(targets[0]) : first), total);
    }

    @Override
    public List<EffectView> effects() {
        List<EffectView> list = new ArrayList<>();
        // Each active effect becomes one view carrying its translated name alongside the
        // instance's values.
        for (MobEffectInstance e : player().m_21220_()) {
            list.add(new EffectView(e, Component.m_237115_(e.m_19576_()).getString(),
                    e.m_19564_(), e.m_19557_(), e.m_267577_()));
        }
        return list;
    }

    private static KeyMapping mapping(VanillaKey key) {
        Options o = mc().f_91066_;
        // Bindings without their own case fall to the default binding.
        return switch (key) {
            case FORWARD -> o.f_92085_;
            case LEFT -> o.f_92086_;
            case BACK -> o.f_92087_;
            case RIGHT -> o.f_92088_;
            case JUMP -> o.f_92089_;
            case SNEAK -> o.f_92090_;
            case SPRINT -> o.f_92091_;
            case ATTACK -> o.f_92096_;
            case SCREENSHOT -> o.f_92102_;
            case PLAYER_LIST -> o.f_92099_;
            default -> o.f_92095_;
        };
    }

    /** Whether the binding is held. */
    @Override
    public boolean keyDown(VanillaKey key) {
        return mapping(key).m_90857_();
    }

    /** The bound key's display name. */
    @Override
    public String keyLabel(VanillaKey key) {
        return mapping(key).m_90863_().getString();
    }

    /** The bound key's name. */
    @Override
    public String keyName(VanillaKey key) {
        return mapping(key).m_90865_();
    }

    /** Consumes one click of the binding. */
    @Override
    public boolean consumeKeyClick(VanillaKey key) {
        return mapping(key).m_90859_();
    }

    /** Sets the binding's held state. */
    @Override
    public void setKeyDown(VanillaKey key, boolean down) {
        mapping(key).m_7249_(down);
    }

    @Override
    public boolean vanillaToggle(VanillaKey key) {
        // Only sprint and sneak have a toggle option to read; every other key reports false.
        if (key == VanillaKey.SPRINT) {
            return mc().f_91066_.m_231832_().m_231551_();
        }
        if (key == VanillaKey.SNEAK) {
            return mc().f_91066_.m_231831_().m_231551_();
        }
        return false;
    }

    @Override
    public boolean sneaking() {
        return player().m_6144_();
    }

    @Override
    public boolean sprinting() {
        return player().m_20142_();
    }

    @Override
    public boolean spectator() {
        return player().m_5833_();
    }

    @Override
    public boolean firstPerson() {
        return mc().f_91066_.m_92176_().m_90612_();
    }

    @Override
    public boolean smoothCamera() {
        return mc().f_91066_.f_92067_;
    }

    @Override
    public void setSmoothCamera(boolean on) {
        mc().f_91066_.f_92067_ = on;
    }

    /** Built-in packs and the fabric ones. */
    private static boolean builtIn(Pack pack) {
        String id = pack.m_10446_();
        // A pack counts as built in when its own flag says so or its id is one of the fixed names
        // or starts with "fabric-".
        return pack.m_10449_() || id.equals("vanilla") || id.equals("fabric")
                || id.startsWith("fabric-") || id.equals("mod_resources");
    }

    /**
     * The names of the selected non-built-in resource packs, formatting stripped, falling back
     * to the pack id.
     */
    @Override
    public List<String> resourcePacks() {
        List<String> names = new ArrayList<>();
        // The selected packs are copied into a list so they can be walked by index from the end.
        List<Pack> selected = new ArrayList<>(mc().m_91099_().m_10524_());
        // Walked in reverse of the selected order.
        for (int i = selected.size() - 1; i >= 0; i--) {
            Pack pack = selected.get(i);
            if (builtIn(pack)) {
                continue;
            }
            // Formatting codes are stripped from the title; a null or empty result falls back to
            // the pack id.
            String title = ChatFormatting.m_126649_(pack.m_10429_().getString());
            names.add(title != null && !title.isEmpty() ? title : pack.m_10446_());
        }
        return names;
    }

    @Override
    public int foodLevel() {
        return barPlayer().m_36324_().m_38702_();
    }

    @Override
    public float saturation() {
        return barPlayer().m_36324_().m_38722_();
    }

    /**
     * Exhaustion as the integrated server holds it, or NaN where there is no integrated server
     * or no matching server player.
     */
    @Override
    public float exhaustion() {
        IntegratedServer server = mc().m_91092_();
        if (server == null) {
            return Float.NaN;
        }
        // The client-side reading is not used; the value comes from the server player with the
        // same id, so multiplayer always yields NaN.
        ServerPlayer serverPlayer = server.m_6846_().m_11259_(barPlayer().m_20148_());
        return serverPlayer == null ? Float.NaN : exhaustion(serverPlayer.m_36324_());
    }

    @Override
    public float health() {
        return barPlayer().m_21223_();
    }

    /** Cake, when included, counts as 2 food and 0.4 saturation. */
    @Override
    public FoodValues foodValues(ItemView item, boolean includeCake) {
        ItemStack stack = (ItemStack) item.stack;
        // The cake check comes first, so the subclass's foodValues never sees cake while
        // includeCake is set.
        if (includeCake && stack.m_41720_() == Items.f_42502_) {
            return new FoodValues(2, 0.4f, false);
        }
        return foodValues(stack);
    }

    @Override
    public boolean riskyFood(ItemView item) {
        Item i = ((ItemStack) item.stack).m_41720_();
        // A fixed set of six items counts as risky; every other item does not.
        return i == Items.f_42583_ || i == Items.f_42591_ || i == Items.f_42675_
                || i == Items.f_42581_ || i == Items.f_42529_ || i == Items.f_42718_;
    }

    @Override
    public boolean canEat(FoodValues food) {
        // 20 is the full food bar: at 20 eating is allowed only for always-edible food or when the
        // player check on the right passes.
        return food.alwaysEdible || foodLevel() < 20 || barPlayer().m_7500_();
    }

    @Override
    public void copyToClipboard(String text) {
        mc().f_91068_.m_90911_(text);
    }

    /** The clipboard's current text, empty when there is none. */
    @Override
    public String clipboardText() {
        String s = mc().f_91068_.m_90876_();
        // A null clipboard is turned into an empty string so callers never get null.
        return s == null ? "" : s;
    }

    @Override
    public int richTextWidth(Object text) {
        if (text instanceof Component c) {
            // Components are measured with their styling; other objects by their toString, and
            // null measures 0.
            return mc().f_91062_.m_92852_(c);
        }
        return text == null ? 0 : mc().f_91062_.m_92895_(text.toString());
    }

    @Override
    public String plainText(Object text) {
        if (text instanceof Component c) {
            return c.getString();
        }
        return text == null ? "" : text.toString();
    }

    @Override
    public boolean isChatScreen(Object screen) {
        return screen instanceof ChatScreen;
    }

    /** The chat input text, null when chat is not open. */
    @Override
    public String chatInput() {
        // Reads the input box through the mixin accessor; any other screen gives null.
        return currentScreen() instanceof ChatScreen chat ? ((ChatScreenAccessor) chat).allavel$input().m_94155_() : null;
    }

    @Override
    public void setChatInput(String text) {
        if (currentScreen() instanceof ChatScreen chat) {
            ((ChatScreenAccessor) chat).allavel$input().m_94144_(text);
        }
    }

    @Override
    public Object decorateChat(Object message, String prefix, String suffix, String copyText) {
        return ChatText.decorate(message, prefix, suffix, copyText);
    }

    @Override
    public Object chatLink(Object message, String label, String hover, String clipboardValue) {
        return ChatText.link(message, label, hover, clipboardValue);
    }

    @Override
    public SidebarView sidebar(Object objective) {
        return SidebarReader.read(objective);
    }

    @Override
    public void refreshHitTint() {
        HitTintTexture.rewrite();
    }

    /**
     * Removes the newest chat line if its content is {@code expected}, then refreshes the chat.
     */
    @Override
    public boolean removeNewestChat(Object expected) {
        ChatComponent chat = chatComponent();
        List<?> all = ((ChatComponentAccessor) chat).allavel$allMessages();
        // Only the newest line at index 0 is checked, and the content is compared by identity, so
        // an equal but different object does not match.
        if (!all.isEmpty() && chatContent(all.get(0)) == expected) {
            // Removes from the chat's own message list through the accessor, then refreshes so the
            // visible lines follow.
            all.remove(0);
            chat.m_93769_();
            return true;
        }
        return false;
    }

    @Override
    public float yaw() {
        return player().m_146908_();
    }

    @Override
    public float pitch() {
        return player().m_146909_();
    }

    private final MapTextures mapTextures = new MapTexturesImpl();

    @Override
    public MapTextures mapTextures() {
        return mapTextures;
    }

    /**
     * The current world projection, falling back to a perspective from the last field of view
     * when none was captured.
     */
    @Override
    public ViewProjection worldView() {
        if (mc().f_91073_ == null) {
            return null;
        }
        Window window = mc().m_91268_();
        double scale = window.m_85449_();
        // A zero-sized window or scale gives null, which also keeps the divisions below away from
        // zero.
        if (window.m_85441_() <= 0 || window.m_85442_() <= 0 || scale <= 0) {
            return null;
        }
        float[] projection = Hooks.worldProjection();
        if (projection == null) {
            // Fallback with the last field of view, the window's aspect ratio and clip planes 0.05
            // to 1024; a 1920 by 1080 window gives an aspect of about 1.78.
            projection = ViewProjection.perspective(Hooks.lastFov,
                    (double) window.m_85441_() / window.m_85442_(), 0.05, 1024.0);
        }
        double[] cam = cameraPose();
        // The viewport is in scaled units: 1920 by 1080 at scale 2 gives 960 by 540.
        return ViewProjection.ofCamera(projection, cam[0], cam[1], cam[2], cam[3], cam[4],
                window.m_85441_() / scale, window.m_85442_() / scale);
    }

    /** 0 first person, 1 third person back, 2 third person front. */
    @Override
    public int cameraMode() {
        CameraType t = mc().f_91066_.m_92176_();
        // Any camera type other than the first two maps to 2.
        return t == CameraType.FIRST_PERSON ? 0 : (t == CameraType.THIRD_PERSON_BACK ? 1 : 2);
    }

    @Override
    public void setCameraMode(int mode) {
        // Any mode other than 0 or 1 selects the front-facing third person.
        mc().f_91066_.m_92157_(mode == 0 ? CameraType.FIRST_PERSON
                : (mode == 1 ? CameraType.THIRD_PERSON_BACK : CameraType.THIRD_PERSON_FRONT));
    }

    @Override
    public String dimension() {
        return mc().f_91073_ == null ? null : dimensionId(mc().f_91073_);
    }

    /**
     * "sp/" plus the world folder in singleplayer, "mp/" plus the lower-cased server address in
     * multiplayer.
     */
    @Override
    public String worldKey() {
        if (mc().f_91073_ == null) {
            return null;
        }
        IntegratedServer server = mc().m_91092_();
        if (server != null) {
            String folder = localWorld().folder();
            // The local world's folder wins; the level name is used only when no folder is known.
            return "sp/" + (folder != null ? folder : server.m_129910_().m_5462_());
        }
        ServerData data = mc().m_91089_();
        // The address is trimmed and lower-cased, so " Host.Name " gives "mp/host.name"; no server
        // entry gives "mp/unknown".
        return data == null ? "mp/unknown" : "mp/" + data.f_105363_.trim().toLowerCase(Locale.ROOT);
    }

    @Override
    public String legacyWorldKey() {
        if (mc().f_91073_ == null) {
            return null;
        }
        // Singleplayer only: the key from the level name, when it differs from the current key.
        IntegratedServer server = mc().m_91092_();
        if (server == null) {
            return null;
        }
        String legacy = "sp/" + server.m_129910_().m_5462_();
        // The legacy key differs only when the folder-based key uses a folder other than the level
        // name; otherwise null.
        return legacy.equals(worldKey()) ? null : legacy;
    }

    @Override
    public boolean dead() {
        // Without a player this is false even on a death screen.
        return player() != null && (player().m_21224_() || currentScreen() instanceof DeathScreen);
    }

    @Override
    public String serverMotd() {
        ServerData data = mc().m_91089_();
        // Null when there is no server entry or it has no message of the day.
        return data != null && data.f_105365_ != null ? data.f_105365_.getString() : null;
    }

    /**
     * One chunk's top surface, per-cell map color and height. Water cells store the depth as
     * {@code -100000 - depth}.
     */
    @Override
    public boolean sampleChunk(int chunkX, int chunkZ, int[] colors, int[] heights) {
        Level level = mc().f_91073_;
        if (level == null) {
            return false;
        }
        // An absent chunk or one that fails the second check gives false, and the arrays are left
        // untouched.
        LevelChunk chunk = level.m_7726_().m_7131_(chunkX, chunkZ);
        if (chunk == null || chunk.m_6430_()) {
            return false;
        }
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        int minY = level.m_6042_().f_156647_();
        for (int z = 0; z < 16; z++) {
            for (int x = 0; x < 16; x++) {
                // Arrays are indexed row by row and need at least 256 entries; x 3 and z 2 use
                // index 35.
                int i = z * 16 + x;
                // Shifting by 4 multiplies by 16 even for negatives: chunk -2 starts at block -32.
                int wx = (chunkX << 4) + x;
                int wz = (chunkZ << 4) + z;
                int y = chunk.m_5885_(Heightmap.Types.WORLD_SURFACE, x, z);
                colors[i] = 0;
                // The heightmap top is the default, so a column with no colored block keeps color
                // 0 at that height.
                heights[i] = y;
                while (y >= minY) {
                    pos.m_122178_(wx, y, wz);
                    BlockState state = chunk.m_8055_(pos);
                    MapColor color = state.m_284242_(level, pos);
                    // Blocks without a map color are stepped over downward.
                    if (color == MapColor.f_283808_) {
                        y--;
                        continue;
                    }
                    if (state.m_60819_().m_205070_(FluidTags.f_13131_)) {
                        int depth = 1;
                        BlockPos.MutableBlockPos below = new BlockPos.MutableBlockPos(wx, y - 1, wz);
                        // Counts the surface water and up to 15 more water blocks below, stopping
                        // at the world bottom; surface water over 3 more water blocks gives depth
                        // 4 and height -100004.
                        while (depth < 16 && below.m_123342_() >= minY && chunk.m_8055_(below).m_60819_().m_205070_(FluidTags.f_13131_)) {
                            depth++;
                            below.m_122184_(0, -1, 0);
                        }
                        // All water cells share the water map color, whatever the block.
                        colors[i] = MapColor.f_283864_.f_283871_;
                        heights[i] = -100000 - depth;
                    } else {
                        colors[i] = color.f_283871_;
                        heights[i] = y;
                    }
                    // Only the first colored block from the top sets the cell.
                    break;
                }
            }
        }
        return true;
    }

    /** {@code {x, z, kind}} per visible living entity in range. */
    @Override
    public List<double[]> visibleEntities(double radius, boolean lineOfSight) {
        List<double[]> out = new ArrayList<>();
        for (Entity e : visibleEntityList(radius, lineOfSight)) {
            out.add(new double[]{e.m_20185_(), e.m_20189_(), kindOf(e)});
        }
        return out;
    }

    @Override
    public List<MapMarker> visibleMarkers(double radius, boolean lineOfSight) {
        List<MapMarker> out = new ArrayList<>();
        for (Entity e : visibleEntityList(radius, lineOfSight)) {
            out.add(new MapMarker(e.m_20185_(), e.m_20189_(), kindOf(e),
                    e.m_7755_().getString(),
                    e instanceof Player ? e.m_20148_().toString() : ""));
        }
        return out;
    }

    /** 0 player, 1 hostile, 2 other. */
    private static int kindOf(Entity e) {
        return (e instanceof Player) ? 0 : ((e instanceof Enemy) ? 1 : 2);
    }

    private static List<Entity> visibleEntityList(double radius, boolean lineOfSight) {
        List<Entity> out = new ArrayList<>();
        LocalPlayer self = player();
        if (self == null || mc().f_91073_ == null) {
            return out;
        }
        double r2 = radius * radius;
        for (Entity e : mc().f_91073_.m_104735_()) {
            // Skips the local player, non-living entities, and living ones that fail the liveness
            // check.
            if (e == self || !(e instanceof LivingEntity living) || !living.m_6084_()) {
                continue;
            }
            if (e.m_5833_() || e.m_20177_(self)) {
                continue;
            }
            // Range is horizontal only and compared squared: at radius 32 (1024), an entity 20 and
            // 25 blocks off (1025) is left out.
            double dx = e.m_20185_() - self.m_20185_();
            double dz = e.m_20189_() - self.m_20189_();
            if (dx * dx + dz * dz > r2) {
                continue;
            }
            // Skipped when the entity would not render at this distance.
            if (!e.m_6783_(e.m_20280_(self))) {
                continue;
            }
            // The sight check runs only when requested and last, after the cheaper tests.
            if (lineOfSight && !self.m_142582_(e)) {
                continue;
            }
            out.add(e);
        }
        return out;
    }

    @Override
    public boolean hasCeiling() {
        return mc().f_91073_ != null && mc().f_91073_.m_6042_().f_63856_();
    }

    /** Sky light above the player's feet, 15 outside a world. */
    @Override
    public int skyLightAtHead() {
        if (mc().f_91073_ == null || player() == null) {
            return 15;
        }
        // Reads the sky light layer at the block above the player's position.
        return mc().f_91073_.m_5518_().m_75814_(LightLayer.SKY).m_7768_(player().m_20183_().m_7494_());
    }

    /** Air, or a block without a map color. */
    private static boolean open(BlockState state, Level level, BlockPos pos) {
        return state.m_60795_() || state.m_284242_(level, pos) == MapColor.f_283808_;
    }

    /**
     * One chunk's cave floor below {@code topY}, searched at most 48 blocks down, in the same
     * color and height format as {@link #sampleChunk}.
     */
    @Override
    public boolean sampleCaveChunk(int chunkX, int chunkZ, int topY, int[] colors, int[] heights) {
        Level level = mc().f_91073_;
        if (level == null) {
            return false;
        }
        LevelChunk chunk = level.m_7726_().m_7131_(chunkX, chunkZ);
        if (chunk == null || chunk.m_6430_()) {
            return false;
        }
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        // Searches at most 48 blocks below topY and never below the world: topY 40 with a world
        // bottom of -64 gives -8.
        int bottom = Math.max(level.m_6042_().f_156647_(), topY - 48);
        for (int z = 0; z < 16; z++) {
            for (int x = 0; x < 16; x++) {
                int i = z * 16 + x;
                int wx = (chunkX << 4) + x;
                int wz = (chunkZ << 4) + z;
                colors[i] = 0;
                // Cells left at these defaults mean no floor was found in range.
                heights[i] = topY;
                int y = topY;
                BlockState state = chunk.m_8055_(pos.m_122178_(wx, y, wz));
                // First walks down through solid, non-water blocks to get out of the ceiling, then
                // through open space to the floor; running past the bottom in either leaves the
                // cell at its defaults.
                while (y >= bottom && !open(state, level, pos) && !state.m_60819_().m_205070_(FluidTags.f_13131_)) {
                    y--;
                    state = chunk.m_8055_(pos.m_122178_(wx, y, wz));
                }
                while (y >= bottom && open(state, level, pos)) {
                    y--;
                    state = chunk.m_8055_(pos.m_122178_(wx, y, wz));
                }
                if (y < bottom) {
                    continue;
                }
                if (state.m_60819_().m_205070_(FluidTags.f_13131_)) {
                    int depth = 1;
                    // Depth is counted as in sampleChunk, capped at 16 and not below the search
                    // bottom.
                    while (depth < 16 && y - depth >= bottom
                            && chunk.m_8055_(pos.m_122178_(wx, y - depth, wz)).m_60819_().m_205070_(FluidTags.f_13131_)) {
                        depth++;
                    }
                    colors[i] = MapColor.f_283864_.f_283871_;
                    heights[i] = -100000 - depth;
                } else {
                    colors[i] = state.m_284242_(level, pos).f_283871_;
                    heights[i] = y;
                }
            }
        }
        return true;
    }

    /**
     * {@code {x, y, z, kind}} of spawnable spots around the player that are in view, nearest
     * first, at most {@code limit}.
     */
    @Override
    public List<int[]> spawnSpots(int radius, int limit) {
        List<int[]> out = new ArrayList<>();
        LocalPlayer self = player();
        Level level = mc().f_91073_;
        if (self == null || level == null) {
            return out;
        }
        LayerLightEventListener blockLight = level.m_5518_().m_75814_(LightLayer.BLOCK);
        LayerLightEventListener skyLight = level.m_5518_().m_75814_(LightLayer.SKY);
        EntityType<?> type = self.m_6095_();
        BlockPos feet = self.m_20183_();
        int minY = level.m_6042_().f_156647_();
        // The vertical reach is half the radius but at least 2: radius 10 gives 5, radius 3 gives
        // 2.
        int ry = Math.max(2, radius / 2);
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos below = new BlockPos.MutableBlockPos();
        List<int[]> found = new ArrayList<>();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // Circular in the horizontal plane: at radius 10, offsets 6 and 8 (100) are kept
                // and 7 and 8 (113) are not.
                if (dx * dx + dz * dz > radius * radius) {
                    continue;
                }
                int x = feet.m_123341_() + dx;
                int z = feet.m_123343_() + dz;
                // Columns whose chunk is not available are skipped; the shift by 4 gives the chunk
                // coordinate, so block -1 is in chunk -1.
                if (level.m_7726_().m_7131_(x >> 4, z >> 4) == null) {
                    continue;
                }
                for (int dy = -ry; dy <= ry; dy++) {
                    int y = feet.m_123342_() + dy;
                    // The floor at y - 1 must be inside the world.
                    if (y - 1 < minY) {
                        continue;
                    }
                    // The blocks at y and y + 1 are the standing space and the one at y - 1 is the
                    // floor. The floor test uses the player's own entity type.
                    BlockState space = level.m_8055_(pos.m_122178_(x, y, z));
                    // The standing block must pass both the shape and the fluid emptiness checks;
                    // the head block is tested the same way.
                    if (!space.m_60812_(level, pos).m_83281_() || !space.m_60819_().m_76178_()) {
                        continue;
                    }
                    BlockPos head = pos.m_7494_();
                    BlockState headSpace = level.m_8055_(head);
                    if (!headSpace.m_60812_(level, head).m_83281_() || !headSpace.m_60819_().m_76178_()) {
                        continue;
                    }
                    BlockState floor = level.m_8055_(below.m_122178_(x, y - 1, z));
                    if (floor.m_60795_() || !floor.m_60643_(level, below, type)) {
                        continue;
                    }
                    // The spot is classified from its block and sky light; kind 0 means no spawn
                    // and is dropped.
                    int kind = SpawnLight.classify(blockLight.m_7768_(pos), skyLight.m_7768_(pos), 0);
                    if (kind == 0) {
                        continue;
                    }
                    // The fifth entry is the squared 3D offset, used only for sorting and removed
                    // from the output.
                    found.add(new int[]{x, y, z, kind, dx * dx + dy * dy + dz * dz});
                }
            }
        }
        // Sorting before the visibility test lets the limit keep the nearest visible spots.
        found.sort((a, b) -> Integer.compare(a[4], b[4]));
        Vec3 eye = self.m_146892_();
        for (int[] s : found) {
            if (out.size() >= limit) {
                break;
            }
            // Kept only when a ray from the eye reaches the spot unblocked.
            Vec3 target = new Vec3(s[0] + 0.5, s[1] + 0.05, s[2] + 0.5);
            HitResult hit = level.m_45547_(new ClipContext(eye, target, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, self));
            // Any hit means something blocks the view, so the spot is dropped.
            if (hit.m_6662_() != HitResult.Type.MISS) {
                continue;
            }
            out.add(new int[]{s[0], s[1], s[2], s[3]});
        }
        return out;
    }

    /** The shulker's contents, or null for any other stack or an empty shulker. */
    @Override
    public List<ItemView> containerContents(ItemView item) {
        // A shulker holds 27 slots, prefilled with empty stacks so unfilled slots stay empty.
        NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
        if (item == null || !ItemData.shulkerItems((ItemStack) item.stack, items)) {
            return null;
        }
        List<ItemView> out = new ArrayList<>(items.size());
        boolean any = false;
        for (ItemStack s : items) {
            ItemView v = view(s);
            // Empty slots stay as null entries so list positions match slot positions; when every
            // slot is empty the result is null.
            any |= v != null;
            out.add(v);
        }
        return any ? out : null;
    }

    /** The item's registry id. */
    @Override
    public String itemId(ItemView item) {
        // Looks the item up in the built-in item registry and returns the id's string form.
        return BuiltInRegistries.f_257033_.m_7981_(((ItemStack) item.stack).m_41720_()).toString();
    }

    @Override
    public String itemName(ItemView item) {
        return ((ItemStack) item.stack).m_41786_().getString();
    }

    @Override
    public boolean slotScreen(Object screen) {
        return screen instanceof AbstractContainerScreen;
    }

    /** The item in the slot under the cursor, null when there is none. */
    @Override
    public ItemView hoveredItem(Object screen) {
        if (!slotScreen(screen)) {
            return null;
        }
        // Reads the hovered slot through the mixin accessor; an empty slot also gives null through
        // view.
        Slot slot = ((ContainerScreenAccessor) screen).allavel$hoveredSlot();
        return slot == null ? null : view(slot.m_7993_());
    }

    /** Opens the chat screen prefilled with {@code text}. */
    @Override
    public void openChat(String text) {
        // Picks the shortest public constructor taking a String followed only by booleans.
        Constructor<?> best = null;
        // Chosen by reflection so the same code works with any constructor of the form String then
        // booleans; with (String) and (String, boolean) available, (String) wins as the shorter.
        for (Constructor<?> c : ChatScreen.class.getConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            if (p.length == 0 || p[0] != String.class) {
                continue;
            }
            boolean flags = true;
            for (int i = 1; i < p.length; i++) {
                flags &= p[i] == boolean.class;
            }
            if (flags && (best == null || p.length < best.getParameterCount())) {
                best = c;
            }
        }
        if (best == null) {
            // No suitable constructor means nothing is opened, without a log entry.
            return;
        }
        Object[] args = new Object[best.getParameterCount()];
        args[0] = text;
        for (int i = 1; i < args.length; i++) {
            // Every flag after the text is passed as false.
            args[i] = false;
        }
        try {
            setScreen(best.newInstance(args));
        } catch (ReflectiveOperationException e) {
            // A reflective failure is logged and the current screen stays as it was.
            AllavelClient.LOGGER.warn("Allavel Client: could not open the chat screen", e);
        }
    }

    @Override
    public void playAlert(float pitch) {
        ModernInfo.playAlert(pitch);
    }

    @Override
    public boolean isDeathScreen(Object screen) {
        return screen instanceof DeathScreen;
    }

    @Override
    public String deathMessage(Object screen) {
        return ModernInfo.deathMessage(screen);
    }

    @Override
    public List<String> disconnectKeys(Object screen) {
        return ModernInfo.disconnectKeys(screen);
    }

    @Override
    public boolean connectTo(String address) {
        ModernInfo.connect(address);
        // Reports true whatever the connect call does.
        return true;
    }

    @Override
    public boolean listenSounds() {
        return ModernInfo.listenSounds();
    }
}
