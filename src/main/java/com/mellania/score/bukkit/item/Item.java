package com.mellania.score.bukkit.item;

import com.mellania.score.annotation.Nonnegative;
import com.mellania.score.data.file.custom.ColorSelector;
import com.mellania.score.enchantment.Enchantment;
import com.mellania.score.logic.Conditions;
import com.mellania.score.tags.DataTag;
import com.mellania.score.tags.Serializer;
import com.mellania.score.util.InventoryUtils;
import com.mellania.score.util.MaterialUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

/**
 * Wraps a private copy of an ItemStack. Setters change that copy and return this for chaining, and
 * build() hands out a further copy, so the internal stack is never shared with callers.
 */
public class Item {
	
	//MUTABLES//
	protected final ItemStack stack;
	protected boolean immutable = false;

	//INITIALIZERS//
	protected Item(ItemStack stack) {
		// Null stacks, non-item materials and air are rejected. The stack is cloned so later
		// changes to the caller's stack do not reach this item.
		Conditions.assertNotNull(stack, "item is null");
		Conditions.assertTrue(stack.getType().isItem(), "use only item materials");
		Conditions.assertFalse(MaterialUtils.isAir(stack.getType()), "use only non-air materials");
		this.stack = stack.clone();
	}

	/** A static initializer. Equivalent of {@code new Item(ItemStack)}*/
	public static Item of(Material m) {
		// The constructor rejects non-item materials and air.
		return new Item(new ItemStack(m));
	}

	/** A static initializer. Equivalent of {@code new Item(ItemStack)}*/
	public static Item of(ItemStack stack) {
		// A null stack fails here with a NullPointerException before the constructor's own check
		// runs.
		return new Item(stack.clone());
	}

	
	//SETTERS//
	
	/**
	 * @param material
	 * @return this, for chaining
	 */
	@Nonnull
	public Item setMaterial(@Nonnull Material material) {
		Conditions.assertNotNull(material);
		this.stack.setType(material);
		return this;
	}

	/**
	 * Copies the item and sets it to this item.
	 * 
	 * @param item
	 * @return this, for chaining
	 */
	@Nonnull
	public Item setItem(@Nonnull ItemStack item) {
		Conditions.assertNotNull(item);
		// The stack field is final, so the new contents are copied into the existing stack instead
		// of replacing it.
		InventoryUtils.cloneItem(item, this.stack);
		return this;
	}

	/**
	 * Can be 0
	 * @param count
	 * @return this, for chaining
	 */
	@Nonnull
	public Item setCount(@Nonnegative int count) {
		this.stack.setAmount(count);
		return this;
	}
	
	
	/**
	 * Sets the color of the item.<br />
	 * Works only for {@link LeatherArmorMeta}
	 * 
	 * @param color
	 * @return this, for chaining
	 */
	public Item setColor(@Nullable Color color) {
		// For non-leather meta the consumer changes nothing, but the meta is still written back.
		addToMeta(m -> {
			if(m instanceof LeatherArmorMeta) {
				((LeatherArmorMeta)m).setColor(color);
			}
		});
		return this;
	}

	
	/**
	 * Sets the potion data of the item.<br />
	 * Works only for {@link PotionMeta}
	 * 
	 * @param data PotionData or <b>null</b> for water
	 * @return this, for chaining
	 * @see PotionData
	 */
	public Item setPotion(@Nullable PotionData data) {
		addToMeta(m -> {
			if(m instanceof PotionMeta) {
				((PotionMeta)m).setBasePotionData(data == null ? new PotionData(PotionType.WATER) : data);
			}
		});
		return this;
	}

	
	/**
	 * Sets the potion type of the item.<br />
	 * Works only for {@link PotionMeta}
	 * 
	 * @param potion PotionType or <b>null</b> for water
	 * @return this, for chaining
	 * @see PotionData
	 */
	public Item setPotion(@Nullable PotionType potion) {
		// Null is passed on unchanged so the PotionData overload turns it into water.
		return setPotion(potion == null ? null : new PotionData(potion));
	}
	
	
	public Item setName(@Nullable String name) {
		addToMeta(m -> m.setDisplayName(ColorSelector.translateColors(name)));
		return this;
	}
	
	
	@Nonnull
	public Item addLore(@Nonnull String... lore) {
		return addLore(Arrays.asList(lore));
	}
	
	/**
	 * @param lore
	 * @return this, for chaining
	 */
	@Nonnull
	public Item addLore(@Nonnull List<String> lore) {
		Conditions.assertNotNull(lore);
		// Existing lore is kept and the new lines are appended after colour translation.
		// getItemMeta returns a copy, so this list is only applied when addToMeta writes it.
		List<String> allLore = stack.getItemMeta().getLore() == null ? new ArrayList<>(): stack.getItemMeta().getLore();
		for(String line: lore)
			allLore.add(ColorSelector.translateColors(line));
		
		addToMeta(m -> m.setLore(allLore));
		
		return this;
	}
	
	
	@Nonnull
	public Item setLore(@Nonnull String... lore) {
		return setLore(Arrays.asList(lore));
	}
	
