/*
 * Registers nested AbstractCommand types under a CommandDistributor for the "score" label and
 * drives them through the server's tab completion and dispatch. A CommandInfo format declares each
 * argument as name|type: angle brackets mark a required argument, square brackets an optional one,
 * and the type is player, int or a comma list of allowed words. Validation, completion and
 * dispatch must all follow that format. The second test covers the permission message,
 * case-insensitive sub-command names and a replaced unknown-command message.
 */
package com.mellania.score.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.SCore;
import com.mellania.score.ServerTest;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** A dependent's AbstractCommand under a CommandDistributor. */
class CommandFrameworkTest extends ServerTest {

	@CommandInfo(format = "score demo <target|player> [count|int] [dir|up,down]")
	static final class DemoCommand extends AbstractCommand {
		/**
		 * Joins each call's arguments with spaces, so the test can compare the exact words passed.
		 */
		final List<String> calls = new ArrayList<>();

		@Override
		public void call(CommandSender sender, String[] args, CommandSendEvent event) {
			calls.add(String.join(" ", args));
		}
	}

	@CommandInfo(format = "score secret", permission = "secret")
	static final class SecretCommand extends AbstractCommand {
		/**
		 * Counts calls so the test can tell whether dispatch reached the command.
		 */
		int calls;

		@Override
		public void call(CommandSender sender, String[] args, CommandSendEvent event) {
			calls++;
		}
	}

	@Test
	void formatArgumentsValidateAndComplete() {
		CommandDistributor distributor = new CommandDistributor(SCore.getInstance(), "score");
		DemoCommand demo = new DemoCommand();
		distributor.registerCommand(new ConversationCommand());
		distributor.registerCommand(demo);

		// A player argument with no match completes to its placeholder name in angle brackets.
		assertEquals(List.of("<target>"), server.tabComplete(server.getConsoleSender(), "score demo x"));
		CraftPlayer alex = join("Alex");
		// The count and direction may be left out, but a non-integer count makes the line invalid.
		assertTrue(demo.isValid("Alex 3 up") && demo.isValid("Alex"));
		assertFalse(demo.isValid("Alex x up"));
		// The third argument offers its whole comma list, and both words come back for the prefix
		// "u".
		List<String> third = server.tabComplete(alex, "score demo Alex 3 u");
		assertEquals(List.of("up", "down"), third);
		// Only demo is offered at the first level, even though a ConversationCommand is also
		// registered.
		assertEquals(List.of("demo"), server.tabComplete(alex, "score "));

		server.dispatchCommand(alex, "score demo Alex 3 up");
		assertEquals(List.of("Alex 3 up"), demo.calls);
	}

	@Test
	void permissionAndUnknownMessages() {
		CommandDistributor distributor = new CommandDistributor(SCore.getInstance(), "score");
		SecretCommand secret = new SecretCommand();
		distributor.registerCommand(secret);
		distributor.setMessage(CommandDistributor.Message.UNKNOWN_COMMAND, label -> "&cNo such command under /" + label);
		CraftPlayer bob = join("Bob");

		server.dispatchCommand(bob, "score secret");
		assertEquals(0, secret.calls);
		// The node named is the distributor label plus the command's permission, and call is not
		// run.
		assertEquals("§cYou are missing the required permission node §escore.secret", bob.getMessages().get(0));
		bob.setOp(true);
		// Upper-case SECRET still reaches the command once the player is op.
		server.dispatchCommand(bob, "score SECRET");
		assertEquals(1, secret.calls);

		bob.getMessages().clear();
		// The replacement message receives the label as typed, here the namespaced score:score.
		server.dispatchCommand(bob, "score:score nothing");
		assertEquals("§cNo such command under /score:score", bob.getMessages().get(0));
	}
}
