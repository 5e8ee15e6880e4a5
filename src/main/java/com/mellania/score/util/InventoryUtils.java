/*
 * Bukkit inventory helpers: clearing items, permuting items among chosen slots, opening
 * inventories, counting and reading slots, copying one stack onto another, and named groups of
 * player-inventory slots in Slot. destroyItem, and open when async is true, hand their work to
 * ScheduleUtils.runASAP instead of acting directly.
 */
package com.mellania.score.util;

import com.mellania.score.annotation.Nonnegative;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.annotation.Nonnull;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public final class InventoryUtils {
    public static void destroyItem(@Nonnull Inventory i, @Nonnegative int slot) {
        if (i.getItem(slot) != null) destroyItem(i.getItem(slot));
    }

    public static void destroyItem(@Nonnull ItemStack i) {
        ScheduleUtils.runASAP(() -> {
            // Turns the given stack into air rather than taking it out of its slot.
            i.setType(Material.AIR);
        });
    }

    public static void shuffle(@Nonnull Inventory inv, @Nonnull List<Integer> collect) {
        HashMap<Integer, ItemStack> map = new HashMap<>();

        for (int i : collect) {
            map.put(i, inv.getItem(i));
        }

        // The new order is a random shuffle of the slots. collect must not repeat a slot, or slots
        // becomes shorter than collect and get(i) runs out of range.
        List<Integer> slots = new ArrayList<>(map.keySet());
        Collections.shuffle(slots);

        // Slot collect.get(i) receives the item that was in slots.get(i), so the items are
        // permuted among exactly the given slots.
        for(int i = 0; i < collect.size(); ++i) {
            inv.setItem(collect.get(i), map.get(slots.get(i)));
        }

    }

    public static void open(@Nonnull Inventory inv, @Nonnull Player player, boolean async) {
        if (async) {
            ScheduleUtils.runASAP(() -> {
                player.openInventory(inv);
            });
        } else {
            player.openInventory(inv);
        }

    }

    public static int getEmptySlots(@Nonnull Inventory inv) {
        int s = 0;

        // Counts the slots that the iteration yields as null.
        for (ItemStack i : inv) {
            if (i == null) {
                ++s;
            }
        }

        return s;
    }

    public static List<ItemStack> getItems(@Nonnull Inventory inv, @Nonnull InventoryUtils.Slot... slots) {
        List<ItemStack> l = new ArrayList<>();

        for (InventoryUtils.Slot s : slots) {
            // Items come out in the order of the Slot arguments, then each group's slot order; a
            // slot listed twice appears twice.
            for (int slot : s.getInts()) {
                l.add(inv.getItem(slot));
            }
        }

        return l;
    }

    public static void cloneItem(ItemStack from, ItemStack to) {
        to.setType(from.getType());
        // The meta is cloned so the two stacks do not share one meta object.
        to.setItemMeta(from.getItemMeta().clone());
        to.setAmount(from.getAmount());
    }

    public static boolean isFull(Inventory inv) {
        // Bukkit's firstEmpty returns -1 when no slot is empty.
        return inv.firstEmpty() == -1;
    }

    /**
     * Indices follow the player inventory layout used here: 0 to 8 hotbar, 9 to 35 storage, 36
     * boots up to 39 helmet, and 40 off hand.
     */
    public static enum Slot {
        OFF_HAND(40),
        ARMOR(36, 37, 38, 39),
        INVENTORY(IntStream.range(9, 36).boxed().collect(Collectors.toList())),
        HOTBAR(IntStream.range(0, 9).boxed().collect(Collectors.toList())),
        HELMET(39),
        CHESTPLATE(38),
        LEGGINGS(37),
        BOOTS(36);

        private Integer[] slots;

        private Slot(Integer... ints) {
            this.slots = ints;
        }

        private Slot(List<Integer> ints) {
            this.slots = ints.toArray(new Integer[0]);
        }

        public Integer[] getInts() {
            // Returns a copy, so callers cannot change a constant's slots.
            return this.slots.clone();
        }
    }
}
