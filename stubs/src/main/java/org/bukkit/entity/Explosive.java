// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.entity;

public interface Explosive extends Entity {

	void setYield(float yield);

	void setIsIncendiary(boolean incendiary);
}
