// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.scoreboard;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public final class CraftScoreboard implements Scoreboard {

	final Map<String, CraftTeam> teams = new LinkedHashMap<>();

	@Override
	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		CraftTeam team = new CraftTeam(this, name);
		teams.put(name, team);
		return team;
	}

	@Override
	public Set<Team> getTeams() {
		return new LinkedHashSet<>(teams.values());
	}
}
