// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.scoreboard;

import java.util.Set;

public interface Scoreboard {

	/** Throws IllegalArgumentException when a team of that name exists. */
	Team registerNewTeam(String name);

	/** A copy of the registered teams, in registration order. */
	Set<Team> getTeams();
}
