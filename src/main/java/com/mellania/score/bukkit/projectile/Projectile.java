package com.mellania.score.bukkit.projectile;

import com.mellania.score.SCore;
import com.mellania.score.annotation.Nonnegative;
import com.mellania.score.annotation.Positive;
import com.mellania.score.bukkit.entity.EntityReplica;
import com.mellania.score.bukkit.particle.ParticleEffect;
import com.mellania.score.bukkit.potion.PotionEffect;
import com.mellania.score.logic.Conditions;
import com.mellania.score.time.TimeUnit;
import com.mellania.score.util.ScheduleUtils;
import com.mellania.score.util.collections.FinalList;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.DragonFireball;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Explosive;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.ThrowableProjectile;
import org.bukkit.entity.Trident;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

/**
 * Represents a minecraft projectile with extended functionalities (disguise,
 * particle trail, custom gravity, potion effects, etc.)
 * 
 */
public final class Projectile {

	/**
	 * Marks which ProjectileType values a setting applies to. It has default (class-file)
	 * retention, so it cannot be read by reflection at runtime. spawnProjectile alone decides
	 * which settings are applied to which type.
	 */
	@Target(ElementType.METHOD)
	private @interface TypeSpecific {
		ProjectileType[] type();
	}

	/**
	 * Holds spawned projectiles, keyed by the UUID of their entity. spawnProjectile adds an entry
	 * and remove(boolean) drops it. The listeners and the updater look projectiles up only through
	 * this map.
	 */
	private static final Map<UUID, Projectile> ACTIVE_PROJECTILES = new HashMap<>();

	public static @Nonnull FinalList<Projectile> getLaunchedProjectiles() {
		return FinalList.of(ACTIVE_PROJECTILES.values());
	}

	public static @CheckForNull Projectile get(@Nullable UUID uuid) {
		return ACTIVE_PROJECTILES.get(uuid);
	}

	/**
	 * The "type" of a {@link Projectile}.
	 *
	 */
	public enum ProjectileType {
		ENDER_PEARL, EGG, TRIDENT, WITHER_SKULL, DRAGON_FIREBALL, ARROW, FIREBALL, SNOWBALL, CUSTOM;

		/**
		 * Matches the exact, case-sensitive constant name. Any other string, including lower-case
		 * names, yields CUSTOM rather than an error.
		 */
		public static @Nonnull ProjectileType from(@Nonnull String value) {
			for (ProjectileType pt : values()) {
				if (pt.toString().equals(value)) {
					return pt;
				}
			}
			return CUSTOM;
		}

		public @Nonnull Class<? extends Entity> getEntityClass() {
			switch (this) {
			case ENDER_PEARL:
				return EnderPearl.class;
			case EGG:
				return Egg.class;
			case TRIDENT:
				return Trident.class;
			case WITHER_SKULL:
				return WitherSkull.class;
			case DRAGON_FIREBALL:
				return DragonFireball.class;
			case ARROW:
				return Arrow.class;
			case FIREBALL:
				return Fireball.class;
			case SNOWBALL:
				return Snowball.class;
			// CUSTOM spawns a snowball because it is a ThrowableProjectile. That lets
			// spawnProjectile call setItem to show the disguise item.
			case CUSTOM:
				return Snowball.class;
			default:
				break;
			}
			// Unreachable while every constant has a case above. A new constant needs its own
			// case, or it gets a null class here.
			return null;
		}
	}

	/**
	 * The method of dealing projectile damage.
	 *
	 */
	public enum DamageType {
		/** This indicates the absolute damage indicated with setDamage. */
		EXACT,
		/** This indicates the normal damage based on velocity and setDamage. */
		VANILLA
	}

	/**
	 * When to remove the {@link Projectile}.
	 *
	 */
	public enum RemoveHit {
		/** This indicates to never remove the projectile, even after a hit. */
		NEVER,
		/** This indicates to remove the projectile on any collision. */
		ALWAYS,
		/**
		 * This indicates to remove the projectile when it collides with a block.
		 */
		BLOCK,
		/**
		 * This indicates to remove the projectile when it collides with a
		 * player.
		 */
		PLAYER,
		/**
		 * This indicates to remove the projectile when it collides with any
		 * entity.
		 */
		ENTITY
	}

