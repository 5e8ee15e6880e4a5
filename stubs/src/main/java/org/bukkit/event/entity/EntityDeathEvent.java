// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

/** A living entity dies; the drops list and dropped experience may be changed. */
public class EntityDeathEvent extends org.bukkit.event.Event {

	private final LivingEntity entity;
	private final List<ItemStack> drops;
	private int droppedExp;

	/** The drops list is used as it is (give a modifiable one). */
	public EntityDeathEvent(LivingEntity entity, List<ItemStack> drops, int droppedExp) {
		this.entity = entity;
		this.drops = drops;
		this.droppedExp = droppedExp;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public List<ItemStack> getDrops() {
		return drops;
	}

	public int getDroppedExp() {
		return droppedExp;
	}

	public void setDroppedExp(int exp) {
		this.droppedExp = exp;
	}
}
