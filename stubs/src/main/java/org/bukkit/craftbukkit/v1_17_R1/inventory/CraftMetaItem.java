// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;

/**
 * The plain item meta: display name, lore, enchantments, flags, custom model data and persistent data. It writes
 * itself to a map of plain values (for ItemStack's YAML form) and reads itself back from one.
 */
public class CraftMetaItem implements ItemMeta {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private Integer customModelData;
	private CraftPersistentDataContainer data = new CraftPersistentDataContainer();

	/** A new, empty meta of the kind the material takes. */
	public static CraftMetaItem forMaterial(Material type) {
		// Only potions, tipped arrows and leather armour get their own meta kind in this stub.
		// Every other material gets plain meta, unlike Bukkit, which gives for example player
		// heads SkullMeta, written books BookMeta and banners BannerMeta.
		switch (type) {
			case POTION, SPLASH_POTION, LINGERING_POTION, TIPPED_ARROW:
				return new CraftMetaPotion();
			case LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS, LEATHER_HORSE_ARMOR:
				return new CraftMetaLeatherArmor();
			default:
				return new CraftMetaItem();
		}
	}

	/** A copy of the meta, of the kind the material takes; what the other kind alone holds is dropped. */
	public static CraftMetaItem copyFor(Material type, ItemMeta meta) {
		CraftMetaItem copy = ((CraftMetaItem) meta).clone();
		if (copy.getClass() == forMaterial(type).getClass())
			return copy;
		CraftMetaItem converted = forMaterial(type);
		converted.copyCommonFrom(copy);
		return converted;
	}

	private void copyCommonFrom(CraftMetaItem other) {
		displayName = other.displayName;
		lore = other.lore;
		enchants = other.enchants;
		flags = other.flags;
		customModelData = other.customModelData;
		data = other.data;
	}

	@Override
	public boolean hasDisplayName() {
		return displayName != null;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<>(lore);
	}

	@Override
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		if (!ignoreLevelRestriction && (level < enchantment.getStartLevel() || level > enchantment.getMaxLevel()))
			return false;
		Integer old = enchants.put(enchantment, level);
		return old == null || old != level;
	}

	@Override
	public boolean removeEnchant(Enchantment enchantment) {
		return enchants.remove(enchantment) != null;
	}

	@Override
	public boolean hasEnchant(Enchantment enchantment) {
		return enchants.containsKey(enchantment);
	}

	@Override
	public Map<Enchantment, Integer> getEnchants() {
		return Collections.unmodifiableMap(new LinkedHashMap<>(enchants));
	}

	@Override
	public void addItemFlags(ItemFlag... flags) {
		Collections.addAll(this.flags, flags);
	}

	@Override
	public void removeItemFlags(ItemFlag... flags) {
		for (ItemFlag flag : flags)
			this.flags.remove(flag);
	}

	@Override
	public Set<ItemFlag> getItemFlags() {
		return Collections.unmodifiableSet(EnumSet.copyOf(flags));
	}

	@Override
	public void setCustomModelData(Integer data) {
		customModelData = data;
	}

	@Override
	public PersistentDataContainer getPersistentDataContainer() {
		return data;
	}

	/** True when the meta holds nothing. */
	public boolean isEmpty() {
		return serialize().isEmpty() && enchants.isEmpty() && data.values.isEmpty();
	}

	@Override
	public CraftMetaItem clone() {
		try {
			CraftMetaItem copy = (CraftMetaItem) super.clone();
			copy.lore = lore == null ? null : new ArrayList<>(lore);
			copy.enchants = new LinkedHashMap<>(enchants);
			copy.flags = EnumSet.copyOf(flags);
			copy.data = data.copy();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/** Writes what the meta holds as plain values (names, numbers, lists and maps). */
	public Map<String, Object> serialize() {
		Map<String, Object> map = new LinkedHashMap<>();
		if (displayName != null)
			map.put("display-name", displayName);
		if (lore != null)
			map.put("lore", new ArrayList<>(lore));
		if (!enchants.isEmpty()) {
			Map<String, Object> byKey = new LinkedHashMap<>();
			enchants.forEach((e, level) -> byKey.put(e.getKey().toString(), level));
			map.put("enchants", byKey);
		}
		if (!flags.isEmpty())
			map.put("flags", flags.stream().map(Enum::name).toList());
		if (customModelData != null)
			map.put("custom-model-data", customModelData);
		// Only persistent values stored as String are written out, so values of other types are
		// dropped from the serialized form. Bukkit keeps persistent data of every type when it
		// serializes an item's meta.
		Map<String, Object> strings = new LinkedHashMap<>();
		data.values.forEach((k, v) -> {
			if (v instanceof String)
				strings.put(k, v);
		});
		if (!strings.isEmpty())
			map.put("persistent-data", strings);
		return map;
	}

	/** Reads back what serialize wrote; enchantments that are not registered are left out. */
	public void deserialize(Map<?, ?> map) {
		displayName = (String) map.get("display-name");
		if (map.get("lore") instanceof List<?> l)
			lore = new ArrayList<>(l.stream().map(String::valueOf).toList());
		if (map.get("enchants") instanceof Map<?, ?> byKey)
			byKey.forEach((k, level) -> {
				for (Enchantment e : Enchantment.values())
					if (e.getKey().toString().equals(k))
						enchants.put(e, ((Number) level).intValue());
			});
		if (map.get("flags") instanceof List<?> l)
			l.forEach(f -> flags.add(ItemFlag.valueOf(String.valueOf(f))));
		if (map.get("custom-model-data") instanceof Number n)
			customModelData = n.intValue();
		if (map.get("persistent-data") instanceof Map<?, ?> strings)
			strings.forEach((k, v) -> data.values.put(String.valueOf(k), String.valueOf(v)));
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && serialize().equals(((CraftMetaItem) o).serialize())
				&& data.equals(((CraftMetaItem) o).data) && enchants.equals(((CraftMetaItem) o).enchants);
	}

	@Override
	public int hashCode() {
		return Objects.hash(getClass(), displayName, lore, enchants, flags, customModelData, data);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + serialize();
	}
}