	private final @Nonnull ProjectileType type;
	private @Nullable ItemStack disguise;

	/**
	 * May be null. It is passed straight to setShooter at spawn.
	 */
	private final ProjectileSource source;

	/**
	 * Null until spawnProjectile runs. uuid is set at the same moment and mirrors this entity's
	 * UUID.
	 */
	private org.bukkit.entity.Projectile projectile;
	private UUID uuid;

	private String name;
	private boolean gravity = true;
	/**
	 * Applied through EntityReplica.setGravity at spawn, separately from the on/off gravity flag.
	 */
	private float gravityStr = 1.0f;
	private boolean glowing = false;
	private ChatColor glow;
	private boolean bounce = false;
	private boolean invisible = false;
	private double velocity = 1.0;
	private RemoveHit remove = RemoveHit.NEVER;

	private List<String> tags = new ArrayList<>();
	/**
	 * Measured in ticks. The default is five minutes expressed in ticks.
	 */
	private long despawn = TimeUnit.MINUTES.toTicks(5.0);

	private ParticleEffect particle;

	// Wither Skull
	private boolean charged = false;

	// Fireballs & Wither Skull
	private boolean incendiary = false;
	/**
	 * Passed to Explosive.setYield. Zero is accepted.
	 */
	private float radius = 3.0f;

	// Arrow & Trident
	private double damage = 1.0;
	private @Nonnull DamageType damageType = DamageType.EXACT;
	private boolean critical = false;

	private int knockback = 0;
	private int pierce = 0;

	// Arrow
	private PotionEffect potion;
	private Color color;

	private AbstractArrow.PickupStatus pickup = AbstractArrow.PickupStatus.ALLOWED;

	private final List<Consumer<ProjectileHitEvent>> collisions = new ArrayList<>();

	/**
	 * Creates a new {@link Projectile} with the specified type. The type must not be
	 * {@link ProjectileType#CUSTOM}; use {@link #Projectile(ItemStack, ProjectileSource)} for that.
	 *
	 * @param type The type of the projectile
	 * @param shooter The original shooter of the projectile
	 */
	public Projectile(@Nonnull ProjectileType type, @Nullable ProjectileSource shooter) {
		// Runs before the null check, so a null type passes this check and is rejected by the next
		// line.
		Conditions.assertTrue(type != ProjectileType.CUSTOM);
		this.type = Conditions.assertNotNull(type);
		this.source = shooter;
	}

	/**
	 * Creates a new {@link Projectile} with the specified disguise. This will always use the
	 * {@link ProjectileType#CUSTOM} projectile type.
	 *
	 * @param disguise The item that the projectile is disguised as
	 * @param shooter The original shooter of the projectile
	 */
	public Projectile(@Nonnull ItemStack disguise, @Nullable ProjectileSource shooter) {
		this.type = ProjectileType.CUSTOM;
		// Stored as a copy, so later changes to the caller's item do not change the disguise.
		this.disguise = Conditions.assertNotNull(disguise).clone();
		this.source = shooter;
	}

	/**
	 * Manually removes the projectile from the internal list of projectiles. This is not needed to
	 * remove it on a collision; the proper internal method will handle that based on the
	 * {@link RemoveHit} state.
	 *
	 * @param removeProjectile If the actual projectile entity should be removed as well
	 */
	public void remove(boolean removeProjectile) {
		// Before spawning, uuid is null; HashMap.remove(null) then changes nothing.
		ACTIVE_PROJECTILES.remove(uuid);
		if (removeProjectile && projectile != null) {
			projectile.remove();
		}
	}

	/* ↓ Type ↓ */

	/**
	 * Gets the type of the projectile.
	 *
	 * @return The type of the projectile
	 */
	public @Nonnull ProjectileType getType() {
		return type;
	}

	/* ↓ Disguise ↓ */

	/**
	 * Sets the disguise for the projectile.
	 *
	 * @param disguise The disguise
	 */
	public void setDisguise(@Nonnull ItemStack disguise) {
		this.disguise = disguise;
	}

