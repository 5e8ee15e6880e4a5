/*
 * Wraps a list of Bukkit potion effects together with base potion data and a colour, and keeps a
 * PotionMeta in step with them so the same effects can be put on potion items, living entities or
 * arrows. Instances come from the public constructor or from parse, which reads an effect string
 * and then the e, u and c flags into the constructor's arguments. addEffect rebuilds the meta from
 * a blank template each time it adds an effect. getMeta and clone hand out cloned meta, so changes
 * to a returned meta don't reach the stored one.
 */
package com.mellania.score.bukkit.potion;

import com.mellania.score.data.file.custom.ColorSelector;
import com.mellania.score.parsers.AbstractParsable;
import com.mellania.score.parsers.FlagRegistry;
import com.mellania.score.parsers.Parsers;
import com.mellania.score.parsers.Wrapper;
import com.mellania.score.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

public final class PotionEffect {

    /**
     * Kept in insertion order; it can hold several effects of the same type when addEffect is
     * called with overwrite true.
     */
    private final List<org.bukkit.potion.PotionEffect> effects = new ArrayList<>();
    private final PotionData data;
    private final Color color;
    /**
     * Field initialisers run before either constructor body, so every instance starts from a blank
     * clone of the shared template.
     */
    private PotionMeta meta = cleanMeta();

    /**
     * Only clone calls this; it leaves the effect list empty and the meta blank for clone to fill
     * in.
     */
    private PotionEffect(final PotionData d, final Color c) {
        data = d;
        color = c;
    }

    public PotionEffect(final org.bukkit.potion.PotionEffect e, final boolean upgraded, final boolean extended,
                        final Color color) {
        // An effect with no matching potion type gets WATER as its base type (see getByEffect).
        final PotionType t = getByEffect(e.getType());
        // PotionData rejects extended or upgraded on types that don't support them, and both at once,
        // so unsupported flags are dropped here and upgraded wins over extended.
        data = new PotionData(t, extended && t.isExtendable() && !(upgraded && t.isUpgradeable()), upgraded && t.isUpgradeable());
        this.color = color;
        effects.add(e);
        meta.addCustomEffect(e, true);
        meta.setColor(color);
    }

    /**
     * When an effect is added, the meta is rebuilt by adding every effect again with overwrite
     * true. For an effect type that appears twice, the later entry therefore replaces the earlier
     * one in the meta, while both stay in the list and both are applied to entities and arrows.
     */
    public void addEffect(@Nonnull final org.bukkit.potion.PotionEffect e, final boolean overwrite) {
        //Check duplicates only if overwriting is disabled.
        if (!overwrite && effects.stream().anyMatch(eff -> eff.getType().equals(e.getType()))) {
            return;
        }

        effects.add(e);
        meta = cleanMeta();
        for (final org.bukkit.potion.PotionEffect eff : effects) {
            meta.addCustomEffect(eff, true);
        }

        meta.setColor(color);
    }

    @Nonnull
    public List<org.bukkit.potion.PotionEffect> getEffects() {
        // Returns a copy, so callers can't add to the list and bypass the meta rebuild.
        return new ArrayList<>(effects);
    }

    public void apply(@Nonnull final ItemStack i) {
        // Items whose meta isn't a PotionMeta (non-potion items) are left unchanged.
        if (!(i.getItemMeta() instanceof PotionMeta)) {
            return;
        }
        i.setItemMeta(getMeta());
    }

    public void apply(@Nonnull final LivingEntity e) {
        for (final org.bukkit.potion.PotionEffect eff : effects) {
            eff.apply(e);
        }
    }

    public void apply(@Nonnull final Arrow a) {
        a.setBasePotionData(data);
        for (final org.bukkit.potion.PotionEffect eff : effects) {
            a.addCustomEffect(eff, true);
        }
    }

    @Nonnull
    public PotionMeta getMeta() {
        return meta.clone();
    }

    /**
     * Taken once, when the class loads, from a plain potion item, so Bukkit must be able to create
     * item meta by then.
     */
    private final static PotionMeta POTION_META = (PotionMeta) new ItemStack(Material.POTION).getItemMeta();


    private PotionMeta cleanMeta() {
        return POTION_META.clone();
    }


    private static final FlagRegistry FLAGS = new FlagRegistry();

    static {
        // The flag value is XORed with the reverse bit: "true" gives true normally and false when
        // reversed.
        FLAGS.register(FLAGS.new Flag0<Boolean>('e', (s, r, i) -> r ^ Boolean.parseBoolean(s)));
        FLAGS.register(FLAGS.new Flag0<Boolean>('u', (s, r, i) -> r ^ Boolean.parseBoolean(s)));
        FLAGS.register(FLAGS.new Flag0<Color>('c', (s, rev, i) -> {
            final String[] arr = s.split(",");
            // One part is read as hex; two parts keep the colour as it was; otherwise the first three
            // parts are R, G, B (e.g. "255,0,0" is red), and extra parts are ignored.
            if (arr.length == 1) {
                return ColorSelector.toBukkit(ColorSelector.readHex(s));
            } else if (arr.length == 2) {
                // Two parts return the current value i, leaving the colour unchanged.
                return i;
            } else {
                final int r = NumberUtils.parseInt(arr[0]);
                final int g = NumberUtils.parseInt(arr[1]);
                final int b = NumberUtils.parseInt(arr[2]);

                return Color.fromRGB(r, g, b);
            }
        }));
    }

    private static final Parser PARSER = new Parser();


    private static final class Parser extends AbstractParsable.Parsable0<PotionEffect> {
        @Override
        protected PotionEffect parse(String string) {
            final org.bukkit.potion.PotionEffect effect = Parsers.Effect.parseEffect(string);

            if (effect == null) {
                return null;
            }

            final Wrapper<Boolean> e = new Wrapper<>(false);
            final Wrapper<Boolean> u = new Wrapper<>(false);
            // Defaults when a flag is absent: not extended, not upgraded, white.
            final Wrapper<Color> c = new Wrapper<>(Color.WHITE);

            final FlagRegistry.FlagMatcher flagMatcher = FLAGS.new FlagMatcher();

            flagMatcher.match('e', e);
            flagMatcher.match('u', u);
            flagMatcher.match('c', c);

            FLAGS.getParameters(string).forEach(f -> flagMatcher.accept(f));

            // The constructor takes upgraded before extended, hence u before e.
            return new PotionEffect(effect, u.get(), e.get(), c.get());
        }
    }

    @Nullable
    public static PotionEffect parse(@Nonnull final String string) {
        return PARSER.parse(string);
    }


    @Override
    public PotionEffect clone() {
        final PotionEffect c = new PotionEffect(data, color);
        c.effects.addAll(effects);
        // The effect list is copied, but the effect objects are shared. The meta is cloned, so
        // later addEffect calls on either copy don't affect the other.
        c.meta = meta.clone();
        return c;
    }


    @Nonnull
    public static PotionType getByEffect(@Nullable final PotionEffectType effectType) {
        // Returns the first type in enum order whose effect type matches. Types without an effect
        // type are skipped, so a null argument never matches and yields WATER.
        for (final PotionType type : PotionType.values()) {
            if (type.getEffectType() == null) {
                continue;
            } else if (type.getEffectType().equals(effectType)) {
                return type;
            }
        }
        return PotionType.WATER;
    }
}
