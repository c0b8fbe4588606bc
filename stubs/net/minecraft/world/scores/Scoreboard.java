// Stand-in for Minecraft.
package net.minecraft.world.scores;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
    public final List<Score> scores = new ArrayList<>();
    public final Map<String, PlayerTeam> teams = new HashMap<>();

    public Collection<Score> m_83498_(Objective objective) {
        List<Score> out = new ArrayList<>();
        for (Score s : scores) if (s.objective() == objective) out.add(s);
        out.sort((a, b) -> a.m_83400_() != b.m_83400_() ? Integer.compare(a.m_83400_(), b.m_83400_())
            : String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(b.m_83405_()), String.valueOf(a.m_83405_())));
        return out;
    }

    public PlayerTeam m_83500_(String owner) { return teams.get(owner); }
}
