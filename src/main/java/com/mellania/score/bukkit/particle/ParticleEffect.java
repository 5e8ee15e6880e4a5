package com.mellania.score.bukkit.particle;

import com.mellania.score.SCore;
import com.mellania.score.annotation.Positive;
import com.mellania.score.annotation.SafeNull;
import com.mellania.score.logic.Conditions;

import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

/**
 * A class to handle particles.
 * <br>
 * This class is designed to handle all different particle types effectively and easily; with things such as material, color
 * transitions, specific viewers, etc.
 *
 */
public final class ParticleEffect
{
    /**
     * Blank shape class for where the shapes do nothing.
     */
    public static final Shape NONE = Shape.PARSER.parse("");

    private final Particle particle;
    /**
     * Worked out once from the particle, so every setData overload can check against it.
     */
    private final DataType type;

    private Object data;
    /**
     * Defaults: one particle, zero offset and zero spread on all three axes, everyone sees it, no
     * movement, no shape.
     */
    private int count = 1;
    private double moveSpeed = 1;
    private double[] offset = new double[3];
    private double[] spread = new double[3];
    private Player viewer;
    private Location destination;
    private Shape shape = NONE;

    /**
     * One generator is shared by all effects for the random spread.
     */
    private static final Random RANDOM = new Random();

    /**
     * Constructs this particle effect for a specified particle type.
     *
     * @param particle The particle type, not null
     */
    public ParticleEffect(@Nonnull Particle particle)
    {
        this.particle = Conditions.assertNotNull(particle);
        this.type = DataType.of(particle);
    }

    /**
     * Sets the amount of particles that spawn each time from this effect.<br>
     * The default is 1.
     *
     * @param count Amount of particles spawned with each call, greater than 0
     */
    public void setCount(@Positive int count)
    {
        Conditions.assertTrue(count > 0);
        this.count = count;
    }

    /**
     * Sets the offset between all particles. This does not have a random element per spawn, like 'spread'.
     *
     * @param offset Offset array (3D), not null
     */
    public void setOffset(@Nonnull double[] offset)
    {
        // The array is copied, so the caller's later edits to it do not reach this effect.
        this.offset = Conditions.assertNotNull(offset).clone();
        Conditions.assertTrue(offset.length == 3);
    }

    /**
     * Sets the spread between particles. Spread is random on every spawn and is not static, like 'offset'.
     *
     * @param spread Spread array (3D), not null
     */
    public void setSpread(@Nonnull double[] spread)
    {
        this.spread = Conditions.assertNotNull(spread).clone();
        Conditions.assertTrue(spread.length == 3);
    }

    /**
     * Fetches the current offset set-up for this particle effect.
     *
     * @return The offset, not null
     */
    @Nonnull
    public double[] getOffset()
    {
        // A copy is returned so callers cannot change the stored offset.
        return offset.clone();
    }

    /**
     * Fetches the current spread set-up for this particle effect.
     *
     * @return The spread, not null
     */
    @Nonnull
    public double[] getSpread()
    {
        return spread.clone();
    }

    /**
     * Sets the viewer/preceiver of this particle effect; who will see them.<br>
     * Set this to null if you want everyone to be able to see them.<br>
     * The default for this is null.
     *
     * @param viewer The player that will be able to see the particles, null for all players.
     */
    public void setViewer(@Nullable Player viewer)
    {
        this.viewer = viewer;
    }

    /**
     * Fetches the data type of this particle effect.
     *
     * @return The data type, referenced from DataType enum.
     */
    @Nonnull
    public DataType getType()
    {
        return type;
    }

    /**
     * Sets a destination for the particles. They will all move in a straight line in the direction of the destination.<br>
     * This should only be used with particles that have a velocity/direction.
     *
     * @param destination The destination, not null
     * @param speed Speed of the particles (since they are moving), greater than 0
     */
    public void setDestination(@Nonnull Location destination, @Positive double speed)
    {
        // A positive speed also keeps 1 / moveSpeed finite in spawn.
        Conditions.assertTrue(0 < speed);
        this.destination = Conditions.assertNotNull(destination);
        this.moveSpeed = speed;
    }