	/**
	 * Gets the disguise for the projectile.
	 *
	 * @return The disguise or {@code null} if no disguise has been set
	 */
	public @CheckForNull ItemStack getDisguise() {
		// Returns a copy, so callers cannot change the stored disguise through the result.
		return disguise == null ? null : disguise.clone();
	}

	/* ↓ Spawn/Projectile Methods/Etc ↓ */

	/**
	 * Gets the projectile represented by the {@link Projectile}. This will be {@code null} until
	 * the {@link Projectile} has been successfully {@link #spawnProjectile(Location, Vector)
	 * spawned}.
	 *
	 * @return The actual projectile or {@code null} if it hasn't been spawned
	 */
	public @CheckForNull org.bukkit.entity.Projectile getProjectile() {
		return projectile;
	}

	/**
	 * Gets the projectile's source.
	 *
	 * @return The projectile source or {@code null} if there is no source
	 */
	public @CheckForNull ProjectileSource getShooter() {
		return source;
	}

	/**
	 * Gets the current location of the spawned projectile.
	 *
	 * @return The current location or {@code null} if the projectile hasn't been spawned
	 */
	public @CheckForNull Location getLocation() {
		return projectile == null ? null : projectile.getLocation();
	}

	/**
	 * Spawns the projectile at the specified location and launches it in the supplied direction.
	 * This will create the projectile along with everything that has been configured with the
	 * {@link Projectile} object, and schedules its removal after the {@link #setAlive(long) alive}
	 * time.
	 * <p>
	 * Fails if {@link #getType() type} is {@link ProjectileType#CUSTOM} and no disguise is set, or
	 * if the projectile has already been spawned.
	 *
	 * @param loc The location to spawn the projectile at
	 * @param direction The direction of the launched projectile
	 * @return The actual projectile
	 */
	public org.bukkit.entity.Projectile spawnProjectile(@Nonnull Location loc, @Nonnull Vector direction) {
		// A Projectile object spawns at most once; use clone() to launch another with the same
		// settings. CUSTOM also needs a disguise before spawning.
		Conditions.assertTrue((ProjectileType.CUSTOM != type || disguise != null) && projectile == null);
		projectile = (org.bukkit.entity.Projectile) loc.getWorld().spawn(loc, type.getEntityClass());
		uuid = projectile.getUniqueId();
		// An empty name shows as the entity's UUID string; the stored name stays empty, so a clone
		// shows its own UUID. A null name stays null and is not shown (see below).
		String customName = "".equals(name) ? uuid.toString() : name;
		if (ProjectileType.CUSTOM == type) {
			((ThrowableProjectile) projectile).setItem(disguise);
		}
		// Registered under the entity's UUID so that ProjectileListeners can map Bukkit hit and
		// damage events back to this object.
		ACTIVE_PROJECTILES.put(uuid, this);

		org.bukkit.entity.Projectile entity = projectile;
		EntityReplica replica = EntityReplica.wrap(entity);
		for (String tag : tags) {
			replica.tag(tag);
		}
		entity.setCustomName(customName);
		entity.setCustomNameVisible(customName != null);
		entity.setShooter(source);
		entity.setGravity(gravity);
		entity.setBounce(bounce);
		if (glowing) {
			replica.setGlow(glow);
			entity.setGlowing(true);
		}
		// Only the direction's orientation counts; its length is replaced by velocity. For
		// example, direction (3, 0, 4) with velocity 2.0 becomes (1.2, 0, 1.6). Bukkit's normalize
		// and multiply change the caller's vector in place.
		entity.setVelocity(direction.normalize().multiply(velocity));
		replica.setGravity(gravityStr);

		switch (type) {
		// ARROW has no break, so arrows also receive the AbstractArrow settings under TRIDENT.
		// Potion and color apply to arrows only.
		case ARROW:
			Arrow arrow = (Arrow) entity;
			if (potion != null) {
				potion.apply(arrow);
			}
			if (color != null) {
				arrow.setColor(color);
			}
		case TRIDENT:
			AbstractArrow abstractArrow = (AbstractArrow) entity;
			abstractArrow.setPickupStatus(pickup);
			abstractArrow.setDamage(damage);
			abstractArrow.setKnockbackStrength(knockback);
			// Pierce level is applied only on server version 16 or newer; older versions ignore
			// the pierce setting.
			if (SCore.versionAtLeast(16)) {
				abstractArrow.setPierceLevel(pierce);
			}
			abstractArrow.setCritical(critical);
			break;
		// No break here, so a wither skull also receives the incendiary and yield settings of the
		// explosive cases below.
		case WITHER_SKULL: {
			WitherSkull skull = (WitherSkull) entity;
			skull.setCharged(charged);
		}
		case DRAGON_FIREBALL:
		case FIREBALL: {
			Explosive explosive = (Explosive) entity;
			explosive.setIsIncendiary(incendiary);
			explosive.setYield(radius);
			break;
		}

		default:
			break;
		}

		if (invisible) {
			// Hides the entity only from players online at spawn time. Players who join later are
			// not included.
			replica.setInvisible(Bukkit.getOnlinePlayers());
		}

		// The despawn timer starts at launch, whatever collisions happen before it fires.
		ScheduleUtils.runIn(despawn, () -> {
			remove(false);
			replica.remove(true);
		});
		return entity;
	}

