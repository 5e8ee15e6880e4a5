// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.persistence.PersistentDataContainer;

/** What an item carries besides its type and amount. ItemStack hands out copies of it. */
public interface ItemMeta extends Cloneable {
	boolean hasDisplayName();

	/** The display name, or null when there is none. */
	String getDisplayName();

	/** Sets the display name; null removes it. */
	void setDisplayName(String name);

	/** A copy of the lore lines, or null when there is none. */
	List<String> getLore();

	/** Sets the lore (copied); null or an empty list removes it. */
	void setLore(List<String> lore);

	/** Adds or replaces an enchantment; without ignoreLevelRestriction the level must be within its range. */
	boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);

	boolean removeEnchant(Enchantment enchantment);

	boolean hasEnchant(Enchantment enchantment);

	/** The enchantments and their levels (an unmodifiable copy). */
	Map<Enchantment, Integer> getEnchants();

	void addItemFlags(ItemFlag... flags);

	void removeItemFlags(ItemFlag... flags);

	/** The flags (an unmodifiable copy). */
	Set<ItemFlag> getItemFlags();

	/** Sets the custom model data; null removes it. */
	void setCustomModelData(Integer data);

	PersistentDataContainer getPersistentDataContainer();

	ItemMeta clone();
}
