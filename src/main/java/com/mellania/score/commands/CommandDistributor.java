/*
 * Routes one plugin's commands to AbstractCommand instances keyed by their command word. The
 * constructor binds itself as executor and tab completer for each given label. onCommand treats
 * the first typed word as the command word, checks the permission and hands the remaining words to
 * that command's call. onTabComplete lists command words or forwards to the command's own
 * tabcomplete. Replies for unknown commands and missing permissions come from a per-message
 * function table that setMessage can replace.
 */
package com.mellania.score.commands;

import com.mellania.score.annotation.PluginInfo;
import com.mellania.score.data.constant.GlobalStrings;
import com.mellania.score.data.file.custom.ColorSelector;
import com.mellania.score.logic.Conditions;
import com.mellania.score.util.ChatUtils;
import com.mellania.score.util.collections.FinalList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class CommandDistributor implements CommandExecutor, TabCompleter {
	
	public static enum Message {
		
		NO_PERMISSION,
		UNKNOWN_COMMAND;
	}
	
	private final Map<String, AbstractCommand> commands = new HashMap<String, AbstractCommand>();
	
	private final JavaPlugin plugin;
	private final PluginInfo pluginInfo;
	
	private final String[] labels;
	
	/**
	 * The plugin class needs a PluginInfo annotation, and each label and its "pluginname:label"
	 * form must resolve through getCommand, since the result is used without a null check.
	 */
	public CommandDistributor(@Nonnull final JavaPlugin plugin, @Nonnull final String... labels){
		
		this.plugin = Conditions.assertNotNull(plugin);
		this.labels = Conditions.assertNotNull(labels).clone();
		pluginInfo = Conditions.assertNotNull(plugin.getClass().getAnnotation(PluginInfo.class));
		
		for (final String label : labels) for (final String variant : new String[]{label, plugin.getName() + ":" + label}) {
			
			final PluginCommand c = plugin.getCommand(variant.toLowerCase());
			c.setExecutor(this);
			c.setTabCompleter(this);
		}
		
		// The messages map already exists here because field initializers run before the
		// constructor body, even though it is declared later.
		messages.put(Message.NO_PERMISSION, s -> "&cYou are missing the required permission node &e" + s);
		messages.put(Message.UNKNOWN_COMMAND, s -> "&cUnknown command! &e/" + s + " help");
	}
	
	@Nonnull
	public JavaPlugin getPlugin(){
		return plugin;
	}
	
	@Nonnull
	public String[] getLabels(){
		return labels.clone();
	}
	
	public void registerCommand(@Nonnull final AbstractCommand c){
		// The first command registered for a command word wins; later ones with the same word are
		// ignored.
		if (!commands.containsKey(c.getCommand())) commands.put(c.getCommand(), c);
	}
	
	@Nonnull
	public FinalList<AbstractCommand> getCommands(){
		return FinalList.of(commands.values());
	}
	
	@CheckForNull
	public AbstractCommand getCommand(@Nonnull String command){
		return commands.get(Conditions.assertNotNull(command).toLowerCase());
	}
	
	public void setMessage(@Nonnull final Message m, @Nonnull final Function<String, String> s){
		messages.put(Conditions.assertNotNull(m), Conditions.assertNotNull(s));
	}
	
	/**
	 * Each function gets the text to embed: the typed label for UNKNOWN_COMMAND, the full
	 * permission node for NO_PERMISSION.
	 */
	private final Map<Message, Function<String, String>> messages = new HashMap<CommandDistributor.Message, Function<String,String>>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// With no subcommand a banner with the plugin name and version is shown, framed by the
		// player or console separator line.
		if (args.length == 0) {
			
			final List<String> messages = new ArrayList<String>();
			final String chatLine = sender instanceof Player ? GlobalStrings.CHAT_LINE : GlobalStrings.CONSOLE_CHAT_LINE;
			messages.add(chatLine);
			messages.add("");
			messages.add("&a" + pluginInfo.niceName() + " &eby &bAlex Marlow");
			if (pluginInfo.promoteMCOP()) messages.add("&eCustom made for &bplay.example&e!");
			messages.add("");
			messages.add(GlobalStrings.CHAT_VERSION);
			messages.add(chatLine);
			
			for (String s : messages) sender.sendMessage(ColorSelector.translateColors(s));
			
			return true;
		}
		
		final AbstractCommand abstractCommand = getCommand(args[0]);
		
		if (abstractCommand == null) {
			ChatUtils.sendMessage(messages.get(Message.UNKNOWN_COMMAND).apply(label), sender);
			return false;
		}
		
		final String perm = abstractCommand.getPermission();
		// An empty permission means no check; otherwise "score." is prefixed, so permission
		// "admin" needs "score.admin".
		if (!"".equals(perm) && !sender.hasPermission("score." + perm)) {
			ChatUtils.sendMessage(messages.get(Message.NO_PERMISSION).apply("score." + perm), sender);
			return false;
		}
		
		// The command gets the words after the command word, e.g. "/score conversation move 2 up"
		// yields ["move","2","up"], while the event keeps all four words.
		abstractCommand.call(sender, args.length < 1 ? new String[0] : Arrays.copyOfRange(args, 1, args.length), new CommandSendEvent(sender, cmd, label, args));
		
		return true;
	}

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The first word completes to the registered command words that are shown in tab.
		if (args.length == 1) return new ArrayList<String>(getCommands().stream().filter(c -> c.getShowInTab()).map(c -> c.getCommand()).collect(Collectors.toList()));
		
		// Lookup lowercases the first word, so the command word matches in any case.
		final AbstractCommand command = getCommand(args[0]);
		
		if (command == null) return new ArrayList<String>();
		
		// Dropping the command word lines up the remaining words with the command's declared
		// arguments.
		return command.tabcomplete(sender, 2 <= args.length ? Arrays.copyOfRange(args, 1, args.length) : new String[0]);
	}
}
