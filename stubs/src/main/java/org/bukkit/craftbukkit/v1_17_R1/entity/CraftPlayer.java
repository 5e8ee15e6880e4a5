// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.ParticleRecord;
import org.bukkit.craftbukkit.v1_17_R1.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_17_R1.inventory.CraftPlayerInventory;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import net.md_5.bungee.api.chat.BaseComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.PacketPlayOutEntityDestroy;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.network.PlayerConnection;

/**
 * An online player. What it is sent is kept (getMessages, getParticles, getPackets) and printed to System.out as
 * "[name] text" lines: messages as they are (colour codes kept), components with each clickable part's command in
 * brackets after it, particles as "particle ...", destroy packets as "hidden entity id", and an opened inventory as
 * "opened title" with one line per filled slot.
 */
public class CraftPlayer extends CraftLivingEntity implements Player {

	private final String name;
	private final List<String> messages = new ArrayList<>();
	private final List<ParticleRecord> particles = new ArrayList<>();
	private final List<Object> packets = new ArrayList<>();
	private final EntityPlayer handle = new EntityPlayer(new PlayerConnection(this::receive));
	private final CraftPlayerInventory inventory;
	private final InventoryView craftingView;
	private InventoryView openView;
	private List<String> shownLines = List.of();
	private ItemStack cursor;
	private boolean op, flying;
	private GameMode gameMode = GameMode.SURVIVAL;
	private int totalExperience;

	private final Spigot spigot = new Spigot() {
		@Override
		public void sendMessage(BaseComponent... components) {
			show(componentText(components));
		}
	};

	public CraftPlayer(String name, UUID id, Location location) {
		super(EntityType.PLAYER, id, location);
		this.name = name;
		this.inventory = new CraftPlayerInventory(this);
		this.craftingView = new InventoryView(new CraftInventory(this, InventoryType.CRAFTING, 5, "Crafting"),
				inventory, this, "Crafting");
	}

	// What the player was sent

	/** Every message shown to the player, oldest first, as printed (without the "[name] " prefix). */
	public List<String> getMessages() {
		return messages;
	}

	/** Every particle spawned for this player only, oldest first. */
	public List<ParticleRecord> getParticles() {
		return particles;
	}

	/** Every packet sent through getHandle().b.sendPacket, oldest first. */
	public List<Object> getPackets() {
		return packets;
	}

	private void print(String line) {
		System.out.println("[" + name + "] " + line);
	}

	private void show(String message) {
		messages.add(message);
		print(message);
	}

	/**
	 * The components' legacy text, each clickable part followed by its command in brackets (once for consecutive
	 * parts with the same command).
	 */
	private static String componentText(BaseComponent... components) {
		StringBuilder sb = new StringBuilder();
		String pending = null;
		for (BaseComponent c : components) {
			String click = c.getClickEvent() == null ? null : c.getClickEvent().getValue();
			if (pending != null && !pending.equals(click))
				sb.append(" [").append(pending).append("]");
			pending = click;
			sb.append(tidy(c.toLegacyText()));
			if (c.getExtra() != null)
				c.getExtra().forEach(extra -> appendClicks(extra, sb));
		}
		if (pending != null)
			sb.append(" [").append(pending).append("]");
		return sb.toString();
	}

	private static void appendClicks(BaseComponent c, StringBuilder sb) {
		if (c.getClickEvent() != null)
			sb.append(" [").append(c.getClickEvent().getValue()).append("]");
		if (c.getExtra() != null)
			c.getExtra().forEach(extra -> appendClicks(extra, sb));
	}

	/**
	 * Drops the codes that change nothing: those followed by a colour (which resets what came before it, so
	 * "§f§c§lX" reads "§c§lX") and those at the end.
	 */
	private static String tidy(String legacy) {
		StringBuilder out = new StringBuilder();
		List<String> codes = new ArrayList<>();
		int i = 0;
		while (i < legacy.length()) {
			char c = legacy.charAt(i);
			if (c == '\u00a7' && i + 1 < legacy.length()) {
				char code = Character.toLowerCase(legacy.charAt(i + 1));
				int length = code == 'x' ? Math.min(14, legacy.length() - i) : 2;
				if (code == 'x' || code == 'r' || "0123456789abcdef".indexOf(code) >= 0)
					codes.clear();
				codes.add(legacy.substring(i, i + length));
				i += length;
			} else {
				codes.forEach(out::append);
				codes.clear();
				out.append(c);
				i++;
			}
		}
		return out.toString();
	}

	private void receive(Packet packet) {
		packets.add(packet);
		if (packet instanceof PacketPlayOutEntityDestroy)
			for (int id : ((PacketPlayOutEntityDestroy) packet).getIds())
				print("hidden entity " + id);
		else
			print("packet " + packet.getClass().getSimpleName());
	}

	/** The server side of the player, whose public field b is its connection. */
	public EntityPlayer getHandle() {
		return handle;
	}

	// CommandSender, OfflinePlayer

	@Override
	public void sendMessage(String message) {
		show(message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setOp(boolean op) {
		this.op = op;
	}

	/** Ops have every permission; others none. */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public Spigot spigot() {
		return spigot;
	}

	// Player state

	/** After moving into another world, PlayerChangedWorldEvent is fired. */
	@Override
	protected void changedWorld(World from) {
		Bukkit.getPluginManager().callEvent(new PlayerChangedWorldEvent(this, from));
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		this.gameMode = mode;
	}

	@Override
	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	@Override
	public int getTotalExperience() {
		return totalExperience;
	}

	@Override
	public void setTotalExperience(int exp) {
		this.totalExperience = exp;
	}

	// Particles

	@Override
	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, double extra) {
		showParticle(new ParticleRecord(particle, location, count, offsetX, offsetY, offsetZ, extra, null));
	}

	@Override
	public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, T data) {
		showParticle(new ParticleRecord(particle, location, count, offsetX, offsetY, offsetZ, 1, data));
	}

	private void showParticle(ParticleRecord record) {
		CraftWorld.checkParticleData(record.particle, record.data);
		particles.add(record);
		print("particle " + record);
	}

	// Inventories

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public InventoryView getOpenInventory() {
		return openView == null ? craftingView : openView;
	}

	/** Prints the inventory unless the player already sees the same title and contents. */
	@Override
	public InventoryView openInventory(Inventory top) {
		String title = top instanceof CraftInventory ? ((CraftInventory) top).getTitle() : top.getType().name();
		InventoryView view = new InventoryView(top, inventory, this, title);
		List<String> lines = new ArrayList<>();
		lines.add("opened " + title);
		for (int slot = 0; slot < top.getSize(); slot++) {
			ItemStack item = top.getItem(slot);
			if (item == null)
				continue;
			String display = item.hasItemMeta() && item.getItemMeta().hasDisplayName()
					? " " + item.getItemMeta().getDisplayName()
					: "";
			lines.add("  " + slot + " " + item.getType() + " x" + item.getAmount() + display);
		}
		if (openView == null || !lines.equals(shownLines))
			lines.forEach(this::print);
		shownLines = lines;
		openView = view;
		return view;
	}

	@Override
	public void closeInventory() {
		openView = null;
		shownLines = List.of();
	}

	@Override
	public ItemStack getItemOnCursor() {
		return cursor;
	}

	@Override
	public void setItemOnCursor(ItemStack item) {
		this.cursor = item;
	}

	@Override
	public String toString() {
		return "CraftPlayer[" + name + "]";
	}
}
