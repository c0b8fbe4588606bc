/*
 * Leaves the current world and connects to a server address. leave reads the local flag before
 * calling m_7462_ on the client world, then calls m_91320_ behind a saving-level message screen
 * for a local session, or m_91399_ otherwise. connect parses the address and starts a connect
 * screen with a new ServerData carrying the given name.
 */
package com.allavel.client.platform;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.GenericDirtMessageScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

final class WorldSwitch {
   private WorldSwitch() {
   }

   static void leave(Minecraft mc) {
      boolean local = mc.m_91090_();
      if (mc.f_91073_ != null) {
         mc.f_91073_.m_7462_();
      }

      if (local) {
         mc.m_91320_(new GenericDirtMessageScreen(Component.m_237115_("menu.savingLevel")));
      } else {
         mc.m_91399_();
      }
   }

   static void connect(Minecraft mc, Screen parent, String address, String name) {
      ConnectScreen.m_278792_(parent, mc, ServerAddress.m_171864_(address), new ServerData(name, address, false), false);
   }
}
