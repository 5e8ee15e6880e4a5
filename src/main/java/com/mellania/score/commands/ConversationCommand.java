/*
 * Lets a player drive their current conversation by subcommand: end it, or, for a list-editing
 * conversation, add, delete, edit or move lines of the list at its path. call resolves the
 * operation from the first word and reads a line index and direction as needed. It then writes the
 * changed list back to the path and restarts the conversation.
 */
package com.mellania.score.commands;

import com.mellania.score.conversation.AbstractConversation;
import com.mellania.score.conversation.FileListConversation;
import com.mellania.score.files.Path;
import com.mellania.score.util.ChatUtils;
import com.mellania.score.util.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@CommandInfo(format = "score conversation <|new,move,delete,edit,end> [|int] [|up,down]", showInTab = false)
public class ConversationCommand extends AbstractCommand {
	
	public static final String COMMAND = "conversation";
	
	@Override
	public List<String> tabcomplete(@Nonnull final CommandSender sender, @Nonnull final String[] args) {
		
		// Only the first word completes, to the operations' own names rather than the choices in
		// the format.
		if (args.length == 1) return new ArrayList<String>(Arrays.asList(FileListConversation.Operation.values()).stream().map(o -> o.toString()).collect(Collectors.toList()));
		
		return new ArrayList<String>();
	}
	
	@Override
	public void call(@Nonnull final CommandSender sender, @Nonnull final String[] args, @Nonnull final CommandSendEvent event) {
		
		if (!(sender instanceof Player)){
			ChatUtils.sendMessage(PLAYER_ONLY, sender);
			return;
		}
		if (args.length == 0) {
			ChatUtils.sendMessage(REQUIRE_MORE_SUB_ARGS, sender);
			return;
		}
		
		final AbstractConversation c = AbstractConversation.get((Player) sender);
		// The word is the operation's toString; an unknown word throws IllegalArgumentException.
		final FileListConversation.Operation o = Arrays.stream(FileListConversation.Operation.values()).filter(op -> op.toString().equalsIgnoreCase(args[0])).findFirst().orElseThrow(IllegalArgumentException::new);
		
		// Ending works for any conversation type; with no conversation, END falls through to the
		// check below and does nothing.
		if (c != null && o == FileListConversation.Operation.END_CONVERSATION) {
			AbstractConversation.end(c);
			return;
		}
		
		if (!(c instanceof FileListConversation)) return;
		
		final Player player = (Player) sender;
		final FileListConversation l = (FileListConversation) c;
		Path.ListPath path;
		List<String> list;
		int line;
		
		path = ((Path.ListPath) l.getPath());
		list = path.getString();
		
		// A new line gets placeholder text and needs no index.
		if (o == FileListConversation.Operation.NEW_LINE) {
			list.add("New Line");
			path.set(list);
			AbstractConversation.start(c);
			return;
		}
		
		// All remaining operations read a line index from args[1], and a move its direction from
		// args[2], so those words are required here.
		if (args.length < (o == FileListConversation.Operation.MOVE_LINE ? 3 : 2)) {
			ChatUtils.sendMessage(REQUIRE_MORE_SUB_ARGS, sender);
			return;
		}
		line = NumberUtils.parseInt(args[1]);
		
		switch (o) {
			case DELETE_ENTRY:
				path.removeLine(line);
				AbstractConversation.start(c);
				break;
			case EDIT_LINE:
				// The line goes to a list node built by the factory and set with setDormantOf; the
				// list is not written here.
				c.setDormantOf(AbstractConversation.factory().listNode(player, path, line));
				break;
			case MOVE_LINE:
				// swap the line with its neighbour above or below
				int d = "up".equalsIgnoreCase(args[2]) ? -1 : 1;
				String temp = list.get(line + d);
				list.set(line + d, list.get(line));
				list.set(line, temp);
				path.set(list);
				AbstractConversation.start(c);
				break;
			default:
				break;
		}
	}
}
