// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;

/**
 * The server console: prints each message as "[Console] <text>" and keeps it for tests.
 */
public final class CraftConsoleCommandSender implements ConsoleCommandSender {

	private final List<String> messages = new ArrayList<>();

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[Console] " + message);
	}

	/** Every message sent so far, oldest first (a live list: tests may clear it). */
	public List<String> getMessages() {
		return messages;
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	/** The console is always op. */
	@Override
	public void setOp(boolean op) {
		throw new UnsupportedOperationException("The console is always op");
	}
}
