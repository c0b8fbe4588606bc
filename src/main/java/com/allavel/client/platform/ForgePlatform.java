/*
 * Connects the client core to Forge by registering listeners on two buses: the mod bus passed to
 * the constructor, for overlay and key registration, and MinecraftForge.EVENT_BUS, for ticks,
 * shutdown, tooltips, screens and rendering. The chatScreen and badgeScreen fields are the shared
 * state. The screen-init listener sets them, and the render, mouse and key listeners act only when
 * the event's screen is identical to one of them. registerRenderHooks and createMenuKey add
 * mod-bus listeners, so they need to run before the mod bus fires those registration events.
 */
package com.allavel.client.platform;

import com.allavel.client.AllavelClient;
import com.allavel.client.Hooks;
import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.hud.HudRenderer;
import com.allavel.client.ui.AllavelBadge;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.GameShuttingDownEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.event.EventNetworkChannel;
import org.lwjgl.glfw.GLFW;

/** Forge event wiring for the shared client core. */
public final class ForgePlatform extends PlatformImpl {

    /**
     * Receives only the registration events (overlays, key mappings); all per-frame and per-tick
     * listeners go on the global Forge bus instead.
     */
    private final IEventBus modBus;
    /**
     * Compared by reference, never by equals, so only the exact screen instance last initialised
     * gets badge handling.
     */
    private Screen badgeScreen;
    private Screen chatScreen;

    public ForgePlatform(IEventBus modBus) {
        this.modBus = modBus;
    }

    public void registerLifecycle() {
        MinecraftForge.EVENT_BUS.addListener(
            (TickEvent.ClientTickEvent e) -> {
                // Each client tick fires this event twice, so the core gets startTick before and
                // endTick after vanilla's tick work.
                if (e.phase == TickEvent.Phase.START) AllavelClient.startTick();
                else AllavelClient.endTick();
            });
        MinecraftForge.EVENT_BUS.addListener(
            (GameShuttingDownEvent e) -> AllavelClient.stopping());
    }

