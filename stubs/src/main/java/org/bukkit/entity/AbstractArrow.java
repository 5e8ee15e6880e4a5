// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.entity;

public interface AbstractArrow extends Projectile {

	/** Who may pick the arrow up once it lands. */
	enum PickupStatus {
		ALLOWED
	}

	void setPickupStatus(PickupStatus status);

	void setDamage(double damage);

	void setKnockbackStrength(int strength);

	void setPierceLevel(int level);

	void setCritical(boolean critical);
}
