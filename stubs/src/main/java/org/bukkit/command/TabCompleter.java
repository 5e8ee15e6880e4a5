// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {

	/** args holds the words after the label; the last one is the word being completed. */
	List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