	/**
	 * @param lore
	 * @return this, for chaining
	 */
	@Nonnull
	public Item setLore(@Nonnull List<String> lore) {
		// The lore is cleared first so that addLore reads an empty list. Reversing the two calls
		// would append to the old lore.
		clearLore();
		return addLore(lore);
	}
	
	
	/**
	 * Clears the lore of the item
	 */
	@Nonnull
	public Item clearLore() {
		addToMeta(m -> m.setLore(new ArrayList<>()));
		return this;
	}

	
	/** Sets a {@link Flag}. Ex: {@link Flag#GLOWING} */
	public <T> Item setFlag(@Nonnull Flag<T> flag, @Nonnull T value) {
		// For Boolean flags a null value throws a NullPointerException when it is unboxed.
		flag.effect.apply(value, this);
		return this;
	}
	
	
	/** Gets the value of the {@link Flag} */
	public <T> T getFlag(@Nonnull Flag<T> flag) {
		return flag.effect.getValue(this);
	}
	
	
	/**
	 * A typed key for an item behaviour. The constructor is private, so only the constants
	 * declared here exist.
	 */
	public static class Flag<T> {
		
		private final ItemEffect<T> effect;

		
		private Flag(ItemEffect<T> effect) {
			this.effect = effect;
		}
		
		private interface ItemEffect<T> {
			void apply(T data, Item item);
			
			T getValue(Item item);
		}
		
		/** Can only have one glow enchantment */
		public static final Flag<Boolean> GLOWING = new Flag<>(new ItemEffect<Boolean>() {
			@Override
			public void apply(Boolean data, Item item) {
				if(data) {
					// Override is true, so an existing glow enchantment is replaced rather than
					// added a second time.
					item.addEnchantment(Enchantment.GLOW, 0, true);
				} else {
					item.addToMeta(m -> m.removeEnchant(Enchantment.GLOW));
				}
			}
			
			@Override
			public Boolean getValue(Item item) {
				return item.stack.getItemMeta().hasEnchant(Enchantment.GLOW);
			}
		});
		
		
		private static final DataTag<UUID> UNSTACKABLE_TAG = new DataTag<>("unstackable", Serializer.UUID);
		public static final Flag<Boolean> UNSTACKABLE = new Flag<>(new ItemEffect<Boolean>() {
			
			@Override
			public void apply(Boolean data, Item item) {
				if(data) {
					// A fresh random UUID on every call makes each tagged stack's data unique.
					// Stacks with differing data do not merge.
					item.setTag(UNSTACKABLE_TAG, UUID.randomUUID());
				} else {
					item.setTag(UNSTACKABLE_TAG, null);
				}
			}
			
			@Override
			public Boolean getValue(Item item) {
				return UNSTACKABLE_TAG.has(item.stack);
			}
		});
		
		/** Uses the {@code addToMeta()} method*/
		public static final Flag<ItemFlag[]> ITEM_FLAGS = new Flag<>(new ItemEffect<ItemFlag[]>() {
			
			@Override
			public void apply(ItemFlag[] data, Item item) {
				// All flags are removed first, so the item ends up with exactly the given flags
				// rather than the union of old and new.
				item.addToMeta(m -> {
					for(ItemFlag itemFlag: ItemFlag.values())
						m.removeItemFlags(itemFlag);
				});
				item.addToMeta(m -> m.addItemFlags(data));
			}
			
			@Override
			public ItemFlag[] getValue(Item item) {
				// Returns a new array, which is empty when the item has no flags.
				return item.stack.getItemMeta().getItemFlags().toArray(new ItemFlag[0]);
			}
		});
	}
	
	
	/** Uses the {@code addToMeta()} method*/
	@Nonnull
	public <T> Item setTag(DataTag<T> tag, T value) {
		addToMeta(m -> tag.set(m, value));
		return this;
	}
	

	/**
	 * @param id CustomModelData
	 * @return this, for chaining
	 * @see ItemMeta
	 */
	@Nonnull
	public Item setCustomModelData(@Nonnull int id) {
		addToMeta(m -> m.setCustomModelData(id));
		return this;
	}
	
	
	@Nonnull
	public Item addEnchantment(Enchantment enchantment, int level, boolean override) {
		// When override is false, an enchantment that is already present keeps its current level.
		// The level restriction is always ignored.
		if(override || !stack.getItemMeta().hasEnchant(enchantment))
			addToMeta(m -> m.addEnchant(enchantment, level, true));
		return this;
	}
	
	
	/** Applies the consumer to the item meta and writes the meta back to the stack */
	private void addToMeta(Consumer<ItemMeta> consumer) {
		// getItemMeta returns a copy, so edits only take effect once setItemMeta writes them back.
		// Every meta change must go through here or call setItemMeta itself.
		ItemMeta meta = stack.getItemMeta();
		consumer.accept(meta);
		stack.setItemMeta(meta);
	}
	
	
	//OTHER//
	/** Marks this item as immutable */
	@Nonnull
	public Item immutable() {
		this.immutable = true;
		return this;
	}
	
	public boolean isImmutable() { return immutable; }
	
	
	//BUILDER//
	/** Returns a clone of the stack */
	public ItemStack build() {
		// Returns a copy, so later setter calls do not change stacks that were already built.
		return stack.clone();
	}
}
