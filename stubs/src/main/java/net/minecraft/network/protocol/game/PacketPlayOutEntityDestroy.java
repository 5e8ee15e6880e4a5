// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package net.minecraft.network.protocol.game;

/** Tells a client to forget some entities (they vanish from its view; the server keeps them). */
public class PacketPlayOutEntityDestroy implements net.minecraft.network.protocol.Packet {

	private final int[] ids;

	public PacketPlayOutEntityDestroy(int[] ids) {
		this.ids = ids.clone();
	}

	/** The ids of the entities to forget. */
	public int[] getIds() {
		return ids.clone();
	}
}
