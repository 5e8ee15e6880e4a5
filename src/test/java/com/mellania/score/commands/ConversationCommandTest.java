/*
 * Drives a list conversation over a YAML list the way a player clicking the chat controls would,
 * by running "score conversation" sub-commands. Each control call clears the player's messages,
 * dispatches the command, ticks once and reports whether the list was printed again. The ListPath
 * then shows the edited list. Each move, delete and new works on the list left by the step before
 * it. The closing end calls check that the conversation is removed and that nothing was written to
 * System.err.
 */
package com.mellania.score.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.conversation.AbstractConversation;
import com.mellania.score.files.Path.ListPath;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** List editing in chat through the /score conversation controls. */
class ConversationCommandTest extends ServerTest {

	/**
	 * control reads this field, so it must be assigned before the first control call.
	 */
	private static CraftPlayer alex;

	/** Runs a control as the player clicks it and tells whether the list was shown again. */
	private static boolean control(String operation) {
		// Clearing first means the header check sees only output from this control.
		alex.getMessages().clear();
		server.dispatchCommand(alex, "score conversation " + operation);
		server.tick();
		return alex.getMessages().stream().anyMatch(m -> m.contains("Chat Conversation"));
	}

	@Test
	void controlsEditTheYamlListAndShowItAgain() throws Exception {
		File file = new File(folder, "list.yml");
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.set("lines", List.of("a", "b", "c"));
		cfg.save(file);
		ListPath path = new ListPath(file, "lines", 0);
		alex = join("Alex");
		AbstractConversation.start(AbstractConversation.factory().list(alex, path));
		// Every row carries delete, move and edit controls with its index. The first row's up
		// arrow and the last row's down arrow carry no command.
		assertTrue(alex.getMessages().stream().anyMatch(m -> m.contains("[/score conversation move 1 up]")));
		assertTrue(alex.getMessages().contains("§c§l[❌] [/score conversation delete 0]§f §7§l[↑]§f §a§l[↓] [/score conversation move 0 down]§f §a§l[✎] [/score conversation edit 0]§f §fa"));
		assertTrue(alex.getMessages().stream().anyMatch(m -> m.endsWith("[/score conversation move 2 up]§f §7§l[↓]§f §a§l[✎] [/score conversation edit 2]§f §fc")));
		assertEquals(List.of("new", "move", "delete", "edit", "end"), server.tabComplete(alex, "score conversation "));

		// move 1 up swaps indices 0 and 1, turning a,b,c into b,a,c, and move 0 down swaps them
		// back.
		assertTrue(control("move 1 up"));
		assertEquals(List.of("b", "a", "c"), path.get());
		assertTrue(control("move 0 down"));
		assertEquals(List.of("a", "b", "c"), path.get());
		// delete 2 removes c, and new appends the default text "New Line".
		assertTrue(control("delete 2"));
		assertEquals(List.of("a", "b"), path.get());
		assertTrue(control("new"));
		assertEquals(List.of("a", "b", "New Line"), path.get());

		// edit 1 waits for chat input, and the typed 42 is stored as a number rather than as text.
		control("edit 1");
		server.chat(alex, "42");
		assertEquals(42, path.get(1));
		// The first end prints the list again and the conversation is still registered.
		assertTrue(control("end"));
		assertTrue(AbstractConversation.get(alex) != null);

		// System.err is captured around the second end and the following tick to show they print
		// nothing. The finally block restores it even if the call fails.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed));
		try {
			control("end");
			server.tick();
		} finally {
			System.setErr(err);
		}
		assertNull(AbstractConversation.get(alex));
		assertEquals("", printed.toString());

		server.getConsoleSender().getMessages().clear();
		// The console is refused because the controls need a player.
		server.dispatchCommand(server.getConsoleSender(), "score conversation end");
		assertEquals(List.of("§cThis command is for players only!"), server.getConsoleSender().getMessages());
	}
}