	/**
	 * @return A new copy of the projectile with all appropriate values set.
	 */
	@Override
	public @Nonnull Projectile clone() {
		// A fresh object whose entity, UUID and registration are unset, so the copy can be spawned
		// independently. CUSTOM goes through the disguise constructor so the type stays CUSTOM.
		Projectile copy = type == ProjectileType.CUSTOM ? new Projectile(disguise, source) : new Projectile(type, source);
		copy.disguise = disguise == null ? null : disguise.clone();

		copy.name = name;
		copy.gravity = gravity;
		copy.gravityStr = gravityStr;
		copy.glowing = glowing;
		copy.glow = glow;
		copy.bounce = bounce;
		copy.invisible = invisible;
		copy.velocity = velocity;
		copy.remove = remove;

		// A new list, so tags added to the copy do not affect the original.
		copy.tags = new ArrayList<>(tags);
		copy.despawn = despawn;

		copy.particle = particle == null ? null : particle.clone();

		copy.charged = charged;

		copy.incendiary = incendiary;
		copy.radius = radius;

		copy.damage = damage;
		copy.damageType = damageType;
		copy.critical = critical;

		copy.knockback = knockback;
		copy.pierce = pierce;

		copy.potion = potion == null ? null : potion.clone();
		copy.color = color;

		copy.pickup = pickup;

		// The copy shares the same consumer instances, not copies of them.
		copy.collisions.addAll(collisions);
		return copy;
	}

	/* ↓ Options ↓ */

	/**
	 * Sets the display name of the projectile. A non-{@code null} name is shown above the
	 * projectile; an empty name is replaced by the projectile's UUID when it is spawned.
	 *
	 * @param name The projectile name
	 */
	public void setName(@Nullable String name) {
		this.name = name;
	}

	/**
	 * Gets the name of the projectile, or {@code null} if the name has not been set.
	 *
	 * @return The name or {@code null} if not available
	 */
	public @CheckForNull String getName() {
		return name;
	}

