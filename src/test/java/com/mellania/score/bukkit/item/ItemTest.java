/*
 * Checks the Item and Icon builders, DataTag values kept on items, and the Serializer constants. A
 * built item carries its name, lore, color, model data, flags, glow and tags, and survives a YAML
 * round trip. Other cases show how builder methods copy, add or replace, how tags read, store and
 * remove values, and that serializers round trip and reject bad input.
 */
package com.mellania.score.bukkit.item;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.enchantment.Enchantment;
import com.mellania.score.gui.Icon;
import com.mellania.score.logic.ConditionException;
import com.mellania.score.tags.DataTag;
import com.mellania.score.tags.Serializer;

import java.util.List;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_17_R1.inventory.CraftMetaItem;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionType;
import org.junit.jupiter.api.Test;

/** Item and Icon builders, data tags and serializers. */
class ItemTest extends ServerTest {

	/**
	 * A tag named level whose values are stored through the integer serializer.
	 */
	final DataTag<Integer> LEVEL = new DataTag<>("level", Serializer.INTEGER);

	static Map<String, Object> meta(ItemStack s) {
		// Serializes the meta into its raw map, for checking keys such as custom-model-data and
		// color directly.
		return ((CraftMetaItem) s.getItemMeta()).serialize();
	}

	@Test
	void builtItemCarriesEverythingAndSurvivesYaml() throws Exception {
		// & codes in the name and lore become section codes, and addLore appends in call order.
		// GLOWING adds the plugin's GLOW enchantment at level 0.
		ItemStack coat = Item.of(Material.LEATHER_CHESTPLATE).setName("&aCoat").addLore("one", "&btwo")
				.addLore("three").setColor(Color.fromRGB(1, 2, 3)).setCustomModelData(7)
				.setFlag(Item.Flag.ITEM_FLAGS, new ItemFlag[] { ItemFlag.HIDE_ENCHANTS })
				.setFlag(Item.Flag.GLOWING, true).setTag(LEVEL, 5).setCount(3).build();
		LeatherArmorMeta m = (LeatherArmorMeta) coat.getItemMeta();
		assertEquals("§aCoat", m.getDisplayName());
		assertEquals(List.of("one", "§btwo", "three"), m.getLore());
		assertEquals(Color.fromRGB(1, 2, 3), m.getColor());
		assertEquals(7, meta(coat).get("custom-model-data"));
		assertEquals(java.util.Set.of(ItemFlag.HIDE_ENCHANTS), m.getItemFlags());
		assertEquals(Map.of(Enchantment.GLOW, 0), m.getEnchants());
		assertEquals(5, LEVEL.get(coat));
		assertEquals(3, coat.getAmount());

		ItemStack potion = Item.of(Material.POTION).setPotion(PotionType.SPEED).build();
		assertEquals(PotionType.SPEED, ((PotionMeta) potion.getItemMeta()).getBasePotionData().getType());

		Icon icon = Icon.of(Material.STONE);
		// Every icon carries IS_ICON true and a move type, which is NONE unless set.
		assertEquals(true, Icon.IS_ICON.get(icon.build()));
		assertEquals("NONE", Icon.MOVE_TYPE.get(icon.build()));
		assertEquals("ANY", Icon.MOVE_TYPE.get(icon.setMoveType(Icon.MoveType.ANY).build()));

		YamlConfiguration c = new YamlConfiguration();
		c.set("items.coat", coat);
		// The configuration is serialized to text and read back; the item comes back equal, with
		// its tag intact.
		FileConfiguration back = Serializer.FILE_CONFIGURATION.deserialize(Serializer.FILE_CONFIGURATION.serialize(c));
		assertEquals(coat, back.get("items.coat"));
		assertEquals(5, LEVEL.get((ItemStack) back.get("items.coat")));
	}

