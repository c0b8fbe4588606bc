/*
 * Builds a SidebarView from a scoreboard objective. It keeps scores whose owner name is non-null
 * and doesn't start with #, caps them to the last 15 in list order, and adds one line per score in
 * reverse order, pairing the team-formatted owner name with the value in red.
 */
package com.allavel.client.platform;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;

public final class SidebarReader {
   private SidebarReader() {
   }

   public static SidebarView read(Object handle) {
      Objective objective = (Objective)handle;
      Scoreboard scoreboard = objective.m_83313_();
      List<Score> scores = new ArrayList<>();

      for (Score s : scoreboard.m_83498_(objective)) {
         if (s.m_83405_() != null && !s.m_83405_().startsWith("#")) {
            scores.add(s);
         }
      }

      if (scores.size() > 15) {
         // Keeps the tail of the filtered list, so 20 scores leave indices 5–19.
         scores = scores.subList(scores.size() - 15, scores.size());
      }

      SidebarView view = new SidebarView(objective.m_83322_());

      // Walks backwards, so the last kept score becomes the first line of the view.
      for (int i = scores.size() - 1; i >= 0; i--) {
         Score s = scores.get(i);
         PlayerTeam team = scoreboard.m_83500_(s.m_83405_());
         view.add(PlayerTeam.m_83348_(team, Component.m_237113_(s.m_83405_())), Component.m_237113_(Integer.toString(s.m_83400_())).m_130940_(ChatFormatting.RED));
      }

      return view;
   }
}