    /**
     * Sets the blockdata object for the particles. This only applies to block particles. Particle type must match up for
     * this operation to successfully complete.
     *
     * @param data The data, not null
     */
    public void setData(@Nonnull BlockData data)
    {
        Conditions.assertTrue(DataType.MATERIAL == type);
        this.data = data;
    }

    /**
     * Sets the color object for the particles. This only applies to redstone dust particles. Particle type must match up for
     * this operation to successfully complete.
     *
     * @param color The color to set, not null
     * @param size The size, greater than 0
     */
    public void setData(@Nonnull Color color, int size)
    {
        // The type check runs first, so a particle of the wrong type is refused before any data is
        // built.
        Conditions.assertTrue(DataType.COLOR == type);
        Conditions.assertTrue(size > 0);
        this.data = new Particle.DustOptions(Conditions.assertNotNull(color), size);
    }

    /**
     * Sets the color transition object for the particles. This only applies to dust color transition particles. Particle
     * type must match up for this operation to successfully complete.
     *
     * @param from The source color, not null
     * @param to The destination color, not null
     * @param size The size, greater than 0
     */
    public void setData(@Nonnull Color from, @Nonnull Color to, int size)
    {
        // The version check comes first; the transition class is only touched on 17 or later.
        Conditions.assertTrue(SCore.versionAtLeast(17), "Old version! Use 1.17+");
        Conditions.assertTrue(DataType.FADE == type);
        Conditions.assertTrue(size > 0);
        this.data = new Particle.DustTransition(Conditions.assertNotNull(from), Conditions.assertNotNull(to), size);
    }

    /**
     * Sets the vibration object for the particles.
     *
     * @param origin The source location, not null
     * @param destination The destination block, not null
     * @param travelTime Time needed to reach the destination, greater than 0
     */
    public void setData(@Nonnull Location origin, @Nonnull Block destination, int travelTime)
    {
        Conditions.assertTrue(SCore.versionAtLeast(17), "Old version! Use 1.17+");
        Conditions.assertTrue(DataType.VIBRATION == type);
        Conditions.assertTrue(travelTime > 0);

        // Vibration objects are built in ParticleEffect_V17, which keeps the Vibration type out of
        // this class.
        this.data = ParticleEffect_V17.createVibration(Conditions.assertNotNull(origin), Conditions.assertNotNull(destination), travelTime);
    }

    /**
     * Sets the vibration object for the particles.
     *
     * @param origin The source location, not null
     * @param destination The destination entity, not null
     * @param travelTime Time needed to reach the destination, greater than 0
     */
    public void setData(@Nonnull Location origin, @Nonnull Entity destination, int travelTime)
    {
        Conditions.assertTrue(SCore.versionAtLeast(17), "Old version! Use 1.17+");
        Conditions.assertTrue(DataType.VIBRATION == type);
        Conditions.assertTrue(travelTime > 0);

        this.data = ParticleEffect_V17.createVibration(Conditions.assertNotNull(origin), Conditions.assertNotNull(destination), travelTime);
    }

    /**
     * Sets the shape for this particle effect. This determines what shape the particles will make when they spawn.
     *
     * @param shape Shape to set, null means disable shape
     */
    public void setShape(@Nullable Shape shape)
    {
        // Null maps to NONE, so spawn can always loop over the shape's vectors.
        this.shape = shape == null ? NONE : shape;
    }

    /**
     * Fetches this particles shape.
     *
     * @return The shape, NONE if not enabled
     */
    @Nullable
    public Shape getShape()
    {
        // setShape stores NONE in place of null, so this returns NONE rather than null.
        return this.shape;
    }

