// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package net.minecraft.network.protocol.game;

public class PacketPlayOutEntityDestroy implements net.minecraft.network.protocol.Packet {
}
