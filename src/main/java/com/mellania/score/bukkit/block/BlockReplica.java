package com.mellania.score.bukkit.block;

import com.mellania.score.SCore;
import com.mellania.score.bukkit.entity.EntityReplica;
import com.mellania.score.logic.Conditions;
import com.mellania.score.util.ChatUtils;
import com.mellania.score.util.ScheduleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Banner;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.block.Container;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.block.Sign;
import org.bukkit.block.Skull;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Slime;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Represents the state of a Block
 * 
 *         <p>
 *         Stores non-location data about a {@link Block} and provides several
 *         useful methods to perform with the block.
 *         </p>
 */
public final class BlockReplica {

	// The type of cloner
	private static class SpawnerBlock extends CustomBlock<CreatureSpawner> {

		private EntityType type;

		// Construct a custom block
		private SpawnerBlock() {
		}

		/**
		 * Copies only the spawned entity type; other spawner settings are not kept.
		 */
		private SpawnerBlock(CreatureSpawner c) {
			this.type = c.getSpawnedType();
		}

		@Override
		protected void apply(CreatureSpawner c) {
			c.setSpawnedType(type);
			c.update(true);
		}

		@Override
		protected SpawnerBlock clone() {
			SpawnerBlock clone = new SpawnerBlock();
			clone.type = type;
			return clone;
		}
	}

	private static class SkullBlock extends CustomBlock<Skull> {

		private OfflinePlayer owner;

		private SkullBlock() {
		}

		private SkullBlock(Skull s) {
			this.owner = s.getOwningPlayer();
		}

		@Override
		protected void apply(Skull s) {
			// An unowned skull keeps whatever profile it was placed with. update(true) forces the
			// write even if the block type changed.
			if (owner == null)
				return;
			s.setOwningPlayer(owner);
			s.update(true);
		}

		@Override
		protected SkullBlock clone() {
			SkullBlock clone = new SkullBlock();
			clone.owner = owner;
			return clone;
		}
	}

	private static class SignBlock extends CustomBlock<Sign> {

		private HashMap<Integer, String> text;
		private boolean glow;
		private DyeColor color;

		private SignBlock() {
			this.text = new HashMap<>();
		}

		private SignBlock(Sign s) {
			this.text = new HashMap<>();
			// Sign lines are indexed 0 to 3.
			for (int i = 0; i < 4; ++i) {
				text.put(i, s.getLine(i));
			}
			this.color = s.getColor();
			// Glowing text exists from version 17 on; it is read only when the version check passes,
			// thanks to the short-circuit.
			this.glow = SCore.versionAtLeast(17) && s.isGlowingText();
		}

		@Override
		protected void apply(Sign s) {
			for (Map.Entry<Integer, String> e : text.entrySet()) {
				s.setLine(e.getKey(), e.getValue());
			}
			s.setColor(color);
			if (SCore.versionAtLeast(17))
				s.setGlowingText(glow);
			s.update(true);
		}

		@Override
		protected SignBlock clone() {
			SignBlock clone = new SignBlock();
			// The map is copied so edits to the clone's lines leave the source untouched. The
			// strings themselves are shared.
			clone.text = new HashMap<>(text);
			clone.glow = glow;
			clone.color = color;
			return clone;
		}

	}

	// The type of cloner
	private static abstract class CustomBlock<T extends BlockState> {

		// Construct a custom block, automatically
		private static final CustomBlock<? extends BlockState> auto(BlockState b) {
			// REGULAR yields null, so callers must null-check the result, as spawn and clone do.
			switch (BlockType.get(b)) {
			case BANNER:
				return new BannerBlock((Banner) b);
			case CHEST:
				return new ChestBlock((Chest) b);
			case CONTAINER:
				return new ContainerBlock((Container) b);
			case SIGN:
				return new SignBlock((Sign) b);
			case SKULL:
				return new SkullBlock((Skull) b);
			case SPAWNER:
				return new SpawnerBlock((CreatureSpawner) b);
			default:
				return null;
			}
		}

		protected abstract void apply(T state);

		@Override
		protected abstract CustomBlock<T> clone();

	}

	// The type of cloner
	private static class ChestBlock extends CustomBlock<Chest> {

		private ItemStack[] contents;
		private String lock;

		// Construct a custom block
		private ChestBlock() {
		}