    @Override
    public void registerRenderHooks() {
        // HUD layer, drawn beneath the chat panel.
        modBus.addListener((RegisterGuiOverlaysEvent e) -> e.registerBelow(
            VanillaGuiOverlay.CHAT_PANEL.id(), "hud",
            (ForgeGui gui, GuiGraphics graphics, float partialTick, int w, int h) -> {
                // beginFrame runs before every draw of this layer, so per-frame HUD state resets
                // even when nothing else changes.
                HudRenderer.beginFrame();
                HudRenderer.renderBeneathChat(new CanvasImpl(graphics));
            }));

        // Item tooltips.
        MinecraftForge.EVENT_BUS.addListener(
            (ItemTooltipEvent e) -> appendTooltips(e.getItemStack(), e.getToolTip()));

        // Chat screen and badge screen: tracking, rendering, clicks, keys.
        MinecraftForge.EVENT_BUS.addListener((ScreenEvent.Init.Post e) -> {
            Screen screen = e.getScreen();
            // Both fields are overwritten on every screen's Init.Post, so initialising any other
            // screen clears them, and every initialisation of a chat screen, not just its first,
            // calls chatScreenOpened.
            chatScreen = screen instanceof ChatScreen ? screen : null;
            if (chatScreen != null) Hooks.chatScreenOpened();
            badgeScreen = AllavelBadge.appliesTo(screen) ? screen : null;
        });
        MinecraftForge.EVENT_BUS.addListener(
            (ScreenEvent.Render.Post e) -> {
                Screen screen = e.getScreen();
                // Two separate ifs: a screen matching both fields gets the chat drawing and then
                // the badge drawing on top.
                if (screen == chatScreen) {
                    Hooks.chatScreenRender(
                        new CanvasImpl(e.getGuiGraphics()), e.getMouseX(), e.getMouseY());
                }
                if (screen == badgeScreen) {
                    AllavelBadge.render(screen, new CanvasImpl(e.getGuiGraphics()),
                        e.getMouseX(), e.getMouseY());
                }
            });
        MinecraftForge.EVENT_BUS.addListener(
            (ScreenEvent.MouseButtonPressed.Pre e) -> {
                Screen screen = e.getScreen();
                // The chat hook gets the click first, and the badge sees it only if the chat hook
                // returned false; a consumed click cancels the Pre event so the screen itself
                // never handles it.
                if (screen == chatScreen && Hooks.chatScreenClick(
                        e.getMouseX(), e.getMouseY(), e.getButton())) {
                    e.setCanceled(true);
                } else if (screen == badgeScreen && AllavelBadge.click(
                        screen, e.getMouseX(), e.getMouseY(), e.getButton())) {
                    e.setCanceled(true);
                }
            });
        MinecraftForge.EVENT_BUS.addListener(
            (ScreenEvent.KeyPressed.Pre e) -> {
                // Keys are intercepted only on the tracked chat screen; the badge screen gets
                // clicks but no keys.
                if (e.getScreen() != chatScreen) return;
                // GLFW reports modifiers as a bit mask; for example, Ctrl+Shift sets both bits,
                // and the AND still yields true for ctrl.
                boolean ctrl = (e.getModifiers() & GLFW.GLFW_MOD_CONTROL) != 0;
                if (Hooks.chatScreenKey(
                        InputConstants.m_84827_(e.getKeyCode(), e.getScanCode()).m_84874_(), ctrl)) {
                    e.setCanceled(true);
                }
            });

        // The world view: the configured field of view (not the hand's) and the level's
        // projection matrix, column-major.
        MinecraftForge.EVENT_BUS.addListener((ViewportEvent.ComputeFov e) -> {
            // When the event is not the configured FOV, Hooks.lastFov keeps its previous value.
            if (e.usedConfiguredFov()) Hooks.lastFov = e.getFOV();
        });
        // This event fires once per render stage, so the projection is sent several times per
        // frame, with a fresh 16-element array each time.
        MinecraftForge.EVENT_BUS.addListener((RenderLevelStageEvent e) ->
            Hooks.setWorldProjection(e.getProjectionMatrix().get(new float[16])));

        // Network channels are opened here, alongside the render hooks, so calling
        // registerRenderHooks twice would try to open each channel twice.
        registerFairPlay();
    }

    @Override
    protected KeyMapping createMenuKey() {
        // Right Shift is only the default binding; the player can rebind it in the controls
        // screen.
        KeyMapping key = new KeyMapping(
            "key.enzonicclient.menu",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_RIGHT_SHIFT,
            "key.categories.enzonicclient");
        // Registration is deferred to the mod-bus event, but the instance is returned at once so
        // the caller can hold and poll it.
        modBus.addListener((RegisterKeyMappingsEvent e) -> e.register(key));
        return key;
    }

    @Override
    protected List<AbstractWidget> screenWidgets(Screen screen) {
        List<AbstractWidget> widgets = new ArrayList<>();
        // Children that are not AbstractWidget are dropped, so the list may be shorter than the
        // screen's child list.
        screen.m_6702_().forEach(child -> {
            if (child instanceof AbstractWidget w) widgets.add(w);
        });
        return widgets;
    }

    /** Opens an event channel per FairPlay channel and hands its payloads to the hooks. */
    private static void registerFairPlay() {
        for (String channel : FairPlay.CHANNELS) {
            // Version "1" with both predicates accepting any version means the channel never
            // blocks a connection, whether or not the server has it.
            EventNetworkChannel net = NetworkRegistry.newEventChannel(
                new ResourceLocation(channel), () -> "1", v -> true, v -> true);
            net.addListener((NetworkEvent.ServerCustomPayloadEvent e) -> {
                NetworkEvent.Context context = e.getSource().get();
                // A null payload returns before setPacketHandled, so that packet is left unmarked.
                if (e.getPayload() == null) return;
                // The bytes are copied out on the network thread, so the task queued for the main
                // thread holds its own array rather than the buffer.
                byte[] data = new byte[e.getPayload().readableBytes()];
                e.getPayload().readBytes(data);
                context.enqueueWork(() -> Hooks.fairPlayPayload(channel, data));
                context.setPacketHandled(true);
            });
        }
    }
}
