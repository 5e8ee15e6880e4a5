// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package net.minecraft.network.protocol;

/** A message from the server to a client. */
public interface Packet {
}