    /**
     * Spawns the particles aronud the location.
     *
     * @param loc Location to spawn around
     */
    public void spawn(Location loc)
    {
        // Data must have been set through a matching setData unless the particle takes no data.
        Conditions.assertTrue(data != null || this.type == DataType.NONE, "missing data");

        // A local copy, so moving particles can override the offset for this call without
        // changing the stored settings.
        double[] offset = this.offset.clone();
        double moveSpd = 0;

        // Movement needs a destination and a particle that accepts a speed; otherwise the stored
        // offset and a zero speed are used.
        boolean move = destination == null ? false : isMoveable(particle);
        if (move)
        {
            // Unit vector from the destination to loc; it is negated below so the offset points
            // toward the destination.
            Vector diff = loc.clone().subtract(destination).toVector().normalize();
            offset = new double[] { -diff.getX(), -diff.getY(), -diff.getZ() };
            // diff has length 1, so this equals moveSpeed, e.g. speed 2 gives 1 / (1 / 2) = 2.
            moveSpd = diff.length() / (1 / moveSpeed);
        }

        // A null viewer sends the particles to the whole world; otherwise only that player sees
        // them.
        if (viewer == null)
        {
            World w = loc.getWorld();

            for (Vector v : shape.getVectors())
            {
                // loc is moved in place and moved back after each vector, so the caller's Location
                // ends where it began.
                loc.add(v);

                // Each particle is spawned one at a time so that each gets its own random spread.
                for (int i = 0; i < count; ++i)
                {
                    double[] spread = null;
                    if (this.spread != null)
                    {
                        // Each axis gets a random shift in [-spread, spread), e.g. a spread of 0.5
                        // gives a shift between -0.5 and 0.5.
                        spread = new double[] {
                                this.spread[0] * (RANDOM.nextDouble() * 2 - 1),
                                this.spread[1] * (RANDOM.nextDouble() * 2 - 1),
                                this.spread[2] * (RANDOM.nextDouble() * 2 - 1),
                        };
                        loc.add(spread[0], spread[1], spread[2]);
                    }

                    // The speed only goes to the overload without data; particles with data get
                    // the data object in its place. A moving particle is sent with count 0, so the
                    // offset is its direction and the speed its velocity.
                    if (data == null)
                        w.spawnParticle(particle, loc, move ? 0 : 1, offset[0], offset[1], offset[2], moveSpd);
                    else
                        w.spawnParticle(particle, loc, move ? 0 : 1, offset[0], offset[1], offset[2], data);

                    // The spread is undone before the next particle, so the shifts never add up.
                    if (spread != null)
                        loc.subtract(spread[0], spread[1], spread[2]);
                }

                loc.subtract(v);
            }
        }
        else
        {
            for (Vector v : shape.getVectors())
            {
                loc.add(v);

                for (int i = 0; i < count; ++i)
                {
                    double[] spread = null;
                    if (this.spread != null)
                    {
                        spread = new double[] {
                                this.spread[0] * (RANDOM.nextDouble() * 2 - 1),
                                this.spread[1] * (RANDOM.nextDouble() * 2 - 1),
                                this.spread[2] * (RANDOM.nextDouble() * 2 - 1),
                        };
                        loc.add(spread[0], spread[1], spread[2]);
                    }

                    if (data == null)
                        viewer.spawnParticle(particle, loc, move ? 0 : 1, offset[0], offset[1], offset[2], moveSpd);
                    else
                        viewer.spawnParticle(particle, loc, move ? 0 : 1, offset[0], offset[1], offset[2], data);

                    if (spread != null)
                        loc.subtract(spread[0], spread[1], spread[2]);
                }

                loc.subtract(v);
            }
        }
    }

    @Override
    public ParticleEffect clone()
    {
        // Going through the constructor works out the type again from the particle.
        ParticleEffect c = new ParticleEffect(particle);
        // Data, viewer and shape are shared with the copy; offset, spread and destination are
        // copied.
        c.data = data;
        c.count = count;
        c.moveSpeed = moveSpeed;
        c.offset = offset.clone();
        c.spread = spread.clone();
        c.viewer = viewer;
        c.destination = destination == null ? null : destination.clone();
        c.shape = shape;
        return c;
    }

    /**
     * The type of data this effect's particle uses, if any.
     */
    public enum DataType
    {
        /**
         * This type does not need data input (material, color, etc) and any data set will do nothing or undefined behavior
         * will occur.
         */
        NONE,

        /**
         * The data is material data, such as a blockdata object.
         */
        MATERIAL,

        /**
         * The data is a color, which is used at instantiation on a single color. The color does not change from particle
         * to particle.
         */
        COLOR,

        /**
         * The data is a color from one to a given second color, changing the particle's color from start to finish.
         */
        FADE,

