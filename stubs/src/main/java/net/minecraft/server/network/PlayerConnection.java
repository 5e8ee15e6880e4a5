// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package net.minecraft.server.network;

import java.util.function.Consumer;

import net.minecraft.network.protocol.Packet;

/** A player's connection; what is sent goes to the receiver (the player's record of packets). */
public class PlayerConnection {

	private final Consumer<Packet> receiver;

	public PlayerConnection(Consumer<Packet> receiver) {
		this.receiver = receiver;
	}

	public void sendPacket(Packet packet) {
		receiver.accept(packet);
	}
}
