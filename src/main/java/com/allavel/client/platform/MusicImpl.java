/*
 * Supplies ModernMusic's hooks from the client's current situation Music: its event id string, its
 * minimum and maximum delays, and a start call that falls back to a fixed Music.
 */
package com.allavel.client.platform;

import net.minecraft.sounds.Music;
import net.minecraft.sounds.Musics;

public final class MusicImpl extends ModernMusic {
   @Override
   protected Object situationMusic() {
      return mc().m_91107_();
   }

   @Override
   protected String event(Object music) {
      return ((Music)music).m_263193_().m_203334_().m_11660_().toString();
   }

   @Override
   protected int minDelay(Object music) {
      return ((Music)music).m_11636_();
   }

   @Override
   protected int maxDelay(Object music) {
      return ((Music)music).m_11639_();
   }

   @Override
   protected void startSituationMusic() {
      Music music = mc().m_91107_();
      // When the client reports no situation music, Musics.f_11651_ is started instead, so play()
      // still has something to start.
      manager().m_120184_(music != null ? music : Musics.f_11651_);
   }
}
