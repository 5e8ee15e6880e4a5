// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.entity;

/** The kinds of entity, each with the interface its entities implement. */
public enum EntityType {
	ARROW(Arrow.class), TRIDENT(Trident.class), SNOWBALL(Snowball.class), EGG(Egg.class),
	ENDER_PEARL(EnderPearl.class), FIREBALL(Fireball.class), WITHER_SKULL(WitherSkull.class),
	DRAGON_FIREBALL(DragonFireball.class), SLIME(Slime.class), ZOMBIE(LivingEntity.class), PLAYER(Player.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass) {
		this.entityClass = entityClass;
	}

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}
}
