/*
 * Tests inventory helpers on a simulated server: shuffling chosen slots, counting empty slots,
 * reading player slot groups, opening an inventory now or a tick later, destroying an item a tick
 * later, and copying one stack into another. filled() builds a 9-slot inventory with stacks in
 * slots 1, 3, 5 and 8, the start of most tests. types() reduces slots to a sorted list, so a
 * shuffle can be checked without knowing the order it chose.
 */
package com.mellania.score.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.util.InventoryUtils.Slot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** InventoryUtils. */
class InventoryUtilsTest extends ServerTest {

	private static Inventory filled() {
		Inventory inv = server.createInventory(null, 9, "Box");
		inv.setItem(1, new ItemStack(Material.STONE));
		inv.setItem(3, new ItemStack(Material.DIRT));
		inv.setItem(5, new ItemStack(Material.SAND, 3));
		inv.setItem(8, new ItemStack(Material.APPLE));
		return inv;
	}

	/**
	 * Sorting drops the slot order, so the result says only which stacks the slots hold between
	 * them. An empty slot shows as "-".
	 */
	private static List<String> types(Inventory inv, int... slots) {
		List<String> l = new ArrayList<>();
		for (int s : slots) l.add(inv.getItem(s) == null ? "-" : inv.getItem(s).getType() + "x" + inv.getItem(s).getAmount());
		l.sort(null);
		return l;
	}

	@Test
	void shuffleSlotGroupsEmptyCountAndOpen() {
		Inventory inv = filled();
		// Slots 0, 1, 3 and 5 hold one gap and three stacks before and after the shuffle.
		// Afterwards 4 of the 9 slots are filled, leaving 5 empty.
		InventoryUtils.shuffle(inv, new ArrayList<>(List.of(5, 3, 1, 0)));
		assertEquals(List.of("-", "DIRTx1", "SANDx3", "STONEx1"), types(inv, 0, 1, 3, 5));
		assertEquals(5, InventoryUtils.getEmptySlots(inv));

		CraftPlayer p = join("Alex");
		p.getInventory().setItem(39, new ItemStack(Material.IRON_HELMET));
		p.getInventory().setItem(40, new ItemStack(Material.SHIELD));
		// The list follows the order of the groups passed in: off hand first, then helmet.
		List<ItemStack> items = InventoryUtils.getItems(p.getInventory(), Slot.OFF_HAND, Slot.HELMET);
		assertEquals(Material.SHIELD, items.get(0).getType());
		assertEquals(Material.IRON_HELMET, items.get(1).getType());

		// With true the open is deferred, so the player's top inventory changes only after the
		// next server tick.
		InventoryUtils.open(inv, p, true);
		assertNotSame(inv, p.getOpenInventory().getTopInventory());
		server.tick();
		assertSame(inv, p.getOpenInventory().getTopInventory());
	}

	@Test
	void shuffleMovesOnlyTheGivenSlotsAndLosesNothing() {
		Inventory inv = filled();
		InventoryUtils.shuffle(inv, new ArrayList<>(List.of(8, 1, 2)));
		assertEquals(List.of("-", "APPLEx1", "STONEx1"), types(inv, 1, 2, 8));
		assertEquals(Material.DIRT, inv.getItem(3).getType());
		assertEquals(Material.SAND, inv.getItem(5).getType());
		// two shuffles of 54 distinct stacks: the same order has a chance of 1 in 54!
		List<String> orders = new ArrayList<>();
		for (int n = 0; n < 2; n++) {
			Inventory big = server.createInventory(null, 54, "Big");
			for (int s = 0; s < 54; s++) big.setItem(s, new ItemStack(Material.STONE, s + 1));
			// Every slot holds a different amount, so equal content strings would mean the same
			// order.
			InventoryUtils.shuffle(big, IntStream.range(0, 54).boxed().collect(Collectors.toList()));
			orders.add(Arrays.toString(big.getContents()));
		}
		assertNotEquals(orders.get(0), orders.get(1));
	}

	@Test
	void slotGroupsFollowThePlayerInventoryNumbers() {
		// By number, armor runs from the feet up: 36 boots, 37 leggings, 38 chestplate and 39
		// helmet.
		assertArrayEquals(new Integer[] { 36, 37, 38, 39 }, Slot.ARMOR.getInts());
		assertArrayEquals(new Integer[] { 39 }, Slot.HELMET.getInts());
		assertArrayEquals(new Integer[] { 38 }, Slot.CHESTPLATE.getInts());
		assertArrayEquals(new Integer[] { 37 }, Slot.LEGGINGS.getInts());
		assertArrayEquals(new Integer[] { 36 }, Slot.BOOTS.getInts());
		assertArrayEquals(new Integer[] { 40 }, Slot.OFF_HAND.getInts());
		// The hotbar is slots 0 to 8, and the main inventory is the 27 slots 9 to 35.
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8), Arrays.asList(Slot.HOTBAR.getInts()));
		Integer[] main = Slot.INVENTORY.getInts();
		assertEquals(27, main.length);
		assertEquals(9, main[0]);
		assertEquals(35, main[26]);
		// a copy: changing it leaves the group alone
		main[0] = 99;
		assertEquals(9, Slot.INVENTORY.getInts()[0]);
	}

	@Test
	void openAtOnceDestroyLaterFullAndClone() {
		CraftPlayer p = join("Bea");
		Inventory inv = filled();
		InventoryUtils.open(inv, p, false);
		assertSame(inv, p.getOpenInventory().getTopInventory());

		// destroyItem leaves the stack in place until the next tick.
		InventoryUtils.destroyItem(inv, 1);
		assertEquals(Material.STONE, inv.getItem(1).getType());
		server.tick();
		assertNull(inv.getItem(1));

		assertFalse(InventoryUtils.isFull(inv));
		Inventory one = server.createInventory(null, 9, "One");
		for (int i = 0; i < 9; i++) one.setItem(i, new ItemStack(Material.STONE));
		assertTrue(InventoryUtils.isFull(one));
		assertEquals(0, InventoryUtils.getEmptySlots(one));

		ItemStack to = new ItemStack(Material.STONE);
		// The target takes the source's type and amount, so it equals a fresh stack of 5 diamonds.
		InventoryUtils.cloneItem(new ItemStack(Material.DIAMOND, 5), to);
		assertEquals(new ItemStack(Material.DIAMOND, 5), to);
	}
}
