/*
 * Exposes the client's running integrated server as a LocalWorld, fetching the server afresh on
 * each call and answering null, false or -1 when there is none. Publishing to LAN and unpublishing
 * go through LanPublish, after a port is picked and the game mode is clamped. saveAndHold and
 * releaseSaving are meant as a pair that share the held map: the first records every level whose
 * flag it switched, and the second switches back exactly those levels and empties the map.
 * leaveAndConnect uses WorldSwitch to leave the current world and then connect to an address.
 */
package com.allavel.client.platform;

import java.nio.file.Path;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.HttpUtil;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.LevelResource;

public final class ModernLocalWorld implements LocalWorld {
   /**
    * Levels whose flag this object set, keyed by identity so that only these exact level objects
    * are restored. Access is synchronized on the map itself because the tasks that fill it and
    * clear it may run on different threads.
    */
   private final Map<ServerLevel, Boolean> held = new IdentityHashMap<>();

   private static IntegratedServer server() {
      return Minecraft.m_91087_().m_91092_();
   }

   @Override
   public String folder() {
      IntegratedServer s = server();
      if (s == null) {
         return null;
      } else {
         // Takes the last element of the absolute, normalized world root path, so a path such as
         // /saves/World/. becomes /saves/World and gives World. A root with no file name, such as
         // a filesystem root, yields null.
         Path root = s.m_129843_(LevelResource.f_78182_).toAbsolutePath().normalize();
         return root.getFileName() == null ? null : root.getFileName().toString();
      }
   }

   @Override
   public String levelName() {
      IntegratedServer s = server();
      return s == null ? null : s.m_129910_().m_5462_();
   }

   @Override
   public boolean published() {
      IntegratedServer s = server();
      return s != null && s.m_6992_();
   }

   @Override
   public int publishedPort() {
      IntegratedServer s = server();
      // -1 means not published, and the port is read only after the published check passes.
      return s != null && s.m_6992_() ? s.m_7010_() : -1;
   }

   @Override
   public boolean lanGameMode() {
      return LanPublish.GAME_MODE;
   }

   @Override
   public boolean canUnpublish() {
      return LanPublish.unpublishSupported();
   }

   @Override
   public int publish(int gameMode, boolean cheats) {
      // An already published world returns its current port and is not published again. Otherwise
      // a port from HttpUtil is returned only when LanPublish reports success, and -1 is returned
      // on failure.
      IntegratedServer s = server();
      if (s == null) {
         return -1;
      } else if (s.m_6992_()) {
         return s.m_7010_();
      } else {
         int port = HttpUtil.m_13939_();
         // gameMode is clamped to 0..3 before the lookup, so 7 becomes 3 and -2 becomes 0.
         GameType mode = GameType.m_46393_(Math.max(0, Math.min(3, gameMode)));
         return LanPublish.publish(s, mode, cheats, port) ? port : -1;
      }
   }

   @Override
   public boolean unpublish() {
      IntegratedServer s = server();
      // Only a published world is unpublished; with no server, or a world that is not published,
      // the result is false.
      if (s != null && s.m_6992_()) {
         return LanPublish.unpublish(s);
      } else {
         return false;
      }
   }

   @Override
   public void saveAndHold() throws Exception {
      // The trailing get() blocks the caller until the task has finished on the server thread, so
      // a failure inside the task reaches the caller as the declared Exception.
      IntegratedServer s = server();
      if (s == null) {
         throw new IllegalStateException("no singleplayer world");
      } else {
         // Save on the server thread, then turn off saving for every level that still had it on
         s.m_18707_(() -> {
            s.m_195514_(true, true, true);
            synchronized (this.held) {
               for (ServerLevel level : s.m_129785_()) {
                  // Levels that were already off are skipped and not recorded, so releaseSaving
                  // leaves them off.
                  if (level != null && !level.f_8564_) {
                     level.f_8564_ = true;
                     this.held.put(level, Boolean.TRUE);
                  }
               }
            }
         }).get();
      }
   }

   @Override
   public void releaseSaving() {
      // With a server, the restore is queued on the server thread and this call does not wait for
      // it; without one, it runs on the caller's thread. The map is cleared afterwards, so a
      // second call restores nothing.
      IntegratedServer s = server();
      Runnable restore = () -> {
         synchronized (this.held) {
            for (ServerLevel level : this.held.keySet()) {
               level.f_8564_ = false;
            }

            this.held.clear();
         }
      };
      if (s == null) {
         restore.run();
      } else {
         s.execute(restore);
      }
   }

   @Override
   public void leaveAndConnect(String address, String name) {
      Minecraft mc = Minecraft.m_91087_();
      // Leaving comes first. A fresh multiplayer screen over a new title screen is passed as the
      // parent of the connect screen.
      WorldSwitch.leave(mc);
      WorldSwitch.connect(mc, new JoinMultiplayerScreen(new TitleScreen()), address, name);
   }
}
