// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.command;

import java.util.List;

/**
 * A command the server can run: a name, a usage text and what running and completing it do.
 */
public abstract class Command {

	private final String name;
	private String usage;

	protected Command(String name) {
		this.name = name;
		this.usage = "/" + name;
	}

	public String getUsage() {
		return usage;
	}

	public void setUsage(String usage) {
		this.usage = usage == null ? "" : usage;
	}

	/** Runs the command; label is the word the sender typed. */
	public abstract boolean execute(CommandSender sender, String label, String[] args);

	/** Completes the last word of args; never null. */
	public abstract List<String> tabComplete(CommandSender sender, String label, String[] args);
}