	@Test
	void buildersCopyAndReplaceAsDocumented() {
		ItemStack given = new ItemStack(Material.STONE);
		Item item = Item.of(given).addLore("old");
		// Item.of copied the given stack, so the later amount of 9 is not seen. build returns a
		// copy that later builder calls do not change.
		given.setAmount(9);
		ItemStack first = item.build();
		item.setLore("new").setName("n");
		assertEquals(1, first.getAmount());
		assertEquals(List.of("old"), first.getItemMeta().getLore());
		assertEquals(List.of("new"), item.build().getItemMeta().getLore());
		// Clearing the lore leaves none at all: getLore returns null, not an empty list.
		assertNull(item.clearLore().build().getItemMeta().getLore());

		// Without the replace flag an existing enchantment keeps its level, 3; with it the level
		// becomes 5.
		assertEquals(Map.of(Enchantment.GLOW, 3), item.addEnchantment(Enchantment.GLOW, 3, false)
				.addEnchantment(Enchantment.GLOW, 5, false).build().getItemMeta().getEnchants());
		assertEquals(Map.of(Enchantment.GLOW, 5), item.addEnchantment(Enchantment.GLOW, 5, true).build().getItemMeta().getEnchants());
		assertFalse(item.setFlag(Item.Flag.GLOWING, false).getFlag(Item.Flag.GLOWING));

		item.setFlag(Item.Flag.ITEM_FLAGS, new ItemFlag[] { ItemFlag.HIDE_ENCHANTS });
		item.setFlag(Item.Flag.ITEM_FLAGS, new ItemFlag[] { ItemFlag.HIDE_ATTRIBUTES });
		// Each call replaces the item flags rather than merging them.
		assertArrayEquals(new ItemFlag[] { ItemFlag.HIDE_ATTRIBUTES }, item.getFlag(Item.Flag.ITEM_FLAGS));

		// each unstackable item gets its own id, so two of them never stack
		Item a = Item.of(Material.STONE).setFlag(Item.Flag.UNSTACKABLE, true);
		Item b = Item.of(Material.STONE).setFlag(Item.Flag.UNSTACKABLE, true);
		assertTrue(a.getFlag(Item.Flag.UNSTACKABLE));
		assertFalse(a.build().isSimilar(b.build()));
		// Turning UNSTACKABLE off removes the id, so the item is again similar to plain stone.
		assertTrue(a.setFlag(Item.Flag.UNSTACKABLE, false).build().isSimilar(new ItemStack(Material.STONE)));

		// setItem copies type, meta and amount into the item
		assertEquals(new ItemStack(Material.DIRT, 2), item.setItem(new ItemStack(Material.DIRT, 2)).build());
		// colour only on leather, null potion is water
		assertFalse(meta(Item.of(Material.STONE).setColor(Color.WHITE).build()).containsKey("color"));
		// A color on a non-leather item is not stored, and a null potion type builds water.
		assertEquals(PotionType.WATER, ((PotionMeta) Item.of(Material.POTION).setPotion((PotionType) null).build()
				.getItemMeta()).getBasePotionData().getType());
		// Air and water are refused with ConditionException.
		assertThrows(ConditionException.class, () -> Item.of(Material.AIR));
		assertThrows(ConditionException.class, () -> Item.of(Material.WATER));
	}

	@Test
	void tagsAreKeptPerTagAndRemovedByNull() {
		ItemStack s = new ItemStack(Material.STONE);
		// A missing tag counts as holding null.
		assertTrue(LEVEL.has(s, null));
		LEVEL.set(s, 4);
		assertTrue(LEVEL.has(s) && LEVEL.has(s, 4));
		assertFalse(LEVEL.has(s, 5));
		assertNull(new DataTag<>("other", Serializer.INTEGER).get(s));
		// a tag made again under the same name, as after a restart, reads the stored value
		assertEquals(4, new DataTag<>("level", Serializer.INTEGER).get(s));
		ItemMeta m = s.getItemMeta();
		// getItemMeta hands back a copy, so removing the tag from m leaves s unchanged until that
		// meta is set back.
		LEVEL.set(m, null);
		assertFalse(LEVEL.has(m));
		assertTrue(LEVEL.has(s));
		// Setting null removes the tag, and a null stack reads as null.
		LEVEL.set(s, null);
		assertFalse(LEVEL.has(s));
		assertNull(LEVEL.get((ItemStack) null));
	}

