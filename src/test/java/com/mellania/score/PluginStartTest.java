/*
 * Checks what enabling SCore leaves on the server started by ServerTest: the data files, the block
 * storage world with its game rules, and the score command's reply. It also checks that a second
 * enable only warns.
 */
package com.mellania.score;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.bukkit.block.BlockStorage;

import org.bukkit.GameRule;
import org.bukkit.World;
import org.junit.jupiter.api.Test;

/** The host enabling SCore. */
class PluginStartTest extends ServerTest {

	@Test
	void enableWritesFilesMakesStorageWorldAndAnswersCommand() {
		assertTrue(dataFile("Settings.yml").isFile());
		assertTrue(dataFile("Data.yml").isFile());
		assertTrue(dataFile("Custom/Colors.yml").isFile());

		World storage = server.getWorld(BlockStorage.WORLD_NAME);
		assertEquals(storage, BlockStorage.getWorld());
		assertEquals(Boolean.FALSE, storage.getGameRuleValue(GameRule.DO_DAYLIGHT_CYCLE));
		assertEquals(0, storage.getGameRuleValue(GameRule.RANDOM_TICK_SPEED));

		// Messages from enabling are cleared first, so only the command's reply is searched.
		server.getConsoleSender().getMessages().clear();
		assertTrue(server.dispatchCommand(server.getConsoleSender(), "score"));
		assertTrue(server.getConsoleSender().getMessages().stream().anyMatch(m -> m.contains("SCore Version 1.0")));
	}

	@Test
	void secondEnableOnlyWarns() {
		server.getConsoleSender().getMessages().clear();
		SCore.getInstance().onEnable();
		// Exactly one console message means the second enable stopped after its warning.
		assertEquals(1, server.getConsoleSender().getMessages().size());
		assertTrue(server.getConsoleSender().getMessages().get(0).contains("does not support reloads"));
	}
}
