/*
 * Runs the client through one session from a plain main method. It builds a world with a player
 * holding three bread at food level 14, constructs ForgeMod, and posts the key-mapping and overlay
 * registration events on the mod bus. It then replays ticks, a title-screen click, a menu key
 * press, a tooltip, a HUD draw, a fair-play payload and shutdown, printing what each produces. The
 * two registration events are kept in locals so later steps can reach the key mapping and the
 * "hud" overlay they collected. Every tick posts a START phase and then an END phase.
 */
import com.allavel.client.platform.ForgeMod;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.locale.Language;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.GameShuttingDownEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;

/** Plays the host: sets up the stand-in game, starts the mod as Forge does, and drives it. */
public final class RunClient {

    public static void main(String[] args) {
        Minecraft mc = Minecraft.m_91087_();
        Language.m_128107_().table.put("key.keyboard.right.shift", "Right Shift");
        Language.m_128107_().table.put("item.minecraft.bread", "Bread");
        Item bread = Items.register("bread", new Item());
        // Nutrition 5 with modifier 0.6 is 5 × 0.6 × 2 = 6.0 saturation by FoodMath. With food
        // level 14 below, eating it would raise the bar from 14 to 19 of 20.
        bread.food = new FoodProperties(5, 0.6F, false);
        LocalPlayer player = new LocalPlayer();
        player.inventory.m_6836_(0, new ItemStack(bread, 3));
        player.foodData.foodLevel = 14;
        mc.f_91074_ = player;
        mc.f_91073_ = new ClientLevel();

        // ForgeMod is constructed before anything is posted on either bus, so whatever it
        // registers hears every event that follows.
        new ForgeMod();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();
        modBus.post(keys);
        modBus.post(overlays);
        // Two full ticks run before any screen is shown, so work done on the first tick has
        // already happened.
        tick();
        tick();

        mc.m_91152_(new TitleScreen());
        System.out.println("Title screen draws: " + render(mc.f_91080_).texts);
        // A left click (button 0) at 8, 8 on the current screen. The next print shows which screen
        // is current afterwards and what it draws.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(mc.f_91080_, 8, 8, 0));
        System.out.println("After a click on the badge: " + mc.f_91080_.getClass().getSimpleName()
            + " drawing " + render(mc.f_91080_).texts);

        mc.m_91152_(null);
        // Raising the first registered mapping's clickCount by one simulates a single press, for
        // the next tick to see.
        keys.mappings.get(0).clickCount++;
        tick();
        System.out.println("After the menu key: " + mc.f_91080_.getClass().getSimpleName());
        mc.m_91152_(null);

        // The tooltip starts with the held stack's own line. It is a mutable list, so tooltip
        // handlers can append rows to it.
        List<Component> tooltip = new ArrayList<>(List.of(player.m_21205_().m_41786_()));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(player.m_21205_(), tooltip));
        tooltip.forEach(line -> System.out.println("Tooltip: " + line.getString()));

        // The HUD is drawn on a 427×240 GUI. Only the number of fills is printed.
        GuiGraphics hud = new GuiGraphics(427, 240);
        overlays.overlays.get("hud").render(new ForgeGui(), hud, 0, 427, 240);
        System.out.println("HUD fills: " + hud.fills.size());

        NetworkEvent.Context context = new NetworkEvent.Context();
        // One feature id per line, as FairPlay.accept parses it. The supplier returns this
        // context, so the print can read whether a handler marked it handled.
        FriendlyByteBuf payload = new FriendlyByteBuf("sound_radar\n".getBytes(StandardCharsets.UTF_8));
        NetworkRegistry.channels.get(new ResourceLocation("enzonicclient:fairplay"))
            .post(new NetworkEvent.ServerCustomPayloadEvent(payload, () -> context));
        System.out.println("Fair-play payload handled: " + context.getPacketHandled());

        // The printed path is AllavelClient.SETTINGS, but stopping writes it only once the modules
        // exist.
        MinecraftForge.EVENT_BUS.post(new GameShuttingDownEvent());
        System.out.println("Shut down; settings saved to config/enzonicclient.properties");
    }

    /**
     * Posts one client tick as a START phase followed by an END phase.
     */
    private static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * Draws the screen at its own size with the mouse at 0, 0 and partial tick 0. It then posts
     * the post-render event so overlay handlers draw into the same GuiGraphics, and the returned
     * graphics holds what both wrote.
     */
    private static GuiGraphics render(Screen screen) {
        GuiGraphics graphics = new GuiGraphics(screen.f_96543_, screen.f_96544_);
        screen.m_88315_(graphics, 0, 0, 0);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics, 0, 0));
        return graphics;
    }
}