	@Test
	void serializersRoundTrip() throws Exception {
		CraftPlayer alex = join("Alex");
		Entity zombie = server.getWorld("world").spawnEntity(new Location(server.getWorld("world"), 0, 64, 0), EntityType.ZOMBIE);
		Location at = new Location(server.getWorld("world"), 1.5, -2, 3, 90, 45);
		assertEquals(at, Serializer.LOCATION.deserialize(Serializer.LOCATION.serialize(at)));
		assertEquals("a,b", Serializer.STRING_LIST.serialize(List.of("a", "b")));
		assertEquals(List.of("a", "b"), Serializer.STRING_LIST.deserialize("a,b"));
		assertEquals(List.of(), Serializer.STRING_LIST.deserialize(Serializer.STRING_LIST.serialize(List.of())));
		List<String> odd = List.of("a,b", "50%2C", "", "c", "");
		// Elements holding commas, percent sequences or nothing come back unchanged, and an empty
		// list stays distinct from a list of one empty text.
		assertEquals(odd, Serializer.STRING_LIST.deserialize(Serializer.STRING_LIST.serialize(odd)));
		assertEquals(List.of(""), Serializer.STRING_LIST.deserialize(Serializer.STRING_LIST.serialize(List.of(""))));
		// a player no longer online is left out
		assertEquals(List.of(alex), Serializer.PLAYER_LIST.deserialize(Serializer.PLAYER_LIST.serialize(List.of(alex)) + "," + java.util.UUID.randomUUID()));
		assertEquals(List.of(zombie), Serializer.ENTITY_LIST.deserialize(Serializer.ENTITY_LIST.serialize(List.of(zombie))));
		assertEquals(alex.getUniqueId(), Serializer.UUID.deserialize(Serializer.UUID.serialize(alex.getUniqueId())));
		assertEquals(Material.DIAMOND, Serializer.MATERIAL.deserialize(Serializer.MATERIAL.serialize(Material.DIAMOND)));
		assertEquals(-1.5f, Serializer.FLOAT.deserialize(Serializer.FLOAT.serialize(-1.5f)));
		// "TRUE" reads as true, while "yes" reads as false.
		assertEquals(true, Serializer.BOOLEAN.deserialize("TRUE"));
		assertEquals(false, Serializer.BOOLEAN.deserialize("yes"));
		// A byte out of range and a material name in the wrong case throw; YAML that fails to
		// parse gives null.
		assertThrows(NumberFormatException.class, () -> Serializer.BYTE.deserialize("200"));
		assertThrows(IllegalArgumentException.class, () -> Serializer.MATERIAL.deserialize("stone"));
		assertNull(Serializer.FILE_CONFIGURATION.deserialize("a: [b"));

		// a tag holding a whole configuration, on an item that is itself kept in YAML
		DataTag<FileConfiguration> config = new DataTag<>("config", Serializer.FILE_CONFIGURATION);
		YamlConfiguration inner = new YamlConfiguration();
		inner.set("x.y", List.of("z"));
		ItemStack s = new ItemStack(Material.STONE);
		config.set(s, inner);
		YamlConfiguration outer = new YamlConfiguration();
		outer.set("s", s);
		YamlConfiguration read = new YamlConfiguration();
		read.loadFromString(outer.saveToString());
		// A tag holding a whole configuration survives its item being written to YAML text and
		// loaded again.
		assertEquals(List.of("z"), config.get((ItemStack) read.get("s")).getList("x.y"));
	}
}
