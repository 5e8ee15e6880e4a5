// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.scoreboard;

import java.util.Set;

import org.bukkit.ChatColor;

/**
 * A team of the scoreboard; its entries are player names or entity UUID strings. Every method
 * throws IllegalStateException once the team is unregistered.
 */
public interface Team {

	String getName();

	ChatColor getColor();

	void setColor(ChatColor color);

	/** Adds the entry, taking it out of any other team of the scoreboard. */
	void addEntry(String entry);

	boolean removeEntry(String entry);

	Set<String> getEntries();

	void unregister();
}
