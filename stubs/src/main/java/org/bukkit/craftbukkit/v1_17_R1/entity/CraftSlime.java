// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Slime;

public class CraftSlime extends CraftLivingEntity implements Slime {

	private int size = 1;
	private boolean aware = true;

	public CraftSlime(UUID uniqueId, Location location) {
		super(EntityType.SLIME, uniqueId, location);
	}

	@Override
	public void setSize(int size) {
		this.size = size;
	}

	@Override
	public void setAware(boolean aware) {
		this.aware = aware;
	}
}
