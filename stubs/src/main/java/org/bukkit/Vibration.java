// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

/** The data of a VIBRATION particle: where it starts, where it goes and how many ticks it takes. */
public class Vibration {

	public interface Destination {

		class EntityDestination implements Destination {
			private final Entity entity;

			public EntityDestination(Entity entity) {
				this.entity = entity;
			}

			@Override
			public String toString() {
				return "entity " + entity.getEntityId();
			}
		}

		class BlockDestination implements Destination {
			private final Block block;

			public BlockDestination(Block block) {
				this.block = block;
			}

			@Override
			public String toString() {
				return "block " + block.getX() + "," + block.getY() + "," + block.getZ();
			}
		}
	}

	private final Location origin;
	private final Destination destination;
	private final int arrivalTime;

	public Vibration(Location origin, Destination destination, int arrivalTime) {
		this.origin = origin.clone();
		this.destination = destination;
		this.arrivalTime = arrivalTime;
	}

	@Override
	public String toString() {
		return "Vibration[from " + origin + " to " + destination + " in " + arrivalTime + "]";
	}
}
