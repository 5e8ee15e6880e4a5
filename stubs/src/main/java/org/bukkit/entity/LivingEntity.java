// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;
import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, ProjectileSource {

	/** Gives the effect, replacing one of the same type; true when added. */
	boolean addPotionEffect(PotionEffect effect);

	void setAI(boolean ai);

	void setCollidable(boolean collidable);

	boolean isSwimming();

	/** The player who killed this entity, or null. */
	Player getKiller();
}
