// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.scoreboard;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.scoreboard.Team;

public final class CraftTeam implements Team {

	private final CraftScoreboard board;
	private final String name;
	private final Set<String> entries = new LinkedHashSet<>();
	private ChatColor color;
	private boolean registered = true;

	CraftTeam(CraftScoreboard board, String name) {
		this.board = board;
		this.name = name;
	}

	private void check() {
		if (!registered) throw new IllegalStateException("Unregistered scoreboard component");
	}

	@Override
	public String getName() {
		check();
		return name;
	}

	@Override
	public ChatColor getColor() {
		check();
		// In this stub a team's colour is null until it is set, unlike CraftBukkit, where a new
		// team's colour is RESET.
		return color;
	}

	@Override
	public void setColor(ChatColor color) {
		check();
		this.color = color;
	}

	@Override
	public void addEntry(String entry) {
		check();
		for (CraftTeam other : board.teams.values()) other.entries.remove(entry);
		entries.add(entry);
	}

	@Override
	public boolean removeEntry(String entry) {
		check();
		return entries.remove(entry);
	}

	@Override
	public Set<String> getEntries() {
		check();
		return Collections.unmodifiableSet(new LinkedHashSet<>(entries));
	}

	@Override
	public void unregister() {
		check();
		board.teams.remove(name);
		registered = false;
	}
}