        /**
         * The data is a destination and travel time for the particle to follow. This does not need to set any destination
         * beforehand using other commands.
         */
        VIBRATION;

        /**
         * Fetches what type of data a specific particle uses.
         *
         * @param p Particle to check, not null
         *
         * @return The data type of the particle
         */
        @Nonnull
        public static DataType of(@Nonnull Particle p)
        {
            // Checks run in order; the version test short-circuits before the 1.17 classes are
            // touched.
            Conditions.assertNotNull(p);

            if (p.getDataType() == BlockData.class)
                return MATERIAL;
            else if (p.getDataType() == Particle.DustOptions.class)
                return COLOR;
            else if (SCore.versionAtLeast(17) && p.getDataType() == Particle.DustTransition.class)
                return FADE;
            else if (SCore.versionAtLeast(17) && p.getDataType() == ParticleEffect_V17.getVibrationClass())
                return VIBRATION;
            return NONE;
        }
    }

    /**
     * True if a given particle represents some sort of material.
     *
     * @param p Particle to check, null never true
     *
     * @return True if material, false if not
     */
    public static boolean isMaterial(@SafeNull Particle p)
    {
        // These checks match fixed constants and do not depend on DataType.of.
        if (p == Particle.BLOCK_CRACK || p == Particle.BLOCK_DUST || p == Particle.FALLING_DUST || p == Particle.BLOCK_MARKER)
            return true;
        return false;
    }

    /**
     * True if a given particle represents some sort of color.
     *
     * @param p Particle to check, null never true
     *
     * @return True if color, false if not
     */
    public static boolean isColor(@SafeNull Particle p)
    {
        if (p == Particle.REDSTONE)
            return true;
        return false;
    }

    /**
     * True if a given particle represents some sort of 2-color fade.
     *
     * @param p Particle to check, null never true
     *
     * @return True if faded-color, false if not
     */
    public static boolean isFade(@SafeNull Particle p)
    {
        // The version test comes first, so the constant is only read on 17 or later.
        if (SCore.versionAtLeast(17) && p == Particle.DUST_COLOR_TRANSITION)
            return true;
        return false;
    }

    /**
     * True if a given particle represents some sort of destination-vibrate.
     *
     * @param p Particle to check, null never true
     *
     * @return True if vibrating, false if not
     */
    public static boolean isVibration(@SafeNull Particle p)
    {
        if (SCore.versionAtLeast(17) && p == Particle.VIBRATION)
            return true;
        return false;
    }

    /**
     * Checks if a particle supports changing speed of its particles.
     *
     * @param p Particle to check - not null
     *
     * @return True if it does, false if not
     */
    public boolean isMoveable(@Nonnull Particle p)
    {
        // The null check comes before the switch, which cannot take a null value.
        switch (Conditions.assertNotNull(p))
        {
            case EXPLOSION_NORMAL:
            case FIREWORKS_SPARK:
            case WATER_BUBBLE:
            case WATER_WAKE:
            case CRIT:
            case CRIT_MAGIC:
            case SMOKE_NORMAL:
            case SMOKE_LARGE:
            case PORTAL:
            case ENCHANTMENT_TABLE:
            case FLAME:
            case CLOUD:
            case DRAGON_BREATH:
            case END_ROD:
            case DAMAGE_INDICATOR:
            case TOTEM:
            case SPIT:
            case SQUID_INK:
            case BUBBLE_POP:
            case BUBBLE_COLUMN_UP:
            case NAUTILUS:
            case CAMPFIRE_COSY_SMOKE:
            case CAMPFIRE_SIGNAL_SMOKE:
                return true;
            default:
                // Constants from later versions are tested only when the running version has them.
                if (SCore.versionAtLeast(16))
                    switch (p)
                    {
                        case SOUL_FIRE_FLAME:
                        case SOUL:
                        case REVERSE_PORTAL:
                            return true;
                        default:
                    }
                if (SCore.versionAtLeast(17))
                    switch (p)
                    {
                        case SMALL_FLAME:
                        case WAX_ON:
                        case WAX_OFF:
                        case ELECTRIC_SPARK:
                        case SCRAPE:
                            return true;
                        default:
                    }
                return false;
        }
    }
}
