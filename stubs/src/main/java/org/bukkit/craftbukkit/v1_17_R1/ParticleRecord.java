// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1;

import org.bukkit.Location;
import org.bukkit.Particle;

/** One spawnParticle call, as a world or a player recorded it. */
public final class ParticleRecord {

	public final Particle particle;
	/** A copy of the location given. */
	public final Location location;
	public final int count;
	public final double offsetX, offsetY, offsetZ, extra;
	/** The particle's data (dust options, block data...), or null. */
	public final Object data;

	public ParticleRecord(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, double extra, Object data) {
		this.particle = particle;
		this.location = location.clone();
		this.count = count;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
		this.extra = extra;
		this.data = data;
	}

	/** As printed: "FLAME x1 at world,0.5,64.0,0.5" and the data, if any. */
	@Override
	public String toString() {
		String world = location.getWorld() == null ? "null" : location.getWorld().getName();
		return particle + " x" + count + " at " + world + "," + location.getX() + "," + location.getY() + ","
				+ location.getZ() + (data == null ? "" : " " + data);
	}
}
