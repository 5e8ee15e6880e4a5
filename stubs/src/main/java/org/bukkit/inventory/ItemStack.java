// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.craftbukkit.v1_17_R1.inventory.CraftMetaItem;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * A stack of items: type, amount and meta. getItemMeta hands out a copy, setItemMeta stores a copy. In YAML it is
 * kept as {type, amount, meta} with the meta as plain values.
 */
public class ItemStack implements Cloneable, ConfigurationSerializable {
	private Material type;
	private int amount;
	private CraftMetaItem meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = Objects.requireNonNull(type, "type");
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	/** Changes the type; the meta is kept as far as the new type's kind of meta holds it. */
	public void setType(Material type) {
		this.type = Objects.requireNonNull(type, "type");
		if (meta != null)
			meta = type == Material.AIR ? null : CraftMetaItem.copyFor(type, meta);
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/** A copy of the meta (an empty one of the type's kind when none was set), or null for AIR. */
	public ItemMeta getItemMeta() {
		if (type == Material.AIR)
			return null;
		return meta == null ? CraftMetaItem.forMaterial(type) : meta.clone();
	}

	/** Stores a copy of the meta; null removes it. */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null || type == Material.AIR ? null : CraftMetaItem.copyFor(type, itemMeta);
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null && !meta.isEmpty();
	}

	/** Same type and same meta; the amount may differ. */
	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && Objects.equals(metaOrNull(), other.metaOrNull());
	}

	private CraftMetaItem metaOrNull() {
		return hasItemMeta() ? meta : null;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack s && amount == s.amount && isSimilar(s);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, metaOrNull());
	}

	@Override
	public ItemStack clone() {
		try {
			ItemStack copy = (ItemStack) super.clone();
			copy.meta = meta == null ? null : meta.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return "ItemStack{" + type + " x " + amount + (hasItemMeta() ? ", " + meta : "") + "}";
	}

	@Override
	public Map<String, Object> serialize() {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("type", type.name());
		map.put("amount", amount);
		if (hasItemMeta())
			map.put("meta", meta.serialize());
		return map;
	}

	public static ItemStack deserialize(Map<String, Object> map) {
		Material type = Material.valueOf((String) map.get("type"));
		int amount = map.get("amount") instanceof Number n ? n.intValue() : 1;
		ItemStack stack = new ItemStack(type, amount);
		if (map.get("meta") instanceof Map<?, ?> m && type != Material.AIR) {
			CraftMetaItem meta = CraftMetaItem.forMaterial(type);
			meta.deserialize(m);
			stack.meta = meta;
		}
		return stack;
	}
}
