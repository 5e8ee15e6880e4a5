// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.scoreboard;

import org.bukkit.scoreboard.ScoreboardManager;

public final class CraftScoreboardManager implements ScoreboardManager {

	private final CraftScoreboard main = new CraftScoreboard();

	@Override
	public CraftScoreboard getMainScoreboard() {
		return main;
	}
}
