// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.Music;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    public static Minecraft instance = new Minecraft();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public Font f_91062_ = new Font();
    public GameRenderer f_91063_ = new GameRenderer();
    public Gui f_91065_ = new Gui();
    public Options f_91066_ = new Options();
    public KeyboardHandler f_91068_ = new KeyboardHandler();
    public MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode();
    public Window window = new Window();
    public Entity cameraEntity;
    public ServerData currentServer;
    public IntegratedServer singleplayerServer;
    public ClientPacketListener connection;
    public TextureManager textureManager = new TextureManager();
    public ResourceManager resourceManager = new ResourceManager();
    public PackRepository packRepository = new PackRepository();
    public SoundManager soundManager = new SoundManager();
    public MusicManager musicManager = new MusicManager(this);
    public Music situationalMusic;
    public boolean pause;
    public int fps;

    public static Minecraft m_91087_() { return instance; }

    /**
     * Unlike the real setScreen, the old screen gets no removed() call and a dead player is not
     * sent to a death screen.
     */
    public void m_91152_(Screen screen) {
        if (screen == null && f_91073_ == null) screen = new TitleScreen();
        f_91080_ = screen;
        if (screen == null) return;
        screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
    }

    public Window m_91268_() { return window; }
    public Entity m_91288_() { return cameraEntity != null ? cameraEntity : f_91074_; }
    public ServerData m_91089_() { return currentServer; }
    public boolean m_91090_() { return singleplayerServer != null; }
    public boolean m_91091_() { return singleplayerServer != null; }
    public IntegratedServer m_91092_() { return singleplayerServer; }
    public ClientPacketListener m_91403_() { return connection; }

    public void m_91320_(Screen next) {
        f_91073_ = null;
        f_91074_ = null;
        singleplayerServer = null;
        connection = null;
        m_91152_(next);
    }

    public void m_91399_() { m_91320_(null); }
    public TextureManager m_91097_() { return textureManager; }
    public ResourceManager m_91098_() { return resourceManager; }
    public PackRepository m_91099_() { return packRepository; }
    public boolean m_91104_() { return pause; }
    public SoundManager m_91106_() { return soundManager; }
    public Music m_91107_() { return situationalMusic; }
    public MusicManager m_91397_() { return musicManager; }
    public int m_260875_() { return fps; }
}
