// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.block.data;

/** Block data with an age from 0 to getMaximumAge() (crops). */
public interface Ageable extends BlockData {

	int getAge();

	/** @throws IllegalArgumentException when the age is outside 0 to getMaximumAge() */
	void setAge(int age);

	int getMaximumAge();
}