		private ChestBlock(Chest c) {
			// getBlockInventory holds only this block's half of a double chest, not the combined
			// inventory.
			this.contents = c.getBlockInventory().getContents();
			this.lock = c.getLock();
		}

		@Override
		protected void apply(Chest c) {
			c.setLock(lock);
			c.update(true);
			c.getBlockInventory().setContents(contents);
		}

		@Override
		protected ChestBlock clone() {
			ChestBlock clone = new ChestBlock();
			// The array copy is shallow, so ItemStack elements stay shared with the source.
			clone.contents = contents.clone();
			clone.lock = new String(lock);
			return clone;
		}
	}

	// The type of cloner
	private static class ContainerBlock extends CustomBlock<Container> {

		private ItemStack[] contents;
		private String lock;

		// Construct a custom block
		private ContainerBlock() {
		}

		private ContainerBlock(Container c) {
			this.contents = c.getInventory().getContents();
			this.lock = c.getLock();
		}

		@Override
		protected void apply(Container c) {
			c.setLock(lock);
			c.update(true);
			c.getInventory().setContents(contents);
		}

		@Override
		protected ContainerBlock clone() {
			ContainerBlock clone = new ContainerBlock();
			clone.contents = contents.clone();
			clone.lock = new String(lock);
			return clone;
		}
	}

	// The kind of block state
	private enum BlockType {

		REGULAR, CONTAINER, CHEST, SIGN, BANNER, SKULL, SPAWNER;

		@Nonnull
		private static final BlockType get(BlockState b) {
			// Chest must be tested before Container, since every Chest is also a Container and
			// would otherwise map to CONTAINER.
			if (b instanceof Chest)
				return CHEST;
			else if (b instanceof Container)
				return CONTAINER;
			else if (b instanceof Sign)
				return SIGN;
			else if (b instanceof Banner)
				return BANNER;
			else if (b instanceof Skull)
				return SKULL;
			else if (b instanceof CreatureSpawner)
				return SPAWNER;
			else
				return REGULAR;

		}

	}

	private static class BannerBlock extends CustomBlock<Banner> {

		private DyeColor color;
		private List<Pattern> patterns;

		private BannerBlock() {

		}

		private BannerBlock(Banner b) {
			this.color = b.getBaseColor();
			this.patterns = b.getPatterns();
		}

		@Override
		protected void apply(Banner b) {
			b.setBaseColor(color);
			b.setPatterns(patterns);
			b.update(true);
		}

		@Override
		protected BannerBlock clone() {
			BannerBlock clone = new BannerBlock();
			// The pattern list is copied; Pattern objects themselves are shared.
			clone.patterns = new ArrayList<>(patterns);
			clone.color = color;
			return clone;
		}

	}

	// Reference block
	private Block original;
	// Material of this block
	private Material material;
	// BlockData of the block
	private BlockData data;
	// CustomBlock of the block
	private CustomBlock extraData;
	// The entity carrying the tint
	private EntityReplica tinter;

	/**
	 * Creates a new block clone wrapping a block. In the case of custom blocks,
	 * information is saved. Otherwise, only the material of the block is
	 * saved.
	 * 
	 * @param b The block to clone
	 * @return The cloned block
	 */
	@Nonnull
	public static BlockReplica wrap(@Nonnull Block b) {
		// Captures type, data and tile state at this moment; later world changes are not
		// reflected.
		Conditions.assertNotNull(b);
		BlockReplica hb = new BlockReplica();
		hb.original = b;
		hb.material = b.getType();
		hb.data = b.getBlockData();
		hb.extraData = CustomBlock.auto(b.getState());
		return hb;
	}

	/**
	 * Creates a new block clone of a block type.
	 * 
	 * @param m The block type to clone
	 * @return The cloned block
	 */
	@Nonnull
	public static BlockReplica wrap(@Nonnull Material m) {
		// No backing block is set, so getLocation(), spawn() and setType() need a replica made
		// from a Block.
		Conditions.assertTrue(m.isBlock());
		BlockReplica hb = new BlockReplica();
		hb.material = m;
		hb.data = m.createBlockData();
		return hb;
	}

	// Cannot construct new BlockReplica without data
	private BlockReplica() {
	}