	/**
	 * Sets whether or not the projectile is affected by gravity.
	 *
	 * @param gravity If the projectile is affected by gravity
	 */
	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}

	/**
	 * Gets whether or not the projectile is affected by gravity.
	 *
	 * @return If the projectile is affected by gravity
	 */
	public boolean getHasGravity() {
		return gravity;
	}

	/**
	 * Sets the projectile's gravity strength.
	 * <p>
	 * This controls how strongly gravity affects the projectile.
	 *
	 * @param gravity The gravity strength
	 */
	public void setGravity(float gravity) {
		this.gravityStr = gravity;
	}

	/**
	 * Gets the projectile's gravity strength. See {@link #setGravity(float)} for details.
	 *
	 * @return The gravity strength
	 */
	public float getGravity() {
		return gravityStr;
	}

	/**
	 * Sets whether or not the projectile is "glowing." Glowing entities are visible from farther
	 * away and have a colored outline. These glows have various colors based on the value of
	 * {@link #setGlow(ChatColor)}.
	 *
	 * @param glowing If the projectile is glowing
	 */
	public void setGlowing(boolean glowing) {
		this.glowing = glowing;
	}

	/**
	 * Gets whether or not the projectile is "glowing." See {@link #setGlowing(boolean)} for details.
	 *
	 * @return If the projectile is glowing
	 */
	public boolean getGlowing() {
		return glowing;
	}

	/**
	 * Sets the color of the "glow" that the projectile has as shown in the explanation of
	 * {@link #setGlowing(boolean)}. This only has a visual effect if {@link #setGlowing(boolean)} is
	 * set to {@code true}.
	 *
	 * @param glow The color of the glow or {@code null} for no glow color
	 */
	public void setGlow(@Nullable ChatColor glow) {
		this.glow = glow;
	}

	/**
	 * Gets the color of the projectile's glow. See {@link #setGlowing(boolean)} for details and how
	 * to enable the glow.
	 *
	 * @return The color or {@code null} if no color has been set
	 */
	public @CheckForNull ChatColor getGlow() {
		return glow;
	}

	/**
	 * Sets whether or not the projectile is "bouncy" or if it despawns on collision.
	 *
	 * @param bounce If the projectile bounces
	 */
	public void setBouncy(boolean bounce) {
		this.bounce = bounce;
	}

	/**
	 * Gets whether or not the projectile is "bouncy" or if it despawns on collision.
	 *
	 * @return If the projectile bounces
	 */
	public boolean getBouncy() {
		return bounce;
	}

	/**
	 * Sets whether or not the projectile is invisible. When spawned, the projectile is made
	 * invisible for all online players.
	 * <p>
	 * Combining this with certain particles can make it look like the projectile is still there.
	 *
	 * @param invisible If the projectile is invisible
	 */
	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	/**
	 * Gets whether or not the projectile is invisible.
	 *
	 * @return If the projectile is invisible
	 */
	public boolean getInvisible() {
		return invisible;
	}

	/**
	 * Sets the velocity the projectile is launched with.
	 *
	 * @param velocity The launch velocity
	 */
	public void setVelocity(@Positive double velocity) {
		this.velocity = velocity;
	}

	/**
	 * Gets the velocity the projectile is launched with.
	 *
	 * @return The launch velocity
	 */
	public @Positive double getVelocity() {
		return velocity;
	}

	/**
	 * Sets the remove state of the projectile.
	 *
	 * @param remove When to remove the projectile
	 */
	public void setRemoveState(@Nonnull RemoveHit remove) {
		Conditions.assertNotNull(remove);
		this.remove = remove;
	}

	/**
	 * Gets the remove state of the projectile.
	 *
	 * @return When to remove the projectile
	 */
	public @Nonnull RemoveHit getRemoveState() {
		return remove;
	}

	/**
	 * Adds various tags for the projectile. These tags can be viewed using the
	 * {@link EntityReplica} API.
	 * 
	 * @param tags The tags to add
	 */
	public void addTags(@Nonnull String... tags) {
		Conditions.assertNotNull(tags);
		this.tags.addAll(Arrays.asList(tags));
	}

	/**
	 * Gets all the tags associated with the projectile. This list is not modifiable for integrity
	 * with the stored projectile. If the list needs to be altered, a new array can be made
	 * instead.
	 * 
	 * @return The tags
	 */
	public @Nonnull FinalList<String> getTags() {
		return FinalList.of(tags);
	}

	/**
	 * Sets the time that the projectile will "exist." The projectile will be removed after this
	 * long. This timer begins when it is first shot, even before collisions.
	 *
	 * @param despawn The time in ticks that the projectile will exist for, not negative
	 */
	public void setAlive(@Nonnegative long despawn) {
		// Zero is allowed.
		Conditions.assertTrue(0 <= despawn);
		this.despawn = despawn;
	}

	/**
	 * Gets the time that the projectile will "exist." Refer to {@link #setAlive(long)} for
	 * details.
	 *
	 * @return The time that the projectile will exist for
	 */
	public @Nonnegative long getAlive() {
		return despawn;
	}

	/**
	 * Sets a particle trail to use while projectile is moving. These particles will be spawned at
	 * the projectile location each time the {@link ProjectileUpdater} runs.
	 *
	 * @param particle The particle effect to spawn
	 */
	public void setParticleEffect(@Nullable ParticleEffect particle) {
		this.particle = particle;
	}

	/**
	 * Gets the particle trail of the projectile.
	 *
	 * @return The particle effect of the projectile or {@code null} if none has been set
	 */
	public @CheckForNull ParticleEffect getParticleEffect() {
		return particle;
	}

	/* ↓ Advanced Options ↓ */

	/**
	 * Sets whether or not the wither skull is "charged."
	 *
	 * @param charged If the projectile is charged
	 */
	@TypeSpecific(type = ProjectileType.WITHER_SKULL)
	public void setCharged(boolean charged) {
		this.charged = charged;
	}

	/**
	 * Gets whether or not the projectile is "charged." See {@link #setCharged(boolean)} for details.
	 *
	 * @return If the projectile is charged
	 */
	@TypeSpecific(type = ProjectileType.WITHER_SKULL)
	public boolean getCharged() {
		return charged;
	}

	/**
	 * Sets whether or not the projectile will leave flames on collision.
	 *
	 * @param incendiary If the projectile leaves flames
	 */
	@TypeSpecific(type = { ProjectileType.FIREBALL, ProjectileType.DRAGON_FIREBALL, ProjectileType.WITHER_SKULL })
	public void setIncendiary(boolean incendiary) {
		this.incendiary = incendiary;
	}

	/**
	 * Gets whether or not the projectile is incendiary. See {@link #setIncendiary(boolean)} for
	 * details.
	 *
	 * @return If the projectile leaves flames
	 */
	@TypeSpecific(type = { ProjectileType.FIREBALL, ProjectileType.DRAGON_FIREBALL, ProjectileType.WITHER_SKULL })
	public boolean getIncendiary() {
		return incendiary;
	}

	/**
	 * Sets the radius (yield) of the projectile's explosion.
	 *
	 * @param radius The radius, not less than {@code 0.0F}
	 */
	@TypeSpecific(type = { ProjectileType.FIREBALL, ProjectileType.DRAGON_FIREBALL, ProjectileType.WITHER_SKULL })
	public void setExplosionRadius(@Nonnegative float radius) {
		// Zero is allowed.
		Conditions.assertTrue(0F <= radius);
		this.radius = radius;
	}

	/**
	 * The explosive radius of the projectile. See {@link #setExplosionRadius(float)} for details.
	 *
	 * @return The radius
	 */
	@TypeSpecific(type = { ProjectileType.FIREBALL, ProjectileType.DRAGON_FIREBALL, ProjectileType.WITHER_SKULL })
	public @Nonnegative float getExplosionRadius() {
		return radius;
	}

	/**
	 * Sets the damage of the projectile. The type of damage depends upon the {@link DamageType} set
	 * using {@link #setDamageType(DamageType)}.
	 *
	 * @param damage The damage the projectile deals
	 */
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public void setDamage(double damage) {
		this.damage = damage;
	}

	/**
	 * Gets the damage of the projectile.
	 *
	 * @return The damage of the projectile
	 */
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public double getDamage() {
		return damage;
	}

	/**
	 * Sets the "type" of damage dealt by the projectile. <em>With {@link DamageType#EXACT}, the
	 * damage set with {@link #setDamage(double)} replaces the damage of a hit.</em>
	 *
	 * @param damageType The type of damage to deal to entities hit by the projectile.
	 */
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public void setDamageType(@Nonnull DamageType damageType) {
		Conditions.assertNotNull(damageType);
		this.damageType = damageType;
	}

	/**
	 * Gets the method that the specific projectile will calculate its damage. See
	 * {@link #setDamageType(DamageType)} for details.
	 *
	 * @return The method of dealing damage
	 */
	@Nonnull
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public DamageType getDamageType() {
		return damageType;
	}

	/**
	 * Sets whether or not the projectile will simulate a critical hit. <em>Critical hits deal extra
	 * damage based on several criteria.</em>
	 *
	 * @param critical If the projectile is a critical
	 */
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public void setCritical(boolean critical) {
		this.critical = critical;
	}

	/**
	 * Gets whether or not the projectile is a critical. Refer to {@link #setCritical(boolean)} for
	 * details.
	 *
	 * @return If the projectile is a critical
	 */
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public boolean getCritical() {
		return critical;
	}

	/**
	 * Sets the knockback of the projectile. The higher the knockback value, the farther the
	 * projectile throws a hit entity.
	 *
	 * @param knockback The knockback per hit, not negative
	 */
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public void setKnockback(@Nonnegative int knockback) {
		// Zero means no extra knockback and is the default.
		Conditions.assertTrue(knockback >= 0);
		this.knockback = knockback;
	}

	/**
	 * Gets how hard the projectile knocks entities back upon contact.
	 * See {@link #setKnockback(int)} for further details.
	 * @return The knockback of the projectile.
	 */
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public @Nonnegative double getKnockback() {
		return knockback;
	}

	/**
	 * Sets how many entities this {@link Projectile} can pass through. This is only applied on
	 * server version 16 and above.
	 *
	 * @param pierce How many entities the arrow can pass through, not negative.
	 */
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public void setPierce(@Nonnegative int pierce) {
		// Zero is the default and is allowed.
		Conditions.assertTrue(pierce >= 0);
		this.pierce = pierce;
	}

	/**
	 * Gets how many entities this projectile will pass through.
	 *
	 * @return How many entities this projectile can pass through.
	 */
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public @Nonnegative int getPierce() {
		return pierce;
	}

	/**
	 * Sets the potion effect of the arrow which is applied to any entity it hits.
	 * 
	 * @param potion The potion effect
	 */
	@TypeSpecific(type = ProjectileType.ARROW)
	public void setPotionEffect(@Nullable PotionEffect potion) {
		this.potion = potion;
	}

	/**
	 * Gets the potion effect for this projectile. See {@link #setPotionEffect(PotionEffect)} for
	 * details.
	 *
	 * @return The potion effect for the arrow
	 */
	@CheckForNull
	@TypeSpecific(type = ProjectileType.ARROW)
	public PotionEffect getPotionEffect() {
		return potion;
	}

	/**
	 * Sets the color of the arrow.
	 *
	 * @param color The color of the arrow.
	 */
	@TypeSpecific(type = ProjectileType.ARROW)
	public void setColor(@Nullable Color color) {
		this.color = color;
	}

	/**
	 * Simple getter method for the color.
	 *
	 * @return The color of this projectile.
	 */
	@CheckForNull
	@TypeSpecific(type = ProjectileType.ARROW)
	public Color getColor() {
		return color;
	}

	/**
	 * Sets the pickup status configuration for the projectile.
	 *
	 * @param pickup The status type that defines the projectile.
	 */
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public void setPickupStatus(@Nonnull AbstractArrow.PickupStatus pickup) {
		Conditions.assertNotNull(pickup);
		this.pickup = pickup;
	}

	/**
	 * Gets the pickup status of the projectile. See
	 * {@link #setPickupStatus(AbstractArrow.PickupStatus)} for details.
	 *
	 * @return The pickup status of the arrow.
	 */
	@Nonnull
	@TypeSpecific(type = { ProjectileType.ARROW, ProjectileType.TRIDENT })
	public AbstractArrow.PickupStatus getPickupStatus() {
		return pickup;
	}

	/**
	 * Adds an event to be performed when the projectile hits an entity or a block. The events are
	 * performed in the same order that they are added in. The consumer cannot return any value, but
	 * may perform any action on the values in the
	 * {@link ProjectileHitEvent event}.
	 *
	 * @param event The event to perform when the projectile collides
	 */
	public void addCollisionEvent(@Nonnull Consumer<ProjectileHitEvent> event) {
		Conditions.assertNotNull(event);
		collisions.add(event);
	}

	/**
	 * <strong><em>For internal usage only.</em></strong>
	 * <p>
	 * Performs all the collision events stored, in the order that they are stored internally.
	 *
	 * @param event The associated event; the UUID of its entity must equal the UUID of the
	 *            {@link Projectile}
	 */
	public void collision(@Nonnull ProjectileHitEvent event) {
		Conditions.assertNotNull(event);
		// uuid is set only by spawnProjectile, so calling this on an unspawned projectile throws a
		// NullPointerException.
		Conditions.assertTrue(uuid.equals(event.getEntity().getUniqueId()));
		// Consumers run in insertion order. A consumer that throws stops the ones after it.
		for (Consumer<ProjectileHitEvent> consumer : collisions) {
			consumer.accept(event);
		}
	}
}
