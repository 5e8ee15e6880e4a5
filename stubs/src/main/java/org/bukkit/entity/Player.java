// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Particle;

import net.md_5.bungee.api.chat.BaseComponent;

public interface Player extends HumanEntity, org.bukkit.OfflinePlayer, org.bukkit.command.CommandSender {

	/** The chat part of the player's API that takes components. */
	class Spigot {
		public void sendMessage(BaseComponent... components) {
			throw new UnsupportedOperationException("Not a connected player");
		}
	}

	Spigot spigot();

	boolean isFlying();

	int getTotalExperience();

	void setTotalExperience(int exp);

	/** Shows particles to this player only. */
	void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ,
			double extra);

	<T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, T data);
}
