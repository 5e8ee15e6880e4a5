// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * A command declared in a plugin's plugin.yml, run by the executor the plugin sets.
 */
public final class PluginCommand extends Command {

	private final Plugin owner;
	private CommandExecutor executor;
	private TabCompleter completer;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		this.owner = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter completer) {
		this.completer = completer;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!owner.isEnabled() || executor == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		boolean done;
		try {
			done = executor.onCommand(sender, this, label, args);
		} catch (RuntimeException | Error e) {
			System.out.println("[Server] Unhandled exception executing command '" + label + "' in plugin " + owner.getName());
			e.printStackTrace();
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			return false;
		}
		// A misused command shows its usage text, with <command> standing for the typed label.
		if (!done && !getUsage().isEmpty())
			for (String line : getUsage().replace("<command>", label).split("\n")) sender.sendMessage(line);
		return done;
	}

	@Override
	public List<String> tabComplete(CommandSender sender, String label, String[] args) {
		List<String> result = null;
		if (completer != null && owner.isEnabled()) {
			try {
				result = completer.onTabComplete(sender, this, label, args);
			} catch (RuntimeException | Error e) {
				System.out.println("[Server] Unhandled exception during tab completion for command '/" + label + "' in plugin " + owner.getName());
				e.printStackTrace();
				return new ArrayList<>();
			}
		}
		if (result != null) return result;
		// Without an answer, the names of online players that start with the last word are offered.
		String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
		List<String> names = new ArrayList<>();
		for (Player p : Bukkit.getOnlinePlayers())
			if (p.getName().toLowerCase().startsWith(last)) names.add(p.getName());
		return names;
	}
}
