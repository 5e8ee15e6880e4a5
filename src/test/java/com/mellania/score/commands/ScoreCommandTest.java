/*
 * Checks the bare /score command and its sub-command routing for the console and for players. A
 * bare /score prints a banner to the console and starts with a different first line for a player.
 * An unknown word gets a help hint, and tab completion lists only visible sub-commands.
 * distributorWithHello builds a fresh "score" distributor holding the ConversationCommand and the
 * permission-guarded Hello. The second test uses it to show the permission message, an open
 * command called without its arguments, and a case-insensitive name receiving only the words after
 * it.
 */
package com.mellania.score.commands;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.SCore;
import com.mellania.score.ServerTest;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** The /score command of a player or the console. */
class ScoreCommandTest extends ServerTest {

	/** A visible sub-command, as a dependent would add one. */
	@CommandInfo(format = "score hello <name|player>", permission = "hello")
	static class Hello extends AbstractCommand {
		/**
		 * Keeps each raw argument array, so the test can check that the sub-command name is
		 * stripped.
		 */
		final List<String[]> calls = new ArrayList<>();

		@Override
		public void call(CommandSender sender, String[] args, CommandSendEvent event) {
			calls.add(args);
		}
	}

	/**
	 * Returns the Hello instance so a test can read its calls; the distributor is not kept.
	 */
	private static Hello distributorWithHello() {
		CommandDistributor d = new CommandDistributor(SCore.getInstance(), "score");
		d.registerCommand(new ConversationCommand());
		Hello hello = new Hello();
		d.registerCommand(hello);
		return hello;
	}

	@Test
	void bannerUnknownWordAndTabCompletion() {
		List<String> console = server.getConsoleSender().getMessages();
		console.clear();
		// dispatchCommand returns true because /score is handled.
		assertTrue(server.dispatchCommand(server.getConsoleSender(), "score"));
		assertEquals(List.of("§7---------------------------------------------", "", "§aSCore §eby §bAlex Marlow", "",
				"§8SCore Version 1.0", "§7---------------------------------------------"), console);

		CraftPlayer p = join("Ann");
		server.dispatchCommand(p, "score");
		// A player's first line is a struck-through bar, not the console's dashes.
		assertEquals("§7§m                                             ", p.getMessages().get(0));
		p.getMessages().clear();
		server.dispatchCommand(p, "score nonsense");
		assertEquals("§cUnknown command! §e/score help", p.getMessages().get(0));

		// the project's own command is hidden from tab; a visible one is listed
		distributorWithHello();
		// With the new distributor only hello is offered, and conversation is not listed.
		assertEquals(List.of("hello"), server.tabComplete(p, "score "));
	}

	@Test
	void permissionIsCheckedAndSubCommandGetsItsArguments() {
		Hello hello = distributorWithHello();
		CraftPlayer p = join("Bob");
		server.dispatchCommand(p, "score hello Bob");
		assertEquals("§cYou are missing the required permission node §escore.hello", p.getMessages().get(0));
		assertTrue(hello.calls.isEmpty());
		// a command without permission is open to all
		server.dispatchCommand(p, "score conversation");
		// conversation needs no permission, so the player gets the too-few-arguments message
		// instead of the permission one.
		assertTrue(p.getMessages().contains("§cThis command require more arguments!"));

		p.setOp(true);
		server.dispatchCommand(p, "score HELLO Bob");
		assertEquals(1, hello.calls.size());
		// The upper-case name still matches, and call receives only the player name.
		assertArrayEquals(new String[] { "Bob" }, hello.calls.get(0));
	}
}
