package com.mellania.score;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import org.bukkit.craftbukkit.v1_17_R1.CraftServer;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the stand-in server in a fresh folder and enables SCore from its plugin.yml, as the server
 * does. Every test class runs in its own JVM, so each gets its own server.
 */
public abstract class ServerTest {

	protected static File folder;
	protected static CraftServer server;

	@BeforeAll
	static void startServer() throws IOException {
		if (folder == null) folder = Files.createTempDirectory("score").toFile();
		server = CraftServer.start(folder);
		server.loadPlugin(ServerTest.class.getClassLoader(), pluginYml(ServerTest.class.getClassLoader()));
	}

	@AfterAll
	static void stopServer() {
		server.shutdown();
	}

	/** SCore's own plugin.yml; the served jars on the class path carry theirs too. */
	protected static URL pluginYml(ClassLoader loader) throws IOException {
		for (URL url : Collections.list(loader.getResources("plugin.yml")))
			if ("file".equals(url.getProtocol())) return url;
		throw new IllegalStateException("no plugin.yml of SCore");
	}

	protected static File dataFile(String name) {
		return new File(folder, "plugins/SCore/" + name);
	}

	/** A joined player whose messages so far are cleared. */
	protected static CraftPlayer join(String name) {
		CraftPlayer p = server.addPlayer(name);
		p.getMessages().clear();
		return p;
	}
}
