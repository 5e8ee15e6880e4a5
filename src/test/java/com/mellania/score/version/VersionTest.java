/*
 * Checks, on the ServerTest server, which AbstractVersion the shared VERSION is, how SCore reports
 * and compares it, which void world generator it gives, and how versions link to their neighbours
 * between the lowest and the highest.
 */
package com.mellania.score.version;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.SCore;
import com.mellania.score.ServerTest;
import com.mellania.score.bukkit.block.BlockStorage;
import com.mellania.score.logic.ConditionException;

import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.junit.jupiter.api.Test;

/** The server version the stand-in reports. */
class VersionTest extends ServerTest {

	@Test
	void standInGivesV17AndItsVoidWorld() {
		assertTrue(AbstractVersion.VERSION instanceof V17);
		assertSame(AbstractVersion.VERSION, SCore.getVersion());
		assertEquals(17, SCore.getVersion().getVersion());
		assertTrue(SCore.versionAtLeast(17));
		assertTrue(SCore.versionAtLeast(15));
		assertFalse(SCore.versionAtLeast(18));
		// Its void world is a V15.VoidWorld, while the highest version's, checked in the next
		// test, is a V19.VoidWorld.
		assertTrue(SCore.getVersion().getVoidWorld() instanceof V15.VoidWorld);
		// BlockStorage's world must have been created with this very generator object, not an
		// equal one.
		assertSame(SCore.getVersion().getVoidWorld(), ((CraftWorld) BlockStorage.getWorld()).getGenerator());
		assertEquals(320, BlockStorage.getWorld().getSpawnLocation().getY());
	}

	@Test
	void neighboursAndOrder() {
		AbstractVersion v = AbstractVersion.VERSION;
		assertTrue(v.getNext() instanceof V18);
		assertTrue(v.getPrevious() instanceof V16);
		// Stepping up and back down gives an object other than VERSION, so neighbours must not be
		// compared by identity.
		assertNotSame(v, v.getNext().getPrevious());
		assertTrue(v.isOver(v.getPrevious()));
		// isOver is strict: a version is not over itself.
		assertFalse(v.isOver(v));
		assertFalse(v.isOver(18));
		assertTrue(v.isOver(16));
		assertTrue(AbstractVersion.getLow() instanceof V15);
		assertTrue(AbstractVersion.getHigh() instanceof V19);
		// Stepping past either end throws ConditionException rather than giving null.
		assertThrows(ConditionException.class, () -> AbstractVersion.getLow().getPrevious());
		assertThrows(ConditionException.class, () -> AbstractVersion.getHigh().getNext());
		assertTrue(AbstractVersion.getHigh().getVoidWorld() instanceof V19.VoidWorld);
	}
}