	/**
	 * Spawns this block clone in the desired location.
	 * 
	 * @param location The desired location to spawn the block in
	 */
	public void spawn(@Nonnull Location location) {
		Conditions.assertNotNull(location);
		Block c = location.getBlock();
		BlockReplica.wrap(c).reset(); // Remove glow
		// Type is set before data, and the tile state is applied last, so it targets a state of
		// the new type.
		c.setType(material);
		c.setBlockData(data);
		if (extraData != null) {
			extraData.apply(c.getState());
		}
	}

	/**
	 * Spawns this block clone in the current location.
	 */
	public void spawn() {
		spawn(getLocation());
	}

	/**
	 * Sets the type of the material. If it is a gravity material, the block
	 * tint removed.
	 * 
	 * @param material The material to set
	 */
	public void setType(Material material) {
		// Gravity blocks cannot carry a tint, so any existing one is dropped before the type
		// changes.
		if (material.hasGravity() && tinter != null)
			// Reset any underlying glow
			setGlow(null);
		this.material = material;
		original.setType(material);
		// Data and extra state are reread from the world so they match the new material.
		data = original.getBlockData();
		extraData = CustomBlock.auto(original.getState());
	}

	/**
	 * Gets the material associated with this block
	 * 
	 * @return The underlying material
	 */
	public Material getType() {
		return material;
	}

	/**
	 * Removes any Tint effects on this block clone.
	 */
	public void reset() {
		if (tinter != null)
			// Reset any underlying glow
			setGlow(null);
	}

	/**
	 * Infinite duration with ambient on and particles off, so the carrier slime shows nothing but
	 * its outline.
	 */
	private static final PotionEffect INVISIBILITY = new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE,
			0, true, false);

	/**
	 * Sets the tint for this block clone. If it is a gravity material, the
	 * existing tint is removed and no new tint is applied.
	 * 
	 * @param tint     The tint to set
	 * @param duration The duration of the tint
	 */
	public void setGlow(ChatColor tint, long duration) {
		// The previous colour is kept so a positive duration can later restore it.
		ChatColor cur = getGlow();
		if (this.tinter != null)
			// Cancel the existing tint
			this.tinter.remove(true);
		if (tint != null) {
			if (material.hasGravity()) {
				ChatUtils.sendConsoleMessage("&cCan not apply glow to gravity blocks!");
				return;
			}
			// The glow is carried by an invisible, silent, AI-less size-1 slime standing in the
			// block.
			Slime glower = (Slime) getLocation().getWorld().spawnEntity(getLocation(), EntityType.SLIME);
			glower.setInvulnerable(true);
			glower.setAI(false);
			glower.setCollidable(false);
			glower.addPotionEffect(INVISIBILITY);
			glower.setPersistent(true);
			glower.setSilent(true);
			glower.setAware(false);
			glower.setSize(1); // Smallest size
			this.tinter = EntityReplica.wrap(glower);
			this.tinter.setGlow(tint);
		} else {
			this.tinter = null;
		}
		// Restores the previous colour (none when there was none) unless a later call replaced this
		// carrier. The one-argument overload passes -1, so it never restores.
		EntityReplica curTinter = this.tinter;
		if (0 < duration) {
			ScheduleUtils.runIn(duration, () -> {
				if (this.tinter == curTinter)
					setGlow(cur);
			});
		}
	}

	/**
	 * Sets the tint for this block clone. If it is a gravity material, the
	 * existing tint is removed and no new tint is applied.
	 * 
	 * @param tint The tint to set
	 */
	public void setGlow(ChatColor tint) {
		setGlow(tint, -1);
	}

	/**
	 * Gets the tint of this clone, if it exists.
	 * 
	 * @return The tint of the clone
	 */
	public ChatColor getGlow() {
		return tinter == null ? null : tinter.getGlow();
	}

	/**
	 * Get the location of this block clone.
	 * 
	 * @return The location of this block clone
	 */
	public Location getLocation() {
		// A copy is returned so callers can move it freely without affecting this replica.
		return original.getLocation().clone();
	}

	@Override
	@Nonnull
	public BlockReplica clone() {
		BlockReplica clone = new BlockReplica();
		clone.original = original;
		clone.material = material;
		// BlockData and extra state are copied, but the tint entity is shared with the clone.
		clone.data = data.clone();
		clone.extraData = extraData == null ? null : extraData.clone();
		clone.tinter = tinter;
		return clone;
	}

}
