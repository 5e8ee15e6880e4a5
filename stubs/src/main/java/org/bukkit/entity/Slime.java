// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.entity;

public interface Slime extends LivingEntity {

	void setSize(int size);

	/** An unaware mob doesn't react to what is around it. */
	void setAware(boolean aware);
}
