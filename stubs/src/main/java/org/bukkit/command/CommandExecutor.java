// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.command;

public interface CommandExecutor {

	/** Returns false when the command was misused; the sender then gets the usage text. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
