// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1;

public class CraftWorld implements org.bukkit.World {
	public CraftWorld(String name, org.bukkit.generator.ChunkGenerator generator) {
	}
}
