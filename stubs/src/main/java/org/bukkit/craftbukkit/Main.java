// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.jar.JarFile;

import org.bukkit.craftbukkit.v1_17_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * The stand-in server's console program.
 *
 * <pre>
 * Main &lt;server folder&gt; &lt;SCore jar or classes directory&gt;
 * </pre>
 *
 * Makes the folder and its plugins folder, starts the server there, loads SCore and every *.jar of
 * &lt;folder&gt;/plugins into one class loader, enables them in depend order, then ticks 20 times a
 * second and takes one console line from standard input each tick:
 *
 * <pre>
 * /&lt;command line&gt;                   the console runs it
 * join &lt;name&gt;                        a player of that name joins
 * op &lt;name&gt;                          the player gets every permission
 * &lt;name&gt; /&lt;command line&gt;            the player runs it
 * &lt;name&gt; chat &lt;text&gt;                the player chats
 * &lt;name&gt; click &lt;raw slot&gt; [&lt;type&gt;]  the player clicks a slot of its open view (LEFT by default)
 * &lt;name&gt; close                      the player closes its open inventory
 * wait &lt;ticks&gt;                       that many ticks pass before the next line
 * stop (or the end of input)         the plugins are disabled and the server exits
 * </pre>
 *
 * Blank lines and lines starting with '#' are skipped without taking a tick.
 */
public final class Main {

	private static final long TICK_NANOS = 50_000_000L;
	/** Marks the end of input in the line queue (compared by identity). */
	private static final String END = new String("end of input");

	private Main() {
	}

	public static void main(String[] args) throws InterruptedException {
		if (args.length != 2) {
			System.err.println("Usage: Main <server folder> <SCore jar or classes directory>");
			System.exit(2);
		}
		File folder = new File(args[0]);
		File pluginsFolder = new File(folder, "plugins");
		pluginsFolder.mkdirs();
		CraftServer server = CraftServer.start(folder);
		System.out.println("[Server] Starting " + server.getVersion() + " in " + folder.getAbsolutePath());

		List<File> sources = new ArrayList<>();
		sources.add(new File(args[1]).getAbsoluteFile());
		File[] jars = pluginsFolder.listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars != null) {
			Arrays.sort(jars);
			for (File jar : jars) if (!jar.getAbsoluteFile().equals(sources.get(0))) sources.add(jar.getAbsoluteFile());
		}
		List<URL> urls = new ArrayList<>();
		List<URL> pluginYmls = new ArrayList<>();
		for (File source : sources) {
			try {
				URL yml = pluginYml(source);
				if (yml == null) {
					System.out.println("[Server] No plugin.yml in " + source);
					continue;
				}
				urls.add(source.toURI().toURL());
				pluginYmls.add(yml);
			} catch (IOException e) {
				System.out.println("[Server] Cannot read " + source + ": " + e);
			}
		}
		URLClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), Main.class.getClassLoader());
		Thread.currentThread().setContextClassLoader(loader);
		server.loadPlugins(loader, pluginYmls);

		run(server);

		try {
			server.shutdown();
		} catch (RuntimeException | Error e) {
			e.printStackTrace();
		}
		System.out.println("[Server] Stopped");
		System.out.flush();
		System.exit(0);
	}

	/** The plugin.yml of a classes directory or jar, or null when it has none. */
	private static URL pluginYml(File source) throws IOException {
		if (source.isDirectory()) {
			File yml = new File(source, "plugin.yml");
			return yml.isFile() ? yml.toURI().toURL() : null;
		}
		if (!source.isFile()) return null;
		try (JarFile jar = new JarFile(source)) {
			if (jar.getJarEntry("plugin.yml") == null) return null;
		}
		return new URL("jar:" + source.toURI().toURL() + "!/plugin.yml");
	}

	/** Ticks in real time and takes one console line a tick until "stop" or the end of input. */
	private static void run(CraftServer server) throws InterruptedException {
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;) lines.add(line);
			} catch (IOException e) {
				System.out.println("[Server] Console input failed: " + e);
			}
			lines.add(END);
		}, "Console reader");
		reader.setDaemon(true);
		reader.start();

		long next = System.nanoTime();
		long wait = 0;
		while (true) {
			server.tick();
			if (wait > 0) wait--;
			else {
				String line = lines.poll();
				while (line != null && line != END && (line.isBlank() || line.strip().startsWith("#"))) line = lines.poll();
				if (line == END) return;
				if (line != null) {
					try {
						wait = handle(server, line.strip());
					} catch (RuntimeException | Error e) {
						System.out.println("[Server] Error in line \"" + line.strip() + "\": " + e);
						e.printStackTrace();
					}
					if (wait < 0) return;
				}
			}
			next += TICK_NANOS;
			long sleep = next - System.nanoTime();
			if (sleep > 0) Thread.sleep(sleep / 1_000_000, (int) (sleep % 1_000_000));
		}
	}

	/** Runs one console line; returns the ticks to wait before the next line, or -1 to stop. */
	private static long handle(CraftServer server, String line) {
		if (line.startsWith("/")) {
			server.dispatchCommand(server.getConsoleSender(), line.substring(1));
			return 0;
		}
		String[] words = line.split(" +", 2);
		String rest = words.length > 1 ? words[1].strip() : "";
		switch (words[0]) {
			case "stop":
				return -1;
			case "wait":
				try {
					return Math.max(0, Long.parseLong(rest));
				} catch (NumberFormatException e) {
					return bad(line, "wait <ticks>");
				}
			case "join":
				if (rest.isEmpty() || rest.contains(" ")) return bad(line, "join <name>");
				if (server.getPlayer(rest) != null) return bad(line, rest + " is online already");
				server.addPlayer(rest);
				return 0;
			case "op":
				Player op = server.getPlayer(rest);
				if (op == null) return bad(line, "no player named " + rest + " is online");
				op.setOp(true);
				System.out.println("[Server] Made " + op.getName() + " a server operator");
				return 0;
			default:
				break;
		}
		if (words.length < 2) return bad(line, "unknown line");
		Player player = server.getPlayer(words[0]);
		if (player == null) return bad(line, "no player named " + words[0] + " is online");
		if (rest.startsWith("/")) {
			server.dispatchCommand(player, rest.substring(1));
			return 0;
		}
		String[] action = rest.split(" +", 2);
		String argument = action.length > 1 ? action[1] : "";
		switch (action[0]) {
			case "chat":
				server.chat(player, argument);
				return 0;
			case "close":
				player.closeInventory();
				return 0;
			case "click":
				String[] clickArgs = argument.isEmpty() ? new String[0] : argument.split(" +");
				if (clickArgs.length < 1 || clickArgs.length > 2) return bad(line, "<name> click <raw slot> [<click type>]");
				int slot;
				ClickType type;
				try {
					slot = Integer.parseInt(clickArgs[0]);
					type = clickArgs.length == 2 ? ClickType.valueOf(clickArgs[1].toUpperCase(Locale.ROOT)) : ClickType.LEFT;
				} catch (IllegalArgumentException e) {
					return bad(line, "<name> click <raw slot> [<click type>]");
				}
				System.out.println("[Server] " + player.getName() + " clicks slot " + slot + " (" + type + ")");
				InventoryClickEvent event = server.click(player, slot, type);
				if (event.isCancelled()) System.out.println("[Server] The click was cancelled");
				return 0;
			default:
				return bad(line, "unknown line");
		}
	}

	private static long bad(String line, String reason) {
		System.out.println("[Server] Cannot run \"" + line + "\": " + reason);
		return 0;
	}
}
