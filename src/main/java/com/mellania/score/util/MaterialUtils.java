/*
 * Sorts Bukkit Material constants into gameplay groups, such as rocks and ores, hand tools and
 * weapons, crops and flowers, throwables and potions, vehicles, gravity blocks, liquids and light
 * sources. Each constant is turned into a fixed int label, and predicates match that label in
 * switch statements. materialSwitchTable builds the label array on its first call. The array is
 * indexed by Material ordinal: known constants get their label and every other slot stays 0, and
 * the cached array is reused by every predicate after that. Most predicates call smaller ones
 * first and then test extra labels that count only when SCore.versionAtLeast reports a high enough
 * version. The public FinalList constants are filled once during class initialization, partly
 * through the sword, axe, pickaxe, shovel and hoe predicates, so the label table is first built
 * while the class loads.
 */
package com.mellania.score.util;

import com.mellania.score.SCore;
import com.mellania.score.logic.Conditions;
import com.mellania.score.util.collections.FinalList;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;

/**
 * Holds only static members. Static field initializers run top to bottom, so a list built from
 * other lists must stay declared after the lists it reads; declared earlier, it would read those
 * fields while they are still null.
 */
public final class MaterialUtils {

    /**
     * Every constant the running server's Material enum declares, legacy ones included, in the
     * order values() returns them, which is ordinal order.
     */
    public static final FinalList<Material> MATERIALS = FinalList.of(Arrays.asList(Material.values()));
    /**
     * Constants for which Bukkit's Material.isBlock reports true. The list is computed once here
     * and never rebuilt, so it reflects the enum that was loaded when this class initialized.
     */
    public static final FinalList<Material> BLOCKS = FinalList.of(Arrays.stream(Material.values()).filter(Material::isBlock).collect(Collectors.toList()));
    /**
     * Built the same way as BLOCKS but filtered on Material.isItem. The two filters run
     * independently over the full value array, so one constant can appear in both lists.
     */
    public static final FinalList<Material> ITEMS = FinalList.of(Arrays.stream(Material.values()).filter(Material::isItem).collect(Collectors.toList()));
    /**
     * Backs isAir. Arrays.asList is used because it accepts the trailing null entry, whereas
     * List.of, used for the SHEARS list further down, throws NullPointerException on a null
     * element.
     */
    public static final FinalList<Material> TRANSPARENT_MATERIALS = FinalList.of(Arrays.asList(Material.AIR, Material.VOID_AIR, Material.CAVE_AIR, Material.LEGACY_AIR, null));
    /**
     * A fixed three-element list of direct references. Unlike SWORDS and the other tool lists it
     * does not come from a predicate, so it has no version-dependent members and no table label is
     * consulted for it.
     */
    public static final FinalList<Material> RANGED_WEAPONS = FinalList.of(Material.BOW, Material.CROSSBOW, Material.TRIDENT);

    /**
     * Each filter call goes through isSword, which reads materialSwitchTable(). The first such
     * call builds the label table, so the table is created here during class initialization rather
     * than on a later predicate call. isSword also consults SCore.versionAtLeast, so whether
     * NETHERITE_SWORD (label 761) is in this list is decided once, when the class loads, and never
     * changes afterwards.
     */
    public static final FinalList<Material> SWORDS = FinalList.of(Arrays.stream(Material.values()).filter(MaterialUtils::isSword).collect(Collectors.toList()));
    /**
     * Filtered through isAxe, so it holds the constants labelled 739, 744, 749, 754 and 759, which
     * are the wooden through diamond axes in the table. It also holds NETHERITE_AXE (764) when
     * SCore.versionAtLeast(16) is true at class load.
     */
    public static final FinalList<Material> AXES = FinalList.of(Arrays.stream(Material.values()).filter(MaterialUtils::isAxe).collect(Collectors.toList()));
    /**
     * Filtered through isPickaxe: labels 738, 743, 748, 753 and 758, plus NETHERITE_PICKAXE (763)
     * when the version check passes during class initialization.
     */
    public static final FinalList<Material> PICKAXES = FinalList.of(Arrays.stream(Material.values()).filter(MaterialUtils::isPickaxe).collect(Collectors.toList()));
    /**
     * Filtered through isShovel: labels 737, 742, 747, 752 and 757, plus NETHERITE_SHOVEL (762)
     * under the same version-16 condition, evaluated once at class load.
     */
    public static final FinalList<Material> SHOVELS = FinalList.of(Arrays.stream(Material.values()).filter(MaterialUtils::isShovel).collect(Collectors.toList()));
    /**
     * Filtered through isHoe: labels 740, 745, 750, 755 and 760, plus NETHERITE_HOE (765) when
     * version 16 or later is reported while the class initializes.
     */
    public static final FinalList<Material> HOES = FinalList.of(Arrays.stream(Material.values()).filter(MaterialUtils::isHoe).collect(Collectors.toList()));

    /**
     * Built from the four filtered tool lists plus a one-element List.of(SHEARS). It must stay
     * declared after AXES, PICKAXES, SHOVELS and HOES, because static fields initialize top to
     * bottom and those fields would still be null if read earlier.
     */
    public static final FinalList<Material> TOOLS = FinalList.of(AXES, PICKAXES, SHOVELS, HOES, List.of(Material.SHEARS));
    /**
     * AXES is shared with TOOLS, so every axe is in both composite lists. RANGED_WEAPONS adds BOW,
     * CROSSBOW and TRIDENT, which no predicate here derives from labels. Like TOOLS, this field
     * must stay below the lists it combines.
     */
    public static final FinalList<Material> WEAPONS = FinalList.of(SWORDS, AXES, RANGED_WEAPONS);

    // Cached Material switch table; the case labels below are positions in this table
    private static volatile int[] materialSwitchTable;


    /**
     * Tests in stages and returns at the first match. The first stage combines the bone-meal,
     * flower-like, plantable and submerged-crop predicates. Then comes a fixed label list, then
     * labels that count from version 16, then labels that count from version 17. Because
     * isDryBoneMealable reaches isAgeable, isCrop and isSapling, every sapling, flower and listed
     * crop such as CACTUS or BAMBOO is compostable through that first test.
     */
    public static boolean isCompostable(Material material) {
        // GRASS is removed from the bone-mealable branch. isDryBoneMealable accepts its label 161,
        // but the inequality makes the branch false for GRASS, and 161 is in none of the later
        // lists, so GRASS ends up false. GRASS_BLOCK (label 15) passes the same branch and returns
        // true. WHEAT also returns here, because isDryBoneMealable reaches isFarmCrop, which lists
        // WHEAT's label 773.
        if ((isDryBoneMealable(material)
                && Material.GRASS != material)
                || isFlowerLike(material)
                || isPlantable(material)
                || isSubmergableCrop(material)) {
            return true;
        }
        // Labels 143 to 148 are the six leaf constants from OAK_LEAVES to DARK_OAK_LEAVES in the
        // table. The other labels are PUMPKIN, CARVED_PUMPKIN, MELON, LILY_PAD and foods such as
        // APPLE, BREAD, COOKIE, DRIED_KELP, BAKED_POTATO, PUMPKIN_PIE, BEETROOT and SWEET_BERRIES.
        // A constant the table never assigned reads 0 and matches none of them.
        switch (materialSwitchTable()[material.ordinal()]) {
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 148:
            case 278:
            case 279:
            case 314:
            case 321:
            case 718:
            case 773:
            case 774:
            case 886:
            case 890:
            case 993:
            case 1004:
            case 1045:
            case 1101:
                return true;
            default:
                break;
        }
        // CRIMSON_ROOTS (202), WARPED_ROOTS (203) and NETHER_SPROUTS (204). They are matched only
        // when SCore.versionAtLeast(16) is true, even if the running enum has the constants.
        if (SCore.versionAtLeast(16)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 202:
                case 203:
                case 204:
                    return true;
                default:
                    break;
            }
        }
        // Version-17 additions: AZALEA_LEAVES (150), FLOWERING_AZALEA_LEAVES (151), MOSS_CARPET
        // (209) and GLOW_BERRIES (1102). The same label 1102 also makes isCrop true on that
        // version.
        if (SCore.versionAtLeast(17)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 150:
                case 151:
                case 209:
                case 1102:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Union of three groups, checked in the order isRawRock, isOre, isMineral with short-circuit
     * ||. Below version 17, isMineral adds nothing because it returns false before reading the
     * table.
     */
    public static boolean isRock(Material material) {
        return isRawRock(material) || isOre(material) || isMineral(material);
    }

    @Deprecated
    public static boolean isFixedRock(Material material) {
        // Because this delegates first, any change to isRawRock's lists also changes this method.
        // A null argument reaches isRawRock's Conditions.assertNotNull before anything in this
        // method calls ordinal().
        if (isRawRock(material)) return true;
        switch (materialSwitchTable()[material.ordinal()]) {
            case 4:
            case 6:
            case 8:
            case 23:
            case 296:
            case 297:
            case 298:
            case 299:
                return true;
            default:
                break;
        }
        // POLISHED_BASALT (285) counts only from version 16.
        if (SCore.versionAtLeast(16)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 285:
                    return true;
                default:
                    break;
            }
        }
        // Version-17 deepslate and basalt forms: COBBLED_DEEPSLATE (10), POLISHED_DEEPSLATE (11),
        // SMOOTH_BASALT (286) and the deepslate brick and tile family, labels 302 to 306, ending
        // with CHISELED_DEEPSLATE.
        if (SCore.versionAtLeast(17)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 10:
                case 11:
                case 286:
                case 302:
                case 303:
                case 304:
                case 305:
                case 306:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Natural stone only. On every version: STONE (2), GRANITE (3), DIORITE (5), ANDESITE (7) and
     * BEDROCK (40). From 16: BASALT (284). From 17: DEEPSLATE (9), CALCITE (12), TUFF (13) and
     * DRIPSTONE_BLOCK (14). The polished labels 4, 6 and 8 between these are left to isFixedRock.
     */
    public static boolean isRawRock(Material material) {
        // ordinal() is called on the value Conditions.assertNotNull returns. The later version
        // switches reuse the plain parameter.
        switch (materialSwitchTable()[Conditions.assertNotNull(material).ordinal()]) {
            case 2:
            case 3:
            case 5:
            case 7:
            case 40:
                return true;
            default:
                break;
        }
        // Same table lookup repeated under the version check. It reads the cached array again
        // rather than a local copy, which costs one volatile read.
        if (SCore.versionAtLeast(16)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 284:
                    return true;
                default:
                    break;
            }
        }
        if (SCore.versionAtLeast(17)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 9:
                case 12:
                case 13:
                case 14:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Union of the overworld and nether ore predicates. Each of them passes the argument through
     * Conditions.assertNotNull before calling ordinal().
     */
    public static boolean isOre(Material mat) {
        return isOverworldOre(mat) || isNetherOre(mat);
    }

    /**
     * Returns false for every input below version 17, without reading the table or checking for
     * null. From 17 it accepts AMETHYST_BLOCK (67) and BUDDING_AMETHYST (68). The block forms of
     * raw and smelted metals, at labels 63 to 73, are not listed.
     */
    public static boolean isMineral(Material mat) {
        if (!SCore.versionAtLeast(17)) return false;
        switch (materialSwitchTable()[Conditions.assertNotNull(mat).ordinal()]) {
            case 67:
            case 68:
                return true;
            default:
                return false;
        }
    }

    /**
     * NETHER_QUARTZ_ORE (61) counts on every version. NETHER_GOLD_ORE (60) and ANCIENT_DEBRIS (62)
     * count only when SCore.versionAtLeast(16) is true.
     */
    public static boolean isNetherOre(Material mat) {
        switch (materialSwitchTable()[Conditions.assertNotNull(mat).ordinal()]) {
            case 61:
                return true;
            default:
                break;
        }
        if (SCore.versionAtLeast(16)) {
            switch (materialSwitchTable()[mat.ordinal()]) {
                case 60:
                case 62:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * The base list holds seven stone-hosted ores: COAL (44), IRON (46), GOLD (50), REDSTONE (52),
     * EMERALD (54), LAPIS (56) and DIAMOND (58). The version-17 list adds COPPER_ORE (48) and
     * every DEEPSLATE ore, each of which sits right after its stone form; for example
     * DEEPSLATE_IRON_ORE is 47, next to IRON_ORE at 46.
     */
    public static boolean isOverworldOre(Material mat) {
        switch (materialSwitchTable()[Conditions.assertNotNull(mat).ordinal()]) {
            case 44:
            case 46:
            case 50:
            case 52:
            case 54:
            case 56:
            case 58:
                return true;
            default:
                break;
        }
        // Version-17 labels: 45, 47, 49, 51, 53, 55, 57 and 59 are the deepslate ores, and 48 is
        // COPPER_ORE. A server reporting below 17 answers false for all of them even if the enum
        // declares them.
        if (SCore.versionAtLeast(17)) {
            switch (materialSwitchTable()[mat.ordinal()]) {
                case 45:
                case 47:
                case 48:
                case 49:
                case 51:
                case 53:
                case 55:
                case 57:
                case 59:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Seed-like items only: WHEAT_SEEDS (772), PUMPKIN_SEEDS (891), MELON_SEEDS (892), CARROT
     * (991), POTATO (992) and BEETROOT_SEEDS (1046). There is no version gate and no
     * Conditions.assertNotNull call, so a null argument fails on material.ordinal() with a
     * NullPointerException.
     */
    public static boolean isPlantable(Material material) {
        switch (materialSwitchTable()[material.ordinal()]) {
            case 772:
            case 891:
            case 892:
            case 991:
            case 992:
            case 1046:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for any harvest tool or sword, plus FLINT_AND_STEEL (717), COMPASS (834), FISHING_ROD
     * (837), CLOCK (838) and LEAD (1021), and SPYGLASS (839) from version 17. A null argument
     * meets Conditions.assertNotNull inside isHarvestTool before this method calls ordinal()
     * itself.
     */
    public static boolean isTool(Material material) {
        if (isHarvestTool(material) || isSword(material)) {
            return true;
        }
        switch (materialSwitchTable()[material.ordinal()]) {
            case 717:
            case 834:
            case 837:
            case 838:
            case 1021:
                return true;
            default:
                break;
        }
        // SPYGLASS alone needs version 17. The other extra tools are accepted on any version.
        if (SCore.versionAtLeast(17)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 839:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Hand-tool labels follow the layout 736 + 5 × tier + kind. Tier runs 0 wooden, 1 stone, 2
     * golden, 3 iron, 4 diamond, 5 netherite; kind is 0 for sword. So the base labels are 736,
     * 741, 746, 751 and 756, and NETHERITE_SWORD is 736 + 25 + 0 = 761, which counts only from
     * version 16.
     */
    public static boolean isSword(Material material) {
        switch (materialSwitchTable()[Conditions.assertNotNull(material).ordinal()]) {
            case 736:
            case 741:
            case 746:
            case 751:
            case 756:
                return true;
            default:
                break;
        }
        if (SCore.versionAtLeast(16)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 761:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Axe is kind 3 in the 736 + 5 × tier + kind layout. WOODEN_AXE is 739, IRON_AXE (tier 3) is
     * 736 + 15 + 3 = 754, and NETHERITE_AXE (tier 5) is 764, accepted only from version 16.
     */
    public static boolean isAxe(Material material) {
        switch (materialSwitchTable()[Conditions.assertNotNull(material).ordinal()]) {
            case 739:
            case 744:
            case 749:
            case 754:
            case 759:
                return true;
            default:
                break;
        }
        if (SCore.versionAtLeast(16)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 764:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Pickaxe is kind 2. WOODEN_PICKAXE is 738 and DIAMOND_PICKAXE (tier 4) is 736 + 20 + 2 = 758.
     * NETHERITE_PICKAXE is 763 and waits for version 16.
     */
    public static boolean isPickaxe(Material material) {
        switch (materialSwitchTable()[Conditions.assertNotNull(material).ordinal()]) {
            case 738:
            case 743:
            case 748:
            case 753:
            case 758:
                return true;
            default:
                break;
        }
        if (SCore.versionAtLeast(16)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 763:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Shovel is kind 1. WOODEN_SHOVEL is 737 and GOLDEN_SHOVEL (tier 2) is 736 + 10 + 1 = 747.
     * NETHERITE_SHOVEL is 762 behind the version-16 check.
     */
    public static boolean isShovel(Material material) {
        switch (materialSwitchTable()[Conditions.assertNotNull(material).ordinal()]) {
            case 737:
            case 742:
            case 747:
            case 752:
            case 757:
                return true;
            default:
                break;
        }
        if (SCore.versionAtLeast(16)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 762:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Hoe is kind 4. WOODEN_HOE is 740 and STONE_HOE (tier 1) is 736 + 5 + 4 = 745. NETHERITE_HOE
     * is 765 behind the version-16 check.
     */
    public static boolean isHoe(Material material) {
        switch (materialSwitchTable()[Conditions.assertNotNull(material).ordinal()]) {
            case 740:
            case 745:
            case 750:
            case 755:
            case 760:
                return true;
            default:
                break;
        }
        if (SCore.versionAtLeast(16)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 765:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Covers kinds 1 to 4 (shovel, pickaxe, axe, hoe) of tiers 0 to 4. The runs skip 736, 741,
     * 746, 751 and 756, the sword labels, so a sword is not a harvest tool here. The accepted set
     * equals the union of isShovel, isPickaxe, isAxe and isHoe, and each blank line separates one
     * tier's four labels from the next.
     */
    public static boolean isHarvestTool(Material material) {
        switch (materialSwitchTable()[Conditions.assertNotNull(material).ordinal()]) {
            case 737:
            case 738:
            case 739:
            case 740:

            case 742:
            case 743:
            case 744:
            case 745:

            case 747:
            case 748:
            case 749:
            case 750:

            case 752:
            case 753:
            case 754:
            case 755:

            case 757:
            case 758:
            case 759:
            case 760:
                return true;
            default:
                break;
        }
        // Netherite tier 5 gives 762 to 765. As in the single-kind predicates, these count only
        // from version 16, so the same constant can get different answers depending on
        // SCore.versionAtLeast.
        if (SCore.versionAtLeast(16)) {
            switch (materialSwitchTable()[material.ordinal()]) {
                case 762:
                case 763:
                case 764:
                case 765:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }


    /**
     * True for anything isThrowable accepts and for TOTEM_OF_UNDYING (1054). A null argument
     * reaches Conditions.assertNotNull inside isThrowable first.
     */
    public static boolean isUseable(Material material) {
        if (isThrowable(material)) return true;
        switch (materialSwitchTable()[material.ordinal()]) {
            case 1054:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Throwables except ENDER_EYE, plus ARROW (720), FIRE_CHARGE (985), FIREWORK_ROCKET (1005),
     * SPECTRAL_ARROW (1050) and TIPPED_ARROW (1051). The ENDER_EYE test is an identity comparison,
     * so a null argument passes it and reaches isThrowable.
     */
    public static boolean isProjectile(Material material) {
        // a thrown ender eye is not treated as a projectile
        if (Material.ENDER_EYE == material) return false;
        // The early ENDER_EYE return must stay above this call. isThrowable lists ENDER_EYE's
        // label 911 and would otherwise make this method return true for it.
        if (isThrowable(material)) return true;

        // FIRE_CHARGE and FIREWORK_ROCKET are also among the labels isConsumedOnBlockRightClick
        // accepts, so those two constants answer true in both methods.
        switch (materialSwitchTable()[material.ordinal()]) {
            case 720:
            case 985:
            case 1005:
            case 1050:
            case 1051:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * SNOWBALL (818), EGG (833), ENDER_PEARL (898), ENDER_EYE (911), EXPERIENCE_BOTTLE (984),
     * SPLASH_POTION (1049) and LINGERING_POTION (1052). The last two are also in isPotion, so
     * those constants count as both throwable and consumable.
     */
    public static boolean isThrowable(Material material) {
        switch (materialSwitchTable()[Conditions.assertNotNull(material).ordinal()]) {
            case 818:
            case 833:
            case 898:
            case 911:
            case 984:
            case 1049:
            case 1052:
                return true;
            default:
                break;
        }
        return false;
    }


    /**
     * Short-circuits on isPotion, so Bukkit's isEdible is consulted only for non-potions. Both
     * branches pass the argument through Conditions.assertNotNull.
     */
    public static boolean isConsumable(Material material) {
        return isPotion(material) || isEdible(material);
    }

    /**
     * Delegates entirely to Bukkit's Material.isEdible. The answer follows the server's own enum
     * data and needs no table entry or version gate.
     */
    public static boolean isEdible(Material material) {
        return Conditions.assertNotNull(material).isEdible();
    }

    /**
     * POTION (903) plus the thrown SPLASH_POTION (1049) and LINGERING_POTION (1052). GLASS_BOTTLE,
     * labelled 904 right after POTION, is not listed.
     */
    public static boolean isPotion(Material material) {
        switch (materialSwitchTable()[Conditions.assertNotNull(material).ordinal()]) {
            case 903:
            case 1049:
            case 1052:
                return true;
            default:
                break;
        }
        return false;
    }

	/**
	 * Checks in order: submerged crops (SEAGRASS, SEA_PICKLE and KELP through isSubmergableCrop),
	 * then any material Bukkit reports as occluding, then BIG_DRIPLEAF (212) and SMALL_DRIPLEAF
	 * (213) from version 17. The version check comes after the occluding test, so below 17
	 * occluding materials still return true.
	 */
	public static boolean isSubmergedBoneMealable(Material owner)
	{
		if (isSubmergableCrop(owner)) return true;
		// Material.isOccluding is a Bukkit property. This branch therefore accepts every occluding
		// block on the running server rather than a list kept in this class.
		if (owner.isOccluding()) return true;
		if (!SCore.versionAtLeast(17)) return false;
		// Dripleaf labels 212 and 213 also appear in isDryBoneMealable's version-17 list, so both
		// predicates agree for these two constants.
		switch (materialSwitchTable()[owner.ordinal()]) {
			case 212:
			case 213: return true;
			default: return false;
		}
	}

	/**
	 * Accepts ageable plants, flowers, GRASS_BLOCK (15), GRASS (161), FERN (162), TALL_GRASS (422)
	 * and LARGE_FERN (423). Nether fungi and vines are added from version 16, and azalea, moss,
	 * dripleaf and glow lichen from version 17. isCompostable builds its first test on this
	 * method.
	 */
	public static boolean isDryBoneMealable(Material owner)
	{
		// CHORUS_FLOWER must be rejected before isAgeable runs. isAgeable lists its label 252 and
		// would make this method return true for it. The identity test also lets null through to
		// the later calls, where Conditions.assertNotNull is applied.
		if (Material.CHORUS_FLOWER == owner) return false;

		if (isAgeable(owner)) return true;
		if (isFlower(owner)) return true;

		// Inside default, the version-16 and version-17 switches run one after the other. Each
		// inner break leaves only its own switch, so a miss in the first still reaches the second,
		// and return false is reached only after both miss.
		switch (materialSwitchTable()[owner.ordinal()]) {
			case  15:
			case 161:
			case 162:
			case 422:
			case 423: return true;
			// CRIMSON_FUNGUS (200), WARPED_FUNGUS (201), WEEPING_VINES (205) and TWISTING_VINES
			// (206), all gated on version 16.
			default: if (SCore.versionAtLeast(16)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 200:
				case 201:
				case 205:
				case 206: return true;
				default: break;
			}

			// AZALEA (163), FLOWERING_AZALEA (164), MOSS_BLOCK (210), the dripleaf labels 212 and
			// 213, and GLOW_LICHEN (316). GLOW_LICHEN is also a version-17 light source in
			// isLightSource.
			if (SCore.versionAtLeast(17)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 163:
				case 164:
				case 210:
				case 212:
				case 213:
				case 316: return true;
				default: break;
			}

			return false;
		}
	}

	/**
	 * Crops and saplings first, then CHORUS_FLOWER (252) and VINE (315). isCrop includes
	 * isSubmergableCrop, so SEAGRASS, SEA_PICKLE and KELP also count as ageable.
	 */
	public static boolean isAgeable(Material owner)
	{
		if (isCrop(owner)) return true;
		if (isSapling(owner)) return true;

		// Reached only when neither isCrop nor isSapling matched. Those two predicates have
		// already applied Conditions.assertNotNull by this point.
		switch (materialSwitchTable()[owner.ordinal()]) {
			case 252:
			case 315: return true;
			default: return false;
		}
	}

	/**
	 * Every isFlower match, plus WITHER_ROSE (196) on every version and SPORE_BLOSSOM (197) from
	 * version 17. The version switch sits in default, so it runs only after the base label misses.
	 */
	public static boolean isFlowerLike(Material owner)
	{
		if (isFlower(owner)) return true;

		switch (materialSwitchTable()[owner.ordinal()]) {
			case 196: return true;
			default: if (SCore.versionAtLeast(17)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 197: return true;
				default: break;
			}

			return false;
		}
	}

	/**
	 * Two runs of labels. 184 to 195 are the single flowers, from DANDELION to LILY_OF_THE_VALLEY.
	 * 418 to 421 are SUNFLOWER, LILAC, ROSE_BUSH and PEONY. There is no version gate, and a
	 * constant missing from the running enum simply has no entry.
	 */
	public static boolean isFlower(Material owner)
	{
		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 184:
			case 185:
			case 186:
			case 187:
			case 188:
			case 189:
			case 190:
			case 191:
			case 192:
			case 193:
			case 194:
			case 195:
			case 418:
			case 419:
			case 420:
			case 421: return true;
			default: return false;
		}
	}

	/**
	 * The six labels 33 to 38 are the OAK, SPRUCE, BIRCH, JUNGLE, ACACIA and DARK_OAK saplings, in
	 * that order. Through isAgeable they also make isDryBoneMealable and isCompostable true.
	 */
	public static boolean isSapling(Material owner)
	{
		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38: return true;
			default: return false;
		}
	}

	/**
	 * SEAGRASS (166), SEA_PICKLE (167) and KELP (208). This predicate feeds isCrop,
	 * isSubmergedBoneMealable and isCompostable. TALL_SEAGRASS and KELP_PLANT have other labels
	 * (1155 and 1234) and do not match.
	 */
	public static boolean isSubmergableCrop(Material owner)
	{
		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 166:
			case 167:
			case 208: return true;
			default: return false;
		}
	}

	/**
	 * Farm crops and submerged crops first. Then BROWN_MUSHROOM (198), RED_MUSHROOM (199),
	 * SUGAR_CANE (207), BAMBOO (214), CACTUS (266), COCOA (1180) and SWEET_BERRY_BUSH (1250), and
	 * GLOW_BERRIES (1102) from version 17.
	 */
	public static boolean isCrop(Material owner)
	{
		if (isFarmCrop(owner)) return true;
		if (isSubmergableCrop(owner)) return true;

		switch (materialSwitchTable()[owner.ordinal()]) {
			case 198:
			case 199:
			case 207:
			case 214:
			case 266:
			case 1180:
			case 1250: return true;
			// This switch lives in the outer default, so it runs only when no base label matched.
			// Its break then falls through to return false.
			default: if (SCore.versionAtLeast(17)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 1102: return true;
				default: break;
			}

			return false;
		}
	}

	/**
	 * WHEAT (773), PUMPKIN_STEM (1174), MELON_STEM (1175), CARROTS (1207), POTATOES (1208) and
	 * BEETROOTS (1231). The block forms CARROTS and POTATOES are listed here, while the item forms
	 * CARROT (991) and POTATO (992) belong to isPlantable.
	 */
	public static boolean isFarmCrop(Material owner)
	{
		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 773:
			case 1174:
			case 1175:
			case 1207:
			case 1208:
			case 1231: return true;
			default: return false;
		}
	}

	/**
	 * Spawn-egg entries in the table carry labels from 913 to 983, in roughly alphabetical mob
	 * order. The base block holds the labels accepted on every version. BEE (916) is added from
	 * version 15. HOGLIN (937), PIGLIN (949), STRIDER (966), ZOGLIN (979) and ZOMBIFIED_PIGLIN
	 * (983) are added from 16. AXOLOTL (914), GLOW_SQUID (934), GOAT (935) and PIGLIN_BRUTE (950)
	 * are added from 17.
	 */
	public static boolean isSpawnEgg(Material owner)
	{
		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 915:
			case 917:
			case 918:
			case 919:
			case 920:
			case 921:
			case 922:
			case 923:
			case 924:
			case 925:
			case 926:
			case 927:
			case 928:
			case 929:
			case 930:
			case 931:
			case 933:
			case 936:
			case 938:
			case 939:
			case 940:
			case 941:
			case 942:
			case 943:
			case 944:
			case 945:
			case 946:
			case 947:
			case 948:
			case 951:
			case 952:
			case 953:
			case 954:
			case 955:
			case 956:
			case 957:
			case 958:
			case 959:
			case 960:
			case 961:
			case 962:
			case 963:
			case 964:
			case 965:
			case 968:
			case 969:
			case 970:
			case 971:
			case 972:
			case 973:
			case 974:
			case 976:
			case 977:
			case 978:
			case 980:
			case 981:
			case 982: return true;
			// Three version switches run in sequence inside default. Each inner break exits only
			// its own switch, so a constant rejected by the version-15 list is still checked
			// against the 16 and 17 lists before return false.
			default: if (SCore.versionAtLeast(15)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 916: return true;
				default: break;
			}

			if (SCore.versionAtLeast(16)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 937:
				case 949:
				case 966:
				case 979:
				case 983: return true;
				default: break;
			}

			if (SCore.versionAtLeast(17)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 914:
				case 934:
				case 935:
				case 950: return true;
				default: break;
			}

			return false;
		}
	}

	/**
	 * Spawn eggs plus WATER_BUCKET (815), LAVA_BUCKET (816), the PUFFERFISH (821), SALMON (822),
	 * COD (823) and TROPICAL_FISH (824) buckets, FIRE_CHARGE (985) and FIREWORK_ROCKET (1005).
	 * From version 17 it also accepts POWDER_SNOW_BUCKET (817) and AXOLOTL_BUCKET (825). The empty
	 * BUCKET (814) is not listed. isSpawnEgg runs first and applies Conditions.assertNotNull.
	 */
	public static boolean isConsumedOnBlockRightClick(Material owner)
	{
		if (isSpawnEgg(owner)) return true;

		switch (materialSwitchTable()[owner.ordinal()]) {
			case 815:
			case 816:
			case 821:
			case 822:
			case 823:
			case 824:
			case 985:
			case 1005: return true;
			// The version-17 pair sits between labels already in the base list (816 and 821); only
			// the version gate keeps them out on older servers.
			default: if (SCore.versionAtLeast(17)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 817:
				case 825: return true;
				default: break;
			}

			return false;
		}
	}

	/**
	 * COMMAND_BLOCK_MINECART (1023) plus the five labels 691 to 695: MINECART, CHEST_MINECART,
	 * FURNACE_MINECART, TNT_MINECART and HOPPER_MINECART. Case order has no effect in a switch, so
	 * listing 1023 first changes nothing.
	 */
	public static boolean isMinecart(Material owner)
	{
		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 1023:
			case 691:
			case 692:
			case 693:
			case 694:
			case 695: return true;
			default: return false;
		}
	}

	/**
	 * The odd labels 699 to 709, which in the table are the OAK, SPRUCE, BIRCH, JUNGLE, ACACIA and
	 * DARK_OAK boats. There is no version gate.
	 */
	public static boolean isBoat(Material owner)
	{
		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 699:
			case 701:
			case 703:
			case 705:
			case 707:
			case 709: return true;
			default: return false;
		}
	}

	/**
	 * Plain MINECART is the only minecart counted here, so CHEST_MINECART or TNT_MINECART give
	 * false while every isBoat match gives true. isVehicle below is the wider test.
	 */
	public static boolean isRideableVehicle(Material owner)
	{
		return isBoat(owner) || Material.MINECART == owner;
	}

	/**
	 * Every minecart kind isMinecart accepts plus every isBoat match. Both callees pass the
	 * argument through Conditions.assertNotNull.
	 */
	public static boolean isVehicle(Material owner)
	{
		return isMinecart(owner) || isBoat(owner);
	}

	/**
	 * Concrete powder first. Then SAND (41), RED_SAND (42), GRAVEL (43), DRAGON_EGG (335), the
	 * three anvils ANVIL, CHIPPED_ANVIL and DAMAGED_ANVIL (372 to 374), and LEGACY_SAND (1294),
	 * LEGACY_GRAVEL (1295), LEGACY_DRAGON_EGG (1404) and LEGACY_ANVIL (1427). Modern and legacy
	 * constants both have labels, so either kind answers.
	 */
	public static boolean isGravityBlock(Material owner)
	{
		if (isConcretePowder(owner)) return true;

		switch (materialSwitchTable()[owner.ordinal()]) {
			case 41:
			case 42:
			case 43:
			case 335:
			case 372:
			case 373:
			case 374:
			case 1294:
			case 1295:
			case 1404:
			case 1427: return true;
			default: return false;
		}
	}

	/**
	 * Sixteen consecutive labels, WHITE_CONCRETE_POWDER (524) to BLACK_CONCRETE_POWDER (539), one
	 * per dye color in the table's color order. The solid concrete blocks sit at 508 to 523 and do
	 * not match.
	 */
	public static boolean isConcretePowder(Material owner)
	{
		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 524:
			case 525:
			case 526:
			case 527:
			case 528:
			case 529:
			case 530:
			case 531:
			case 532:
			case 533:
			case 534:
			case 535:
			case 536:
			case 537:
			case 538:
			case 539: return true;
			default: return false;
		}
	}

	/**
	 * WATER (1153) and LAVA (1154), plus the four legacy fluids 1290 to 1293: LEGACY_WATER,
	 * LEGACY_STATIONARY_WATER, LEGACY_LAVA and LEGACY_STATIONARY_LAVA. Buckets and cauldrons that
	 * hold liquid are separate constants with other labels.
	 */
	public static boolean isLiquid(Material owner)
	{
		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 1153:
			case 1154:
			case 1290:
			case 1291:
			case 1292:
			case 1293: return true;
			default: return false;
		}
	}

	/**
	 * Light sources and candles always count. The extra labels include REDSTONE_ORE (52), FURNACE
	 * (260), REDSTONE (609), REDSTONE_TORCH (610), REPEATER (612), COMPARATOR (613), REDSTONE_LAMP
	 * (631), SMOKER (1091), BLAST_FURNACE (1092), CAMPFIRE (1103) and REDSTONE_WALL_TORCH (1169).
	 */
	public static boolean isPossibleLightSource(Material owner)
	{
		if (isLightSource(owner)) return true;
		// isCandle returns false below version 17, so before that only isLightSource and the label
		// lists below can make this true.
		if (isCandle(owner)) return true;

		switch (materialSwitchTable()[owner.ordinal()]) {
			case 52:
			case 260:
			case 609:
			case 610:
			case 612:
			case 613:
			case 631:
			case 1091:
			case 1092:
			case 1103:
			case 1169:
			// The 13xx to 16xx labels here are legacy constants: LEGACY_REDSTONE_WIRE (1337),
			// LEGACY_FURNACE (1343), LEGACY_REDSTONE_ORE (1355), LEGACY_REDSTONE_TORCH_OFF (1357),
			// LEGACY_REDSTONE_LAMP_OFF (1405), LEGACY_REDSTONE_COMPARATOR_OFF (1431),
			// LEGACY_REDSTONE (1611) and LEGACY_REDSTONE_COMPARATOR (1684).
			case 1337:
			case 1343:
			case 1355:
			case 1357:
			case 1405:
			case 1431:
			case 1611:
			case 1684: return true;

			// SOUL_CAMPFIRE (1104) counts from version 16 and DEEPSLATE_REDSTONE_ORE (53) from 17.
			// Both version switches run in turn inside default before return false.
			default: if (SCore.versionAtLeast(16)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 1104: return true;
				default: break;
			}

			if (SCore.versionAtLeast(17)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 53: return true;
				default: break;
			}

			return false;
		}
	}

	/**
	 * A fixed list of constants, modern and legacy, for example TORCH (249), GLOWSTONE (288),
	 * SEA_LANTERN (462), LANTERN (1099), LAVA (1154), FIRE (1159) and LEGACY_TORCH (1332). Where
	 * the legacy enum has separate lit and unlit constants, this list holds the lit one, e.g.
	 * LEGACY_REDSTONE_TORCH_ON (1358); isPossibleLightSource adds the off form at 1357.
	 */
	public static boolean isLightSource(Material owner)
	{
		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 167:
			case 198:
			case 249:
			case 250:
			case 280:
			case 288:
			case 331:
			case 332:
			case 335:
			case 337:
			case 349:
			case 462:
			case 469:
			case 572:
			case 909:
			case 1099:
			case 1154:
			case 1158:
			case 1159:
			case 1171:
			case 1179:
			case 1232:
			case 1292:
			case 1321:
			case 1332:
			case 1333:
			// 1344 is LEGACY_BURNING_FURNACE and 1356 is LEGACY_GLOWING_REDSTONE_ORE. The matching
			// unlit legacy labels, 1343 and 1355, are in isPossibleLightSource instead.
			case 1344:
			case 1356:
			case 1358:
			case 1373:
			case 1399:
			case 1404:
			case 1406:
			case 1412:
			case 1432:
			case 1451:
			case 1491:	return true;

			// Version 16 adds SOUL_TORCH (287), SOUL_LANTERN (1100), SHROOMLIGHT (1105),
			// CRYING_OBSIDIAN (1112), RESPAWN_ANCHOR (1125) and SOUL_FIRE (1160).
			default: if (SCore.versionAtLeast(16)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 287:
				case 1100:
				case 1105:
				case 1112:
				case 1125:
				case 1160: return true;
				default: break;
			}

			// Version 17 adds GLOW_LICHEN (316), the amethyst buds and cluster (1143 to 1146),
			// LAVA_CAULDRON (1177) and CAVE_VINES (1277). The break in each inner switch drops
			// through to return false.
			if (SCore.versionAtLeast(17)) switch (materialSwitchTable()[owner.ordinal()]) {
				case 316:
				case 1143:
				case 1144:
				case 1145:
				case 1146:
				case 1177:
				case 1277: return true;
				default: break;
			}

			return false;
		}
	}

	/**
	 * Returns false below version 17, before reading the table or reaching the null check. From 17
	 * it accepts the seventeen labels 1126 to 1142: plain CANDLE and the sixteen colored candles.
	 * The candle-cake constants have labels 1259 to 1275 and do not match.
	 */
	public static boolean isCandle(Material owner)
	{
		if (!SCore.versionAtLeast(17)) return false;

		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 1126:
			case 1127:
			case 1128:
			case 1129:
			case 1130:
			case 1131:
			case 1132:
			case 1133:
			case 1134:
			case 1135:
			case 1136:
			case 1137:
			case 1138:
			case 1139:
			case 1140:
			case 1141:
			case 1142: return true;
			default: return false;
		}
	}

	/**
	 * POWERED_RAIL (686), DETECTOR_RAIL (687), RAIL (688) and ACTIVATOR_RAIL (689), plus the
	 * legacy forms LEGACY_POWERED_RAIL (1309), LEGACY_DETECTOR_RAIL (1310), LEGACY_RAILS (1348)
	 * and LEGACY_ACTIVATOR_RAIL (1439).
	 */
	public static boolean isRail(Material owner)
	{
		switch (materialSwitchTable()[Conditions.assertNotNull(owner).ordinal()]) {
			case 686:
			case 687:
			case 688:
			case 689:
			case 1309:
			case 1310:
			case 1348:
			case 1439: return true;
			default: return false;
		}
	}

	/**
	 * Uses list membership, not the label table, so AIR, VOID_AIR, CAVE_AIR and LEGACY_AIR match
	 * on every version. There is no Conditions.assertNotNull call; what a null argument gives
	 * depends on FinalList.contains and on the null entry placed in TRANSPARENT_MATERIALS.
	 */
	public static boolean isAir(Material owner)
	{
		return TRANSPARENT_MATERIALS.contains(owner);
	}


    // Lazily built, cached table mapping each Material ordinal to a switch case label.
    // Constants missing from the running server's Material enum are skipped.
    static int[] materialSwitchTable() {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same array. If two threads arrive before the field is set, each builds its own table;
        // every build writes the same label for the same constant, and the last assignment stays
        // cached. The field has no initializer, so the table stored during the SWORDS filter at
        // class load is not reset to null afterwards.
        int[] cached = materialSwitchTable;
        if (cached != null) {
            return cached;
        }
        // Sized to the running enum, so every ordinal is a valid index. Any constant not assigned
        // below keeps the default 0, and no case label in this class is 0, so such constants fall
        // to default in every switch and each label predicate answers false for them.
        int[] table = new int[Material.values().length];
        try {
            // Each assignment has its own try block. Referencing a Material constant that the
            // server's enum does not declare throws NoSuchFieldError when the statement first
            // links, and catching it here skips only that entry instead of ending the build.
            // Entries are in alphabetical order of constant name, not label order. ACACIA_BOAT's
            // 707 is one of the six isBoat labels.
            table[Material.ACACIA_BOAT.ordinal()] = 707;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_BUTTON.ordinal()] = 639;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_CHEST_BOAT.ordinal()] = 708;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_DOOR.ordinal()] = 662;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_FENCE.ordinal()] = 273;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_FENCE_GATE.ordinal()] = 681;
        } catch (NoSuchFieldError e) {}
        try {
            // 147 is in isCompostable's base list, along with the other leaves from 143 to 148.
            table[Material.ACACIA_LEAVES.ordinal()] = 147;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_LOG.ordinal()] = 109;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_PLANKS.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_PRESSURE_PLATE.ordinal()] = 652;
        } catch (NoSuchFieldError e) {}
        try {
            // 37 is one of isSapling's six labels, which makes ACACIA_SAPLING ageable,
            // bone-mealable and compostable through the chain of predicates.
            table[Material.ACACIA_SAPLING.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_SIGN.ordinal()] = 809;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_SLAB.ordinal()] = 219;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_STAIRS.ordinal()] = 343;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_TRAPDOOR.ordinal()] = 672;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_WALL_SIGN.ordinal()] = 1165;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ACACIA_WOOD.ordinal()] = 138;
        } catch (NoSuchFieldError e) {}
        try {
            // 689 is checked by isRail. The legacy form LEGACY_ACTIVATOR_RAIL has its own label,
            // 1439, in the same switch.
            table[Material.ACTIVATOR_RAIL.ordinal()] = 689;
        } catch (NoSuchFieldError e) {}
        try {
            // AIR gets 1, a label no switch tests; isAir checks AIR through TRANSPARENT_MATERIALS
            // instead.
            table[Material.AIR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ALLAY_SPAWN_EGG.ordinal()] = 913;
        } catch (NoSuchFieldError e) {}
        try {
            // 187 lies inside isFlower's 184 to 195 run.
            table[Material.ALLIUM.ordinal()] = 187;
        } catch (NoSuchFieldError e) {}
        try {
            // 67 makes AMETHYST_BLOCK a mineral, and so a rock, only from version 17.
            table[Material.AMETHYST_BLOCK.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            // 1146 is the last of the four amethyst labels isLightSource accepts from version 17.
            table[Material.AMETHYST_CLUSTER.ordinal()] = 1146;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.AMETHYST_SHARD.ordinal()] = 727;
        } catch (NoSuchFieldError e) {}
        try {
            // 62 is accepted by isNetherOre only from version 16.
            table[Material.ANCIENT_DEBRIS.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            // 7 is a raw-rock label on every version; POLISHED_ANDESITE at 8 belongs to
            // isFixedRock.
            table[Material.ANDESITE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ANDESITE_SLAB.ordinal()] = 600;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ANDESITE_STAIRS.ordinal()] = 583;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ANDESITE_WALL.ordinal()] = 360;
        } catch (NoSuchFieldError e) {}
        try {
            // 372 to 374 are the three anvils in isGravityBlock.
            table[Material.ANVIL.ordinal()] = 372;
        } catch (NoSuchFieldError e) {}
        try {
            // 718 is in isCompostable's base list.
            table[Material.APPLE.ordinal()] = 718;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ARMOR_STAND.ordinal()] = 1016;
        } catch (NoSuchFieldError e) {}
        try {
            // 720 is accepted by isProjectile directly, not through isThrowable.
            table[Material.ARROW.ordinal()] = 720;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ATTACHED_MELON_STEM.ordinal()] = 1173;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ATTACHED_PUMPKIN_STEM.ordinal()] = 1172;
        } catch (NoSuchFieldError e) {}
        try {
            // 825 counts in isConsumedOnBlockRightClick only from version 17.
            table[Material.AXOLOTL_BUCKET.ordinal()] = 825;
        } catch (NoSuchFieldError e) {}
        try {
            // 914 counts as a spawn egg only from version 17.
            table[Material.AXOLOTL_SPAWN_EGG.ordinal()] = 914;
        } catch (NoSuchFieldError e) {}
        try {
            // 163 is in isDryBoneMealable's version-17 list.
            table[Material.AZALEA.ordinal()] = 163;
        } catch (NoSuchFieldError e) {}
        try {
            // 150 is one of the version-17 labels in isCompostable.
            table[Material.AZALEA_LEAVES.ordinal()] = 150;
        } catch (NoSuchFieldError e) {}
        try {
            // 188 is in isFlower's single-flower run.
            table[Material.AZURE_BLUET.ordinal()] = 188;
        } catch (NoSuchFieldError e) {}
        try {
            // 993 is in isCompostable's base list.
            table[Material.BAKED_POTATO.ordinal()] = 993;
        } catch (NoSuchFieldError e) {}
        try {
            // 214 makes BAMBOO a crop, and therefore ageable, bone-mealable and compostable.
            table[Material.BAMBOO.ordinal()] = 214;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BAMBOO_SAPLING.ordinal()] = 1245;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BARREL.ordinal()] = 1090;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BARRIER.ordinal()] = 396;
        } catch (NoSuchFieldError e) {}
        try {
            // 284 is the only label isRawRock adds at version 16.
            table[Material.BASALT.ordinal()] = 284;
        } catch (NoSuchFieldError e) {}
        try {
            // 915 is the first label in isSpawnEgg's base list.
            table[Material.BAT_SPAWN_EGG.ordinal()] = 915;
        } catch (NoSuchFieldError e) {}
        try {
            // 349 is in isLightSource's base list.
            table[Material.BEACON.ordinal()] = 349;
        } catch (NoSuchFieldError e) {}
        try {
            // 40 is the one raw-rock label outside the 2 to 14 range.
            table[Material.BEDROCK.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BEEF.ordinal()] = 893;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BEEHIVE.ordinal()] = 1108;
        } catch (NoSuchFieldError e) {}
        try {
            // 1045 is in isCompostable's base list.
            table[Material.BEETROOT.ordinal()] = 1045;
        } catch (NoSuchFieldError e) {}
        try {
            // 1231 is the last of isFarmCrop's labels.
            table[Material.BEETROOTS.ordinal()] = 1231;
        } catch (NoSuchFieldError e) {}
        try {
            // 1046 is the last of isPlantable's labels.
            table[Material.BEETROOT_SEEDS.ordinal()] = 1046;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BEETROOT_SOUP.ordinal()] = 1047;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BEE_NEST.ordinal()] = 1107;
        } catch (NoSuchFieldError e) {}
        try {
            // 916 is the only spawn-egg label gated on version 15.
            table[Material.BEE_SPAWN_EGG.ordinal()] = 916;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BELL.ordinal()] = 1098;
        } catch (NoSuchFieldError e) {}
        try {
            // 212 is accepted from version 17 by both isSubmergedBoneMealable and
            // isDryBoneMealable.
            table[Material.BIG_DRIPLEAF.ordinal()] = 212;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIG_DRIPLEAF_STEM.ordinal()] = 1279;
        } catch (NoSuchFieldError e) {}
        try {
            // 703 is one of the odd boat labels in isBoat.
            table[Material.BIRCH_BOAT.ordinal()] = 703;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_BUTTON.ordinal()] = 637;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_CHEST_BOAT.ordinal()] = 704;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_DOOR.ordinal()] = 660;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_FENCE.ordinal()] = 271;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_FENCE_GATE.ordinal()] = 679;
        } catch (NoSuchFieldError e) {}
        try {
            // 145 is in isCompostable's 143 to 148 leaf run.
            table[Material.BIRCH_LEAVES.ordinal()] = 145;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_LOG.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_PLANKS.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_PRESSURE_PLATE.ordinal()] = 650;
        } catch (NoSuchFieldError e) {}
        try {
            // 35 is in isSapling's 33 to 38 run.
            table[Material.BIRCH_SAPLING.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_SIGN.ordinal()] = 807;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_SLAB.ordinal()] = 217;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_STAIRS.ordinal()] = 341;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_TRAPDOOR.ordinal()] = 670;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_WALL_SIGN.ordinal()] = 1164;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BIRCH_WOOD.ordinal()] = 136;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACKSTONE.ordinal()] = 1113;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACKSTONE_SLAB.ordinal()] = 1114;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACKSTONE_STAIRS.ordinal()] = 1115;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACKSTONE_WALL.ordinal()] = 365;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_BANNER.ordinal()] = 1041;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_BED.ordinal()] = 885;
        } catch (NoSuchFieldError e) {}
        try {
            // 1142 closes isCandle's 1126 to 1142 run, which counts only from version 17.
            table[Material.BLACK_CANDLE.ordinal()] = 1142;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_CANDLE_CAKE.ordinal()] = 1275;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_CARPET.ordinal()] = 414;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_CONCRETE.ordinal()] = 523;
        } catch (NoSuchFieldError e) {}
        try {
            // 539 closes isConcretePowder's sixteen-label run.
            table[Material.BLACK_CONCRETE_POWDER.ordinal()] = 539;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_DYE.ordinal()] = 865;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_GLAZED_TERRACOTTA.ordinal()] = 507;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_SHULKER_BOX.ordinal()] = 491;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_STAINED_GLASS.ordinal()] = 439;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_STAINED_GLASS_PANE.ordinal()] = 455;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_TERRACOTTA.ordinal()] = 395;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_WALL_BANNER.ordinal()] = 1230;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLACK_WOOL.ordinal()] = 183;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLAST_FURNACE.ordinal()] = 1092;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLAZE_POWDER.ordinal()] = 907;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLAZE_ROD.ordinal()] = 899;
        } catch (NoSuchFieldError e) {}
        try {
            // 917 is in isSpawnEgg's base list.
            table[Material.BLAZE_SPAWN_EGG.ordinal()] = 917;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_BANNER.ordinal()] = 1037;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_BED.ordinal()] = 881;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_CANDLE.ordinal()] = 1138;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_CANDLE_CAKE.ordinal()] = 1271;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_CARPET.ordinal()] = 410;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_CONCRETE.ordinal()] = 519;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_CONCRETE_POWDER.ordinal()] = 535;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_DYE.ordinal()] = 861;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_GLAZED_TERRACOTTA.ordinal()] = 503;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_ICE.ordinal()] = 571;
        } catch (NoSuchFieldError e) {}
        try {
            // 186 is in isFlower's single-flower run.
            table[Material.BLUE_ORCHID.ordinal()] = 186;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_SHULKER_BOX.ordinal()] = 487;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_STAINED_GLASS.ordinal()] = 435;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_STAINED_GLASS_PANE.ordinal()] = 451;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_TERRACOTTA.ordinal()] = 391;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_WALL_BANNER.ordinal()] = 1226;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BLUE_WOOL.ordinal()] = 179;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BONE.ordinal()] = 867;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BONE_BLOCK.ordinal()] = 473;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BONE_MEAL.ordinal()] = 866;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BOOK.ordinal()] = 831;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BOOKSHELF.ordinal()] = 246;
        } catch (NoSuchFieldError e) {}
        try {
            // BOW is part of RANGED_WEAPONS by direct reference rather than by label.
            table[Material.BOW.ordinal()] = 719;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BOWL.ordinal()] = 767;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BRAIN_CORAL.ordinal()] = 552;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BRAIN_CORAL_BLOCK.ordinal()] = 547;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BRAIN_CORAL_FAN.ordinal()] = 562;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BRAIN_CORAL_WALL_FAN.ordinal()] = 1241;
        } catch (NoSuchFieldError e) {}
        try {
            // 774 is in isCompostable's base list.
            table[Material.BREAD.ordinal()] = 774;
        } catch (NoSuchFieldError e) {}
        try {
            // 909 is in isLightSource's base list.
            table[Material.BREWING_STAND.ordinal()] = 909;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BRICK.ordinal()] = 827;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BRICKS.ordinal()] = 245;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BRICK_SLAB.ordinal()] = 230;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BRICK_STAIRS.ordinal()] = 317;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BRICK_WALL.ordinal()] = 352;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_BANNER.ordinal()] = 1038;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_BED.ordinal()] = 882;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_CANDLE.ordinal()] = 1139;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_CANDLE_CAKE.ordinal()] = 1272;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_CARPET.ordinal()] = 411;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_CONCRETE.ordinal()] = 520;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_CONCRETE_POWDER.ordinal()] = 536;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_DYE.ordinal()] = 862;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_GLAZED_TERRACOTTA.ordinal()] = 504;
        } catch (NoSuchFieldError e) {}
        try {
            // 198 is listed by both isCrop and isLightSource, so BROWN_MUSHROOM answers true in
            // both, and through isCrop also in isAgeable, isDryBoneMealable and isCompostable.
            table[Material.BROWN_MUSHROOM.ordinal()] = 198;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_MUSHROOM_BLOCK.ordinal()] = 308;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_SHULKER_BOX.ordinal()] = 488;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_STAINED_GLASS.ordinal()] = 436;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_STAINED_GLASS_PANE.ordinal()] = 452;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_TERRACOTTA.ordinal()] = 392;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_WALL_BANNER.ordinal()] = 1227;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BROWN_WOOL.ordinal()] = 180;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BUBBLE_COLUMN.ordinal()] = 1249;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BUBBLE_CORAL.ordinal()] = 553;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BUBBLE_CORAL_BLOCK.ordinal()] = 548;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BUBBLE_CORAL_FAN.ordinal()] = 563;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BUBBLE_CORAL_WALL_FAN.ordinal()] = 1242;
        } catch (NoSuchFieldError e) {}
        try {
            // 814 is not among isConsumedOnBlockRightClick's bucket labels, which start at 815.
            table[Material.BUCKET.ordinal()] = 814;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BUDDING_AMETHYST.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.BUNDLE.ordinal()] = 836;
        } catch (NoSuchFieldError e) {}
        try {
            // 266 makes CACTUS a crop in isCrop.
            table[Material.CACTUS.ordinal()] = 266;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CAKE.ordinal()] = 869;
        } catch (NoSuchFieldError e) {}
        try {
            // 12 is a raw-rock label from version 17.
            table[Material.CALCITE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // 1103 is in isPossibleLightSource's base list; SOUL_CAMPFIRE's 1104 needs version 16.
            table[Material.CAMPFIRE.ordinal()] = 1103;
        } catch (NoSuchFieldError e) {}
        try {
            // 1126 opens isCandle's run of seventeen labels.
            table[Material.CANDLE.ordinal()] = 1126;
        } catch (NoSuchFieldError e) {}
        try {
            // 1259 is outside isCandle's range, so candle cakes are not candles here.
            table[Material.CANDLE_CAKE.ordinal()] = 1259;
        } catch (NoSuchFieldError e) {}
        try {
            // 991 is the item label isPlantable accepts; the crop block CARROTS has 1207.
            table[Material.CARROT.ordinal()] = 991;
        } catch (NoSuchFieldError e) {}
        try {
            // 1207 is in isFarmCrop's list.
            table[Material.CARROTS.ordinal()] = 1207;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CARROT_ON_A_STICK.ordinal()] = 696;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CARTOGRAPHY_TABLE.ordinal()] = 1093;
        } catch (NoSuchFieldError e) {}
        try {
            // 279 is in isCompostable's base list.
            table[Material.CARVED_PUMPKIN.ordinal()] = 279;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CAT_SPAWN_EGG.ordinal()] = 918;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CAULDRON.ordinal()] = 910;
        } catch (NoSuchFieldError e) {}
        try {
            // CAVE_AIR's 1248 is in no switch; isAir finds CAVE_AIR through its list.
            table[Material.CAVE_AIR.ordinal()] = 1248;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CAVE_SPIDER_SPAWN_EGG.ordinal()] = 919;
        } catch (NoSuchFieldError e) {}
        try {
            // 1277 is a version-17 label in isLightSource.
            table[Material.CAVE_VINES.ordinal()] = 1277;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CAVE_VINES_PLANT.ordinal()] = 1278;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHAIN.ordinal()] = 312;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHAINMAIL_BOOTS.ordinal()] = 782;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHAINMAIL_CHESTPLATE.ordinal()] = 780;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHAINMAIL_HELMET.ordinal()] = 779;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHAINMAIL_LEGGINGS.ordinal()] = 781;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHAIN_COMMAND_BLOCK.ordinal()] = 468;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHARCOAL.ordinal()] = 722;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHEST.ordinal()] = 257;
        } catch (NoSuchFieldError e) {}
        try {
            // 692 is one of isMinecart's 691 to 695 run.
            table[Material.CHEST_MINECART.ordinal()] = 692;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHICKEN.ordinal()] = 895;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHICKEN_SPAWN_EGG.ordinal()] = 920;
        } catch (NoSuchFieldError e) {}
        try {
            // 373 is the middle anvil label in isGravityBlock.
            table[Material.CHIPPED_ANVIL.ordinal()] = 373;
        } catch (NoSuchFieldError e) {}
        try {
            // 306 closes isFixedRock's version-17 deepslate run.
            table[Material.CHISELED_DEEPSLATE.ordinal()] = 306;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHISELED_NETHER_BRICKS.ordinal()] = 324;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHISELED_POLISHED_BLACKSTONE.ordinal()] = 1120;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHISELED_QUARTZ_BLOCK.ordinal()] = 375;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHISELED_RED_SANDSTONE.ordinal()] = 464;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHISELED_SANDSTONE.ordinal()] = 158;
        } catch (NoSuchFieldError e) {}
        try {
            // 299 closes isFixedRock's base stone-brick run of 296 to 299.
            table[Material.CHISELED_STONE_BRICKS.ordinal()] = 299;
        } catch (NoSuchFieldError e) {}
        try {
            // 252 makes CHORUS_FLOWER ageable, but isDryBoneMealable rejects it by identity before
            // looking at this label.
            table[Material.CHORUS_FLOWER.ordinal()] = 252;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHORUS_FRUIT.ordinal()] = 1043;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CHORUS_PLANT.ordinal()] = 251;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CLAY.ordinal()] = 267;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CLAY_BALL.ordinal()] = 828;
        } catch (NoSuchFieldError e) {}
        try {
            // 838 is one of isTool's extra labels.
            table[Material.CLOCK.ordinal()] = 838;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COAL.ordinal()] = 721;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COAL_BLOCK.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            // 44 is the first base label in isOverworldOre.
            table[Material.COAL_ORE.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COARSE_DIRT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // 10 counts in isFixedRock only from version 17.
            table[Material.COBBLED_DEEPSLATE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COBBLED_DEEPSLATE_SLAB.ordinal()] = 604;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COBBLED_DEEPSLATE_STAIRS.ordinal()] = 587;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COBBLED_DEEPSLATE_WALL.ordinal()] = 368;
        } catch (NoSuchFieldError e) {}
        try {
            // 23 is in isFixedRock's base list.
            table[Material.COBBLESTONE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COBBLESTONE_SLAB.ordinal()] = 229;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COBBLESTONE_STAIRS.ordinal()] = 262;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COBBLESTONE_WALL.ordinal()] = 350;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COBWEB.ordinal()] = 160;
        } catch (NoSuchFieldError e) {}
        try {
            // 1180 is in isCrop's base list.
            table[Material.COCOA.ordinal()] = 1180;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COCOA_BEANS.ordinal()] = 849;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COD.ordinal()] = 841;
        } catch (NoSuchFieldError e) {}
        try {
            // 823 is one of the fish-bucket labels in isConsumedOnBlockRightClick.
            table[Material.COD_BUCKET.ordinal()] = 823;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COD_SPAWN_EGG.ordinal()] = 921;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COMMAND_BLOCK.ordinal()] = 348;
        } catch (NoSuchFieldError e) {}
        try {
            // 1023 is the one minecart label outside the 691 to 695 run in isMinecart.
            table[Material.COMMAND_BLOCK_MINECART.ordinal()] = 1023;
        } catch (NoSuchFieldError e) {}
        try {
            // 613 is in isPossibleLightSource's base list.
            table[Material.COMPARATOR.ordinal()] = 613;
        } catch (NoSuchFieldError e) {}
        try {
            // 834 is one of isTool's extra labels.
            table[Material.COMPASS.ordinal()] = 834;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COMPOSTER.ordinal()] = 1089;
        } catch (NoSuchFieldError e) {}
        try {
            // 572 is in isLightSource's base list.
            table[Material.CONDUIT.ordinal()] = 572;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COOKED_BEEF.ordinal()] = 894;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COOKED_CHICKEN.ordinal()] = 896;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COOKED_COD.ordinal()] = 845;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COOKED_MUTTON.ordinal()] = 1025;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COOKED_PORKCHOP.ordinal()] = 801;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COOKED_RABBIT.ordinal()] = 1012;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COOKED_SALMON.ordinal()] = 846;
        } catch (NoSuchFieldError e) {}
        try {
            // 886 is in isCompostable's base list.
            table[Material.COOKIE.ordinal()] = 886;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COPPER_BLOCK.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COPPER_INGOT.ordinal()] = 731;
        } catch (NoSuchFieldError e) {}
        try {
            // 48 is an overworld ore only from version 17.
            table[Material.COPPER_ORE.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            // 194 is in isFlower's single-flower run.
            table[Material.CORNFLOWER.ordinal()] = 194;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.COW_SPAWN_EGG.ordinal()] = 922;
        } catch (NoSuchFieldError e) {}
        try {
            // 303 is in isFixedRock's version-17 list.
            table[Material.CRACKED_DEEPSLATE_BRICKS.ordinal()] = 303;
        } catch (NoSuchFieldError e) {}
        try {
            // 305 is in isFixedRock's version-17 list.
            table[Material.CRACKED_DEEPSLATE_TILES.ordinal()] = 305;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRACKED_NETHER_BRICKS.ordinal()] = 323;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRACKED_POLISHED_BLACKSTONE_BRICKS.ordinal()] = 1124;
        } catch (NoSuchFieldError e) {}
        try {
            // 298 is in isFixedRock's base stone-brick run.
            table[Material.CRACKED_STONE_BRICKS.ordinal()] = 298;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRAFTING_TABLE.ordinal()] = 258;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CREEPER_BANNER_PATTERN.ordinal()] = 1083;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CREEPER_HEAD.ordinal()] = 1001;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CREEPER_SPAWN_EGG.ordinal()] = 923;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CREEPER_WALL_HEAD.ordinal()] = 1213;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_BUTTON.ordinal()] = 642;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_DOOR.ordinal()] = 665;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_FENCE.ordinal()] = 276;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_FENCE_GATE.ordinal()] = 684;
        } catch (NoSuchFieldError e) {}
        try {
            // 200 is in isDryBoneMealable's version-16 list.
            table[Material.CRIMSON_FUNGUS.ordinal()] = 200;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_HYPHAE.ordinal()] = 141;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_NYLIUM.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_PLANKS.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_PRESSURE_PLATE.ordinal()] = 655;
        } catch (NoSuchFieldError e) {}
        try {
            // 202 is in isCompostable's version-16 list.
            table[Material.CRIMSON_ROOTS.ordinal()] = 202;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_SIGN.ordinal()] = 812;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_SLAB.ordinal()] = 222;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_STAIRS.ordinal()] = 346;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_STEM.ordinal()] = 114;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_TRAPDOOR.ordinal()] = 675;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CRIMSON_WALL_SIGN.ordinal()] = 1253;
        } catch (NoSuchFieldError e) {}
        try {
            // CROSSBOW is part of RANGED_WEAPONS by direct reference.
            table[Material.CROSSBOW.ordinal()] = 1079;
        } catch (NoSuchFieldError e) {}
        try {
            // 1112 is a version-16 label in isLightSource.
            table[Material.CRYING_OBSIDIAN.ordinal()] = 1112;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CUT_COPPER.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CUT_COPPER_SLAB.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CUT_COPPER_STAIRS.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CUT_RED_SANDSTONE.ordinal()] = 465;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CUT_RED_SANDSTONE_SLAB.ordinal()] = 236;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CUT_SANDSTONE.ordinal()] = 159;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CUT_SANDSTONE_SLAB.ordinal()] = 227;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_BANNER.ordinal()] = 1035;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_BED.ordinal()] = 879;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_CANDLE.ordinal()] = 1136;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_CANDLE_CAKE.ordinal()] = 1269;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_CARPET.ordinal()] = 408;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_CONCRETE.ordinal()] = 517;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_CONCRETE_POWDER.ordinal()] = 533;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_DYE.ordinal()] = 859;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_GLAZED_TERRACOTTA.ordinal()] = 501;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_SHULKER_BOX.ordinal()] = 485;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_STAINED_GLASS.ordinal()] = 433;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_STAINED_GLASS_PANE.ordinal()] = 449;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_TERRACOTTA.ordinal()] = 389;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_WALL_BANNER.ordinal()] = 1224;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.CYAN_WOOL.ordinal()] = 177;
        } catch (NoSuchFieldError e) {}
        try {
            // 374 is the last anvil label in isGravityBlock.
            table[Material.DAMAGED_ANVIL.ordinal()] = 374;
        } catch (NoSuchFieldError e) {}
        try {
            // 184 opens isFlower's single-flower run.
            table[Material.DANDELION.ordinal()] = 184;
        } catch (NoSuchFieldError e) {}
        try {
            // 709 is the last boat label in isBoat.
            table[Material.DARK_OAK_BOAT.ordinal()] = 709;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_BUTTON.ordinal()] = 640;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_CHEST_BOAT.ordinal()] = 710;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_DOOR.ordinal()] = 663;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_FENCE.ordinal()] = 274;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_FENCE_GATE.ordinal()] = 682;
        } catch (NoSuchFieldError e) {}
        try {
            // 148 closes isCompostable's leaf run.
            table[Material.DARK_OAK_LEAVES.ordinal()] = 148;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_LOG.ordinal()] = 110;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_PLANKS.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_PRESSURE_PLATE.ordinal()] = 653;
        } catch (NoSuchFieldError e) {}
        try {
            // 38 closes isSapling's run.
            table[Material.DARK_OAK_SAPLING.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_SIGN.ordinal()] = 810;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_SLAB.ordinal()] = 220;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_STAIRS.ordinal()] = 344;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_TRAPDOOR.ordinal()] = 673;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_WALL_SIGN.ordinal()] = 1167;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_OAK_WOOD.ordinal()] = 139;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_PRISMARINE.ordinal()] = 458;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_PRISMARINE_SLAB.ordinal()] = 240;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DARK_PRISMARINE_STAIRS.ordinal()] = 461;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DAYLIGHT_DETECTOR.ordinal()] = 626;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_BRAIN_CORAL.ordinal()] = 556;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_BRAIN_CORAL_BLOCK.ordinal()] = 542;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_BRAIN_CORAL_FAN.ordinal()] = 567;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_BRAIN_CORAL_WALL_FAN.ordinal()] = 1236;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_BUBBLE_CORAL.ordinal()] = 557;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_BUBBLE_CORAL_BLOCK.ordinal()] = 543;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_BUBBLE_CORAL_FAN.ordinal()] = 568;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_BUBBLE_CORAL_WALL_FAN.ordinal()] = 1237;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_BUSH.ordinal()] = 165;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_FIRE_CORAL.ordinal()] = 558;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_FIRE_CORAL_BLOCK.ordinal()] = 544;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_FIRE_CORAL_FAN.ordinal()] = 569;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_FIRE_CORAL_WALL_FAN.ordinal()] = 1238;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_HORN_CORAL.ordinal()] = 559;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_HORN_CORAL_BLOCK.ordinal()] = 545;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_HORN_CORAL_FAN.ordinal()] = 570;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_HORN_CORAL_WALL_FAN.ordinal()] = 1239;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_TUBE_CORAL.ordinal()] = 560;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_TUBE_CORAL_BLOCK.ordinal()] = 541;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_TUBE_CORAL_FAN.ordinal()] = 566;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEAD_TUBE_CORAL_WALL_FAN.ordinal()] = 1235;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEBUG_STICK.ordinal()] = 1058;
        } catch (NoSuchFieldError e) {}
        try {
            // 9 is a raw-rock label from version 17.
            table[Material.DEEPSLATE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // 302 opens isFixedRock's version-17 deepslate brick and tile run.
            table[Material.DEEPSLATE_BRICKS.ordinal()] = 302;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_BRICK_SLAB.ordinal()] = 606;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_BRICK_STAIRS.ordinal()] = 589;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_BRICK_WALL.ordinal()] = 370;
        } catch (NoSuchFieldError e) {}
        try {
            // 45 sits right after COAL_ORE's 44 and is an overworld ore only from version 17, like
            // the other deepslate ores at 47, 49, 51, 53, 55, 57 and 59.
            table[Material.DEEPSLATE_COAL_ORE.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_COPPER_ORE.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_DIAMOND_ORE.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_EMERALD_ORE.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_GOLD_ORE.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_IRON_ORE.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_LAPIS_ORE.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_REDSTONE_ORE.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            // 304 is in isFixedRock's version-17 list.
            table[Material.DEEPSLATE_TILES.ordinal()] = 304;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_TILE_SLAB.ordinal()] = 607;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_TILE_STAIRS.ordinal()] = 590;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DEEPSLATE_TILE_WALL.ordinal()] = 371;
        } catch (NoSuchFieldError e) {}
        try {
            // 687 is in isRail's modern run of 686 to 689.
            table[Material.DETECTOR_RAIL.ordinal()] = 687;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIAMOND.ordinal()] = 723;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 4, kind 3: 736 + 20 + 3 = 759, so isAxe and isHarvestTool accept it.
            table[Material.DIAMOND_AXE.ordinal()] = 759;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIAMOND_BLOCK.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIAMOND_BOOTS.ordinal()] = 790;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIAMOND_CHESTPLATE.ordinal()] = 788;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIAMOND_HELMET.ordinal()] = 787;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 4, kind 4: 736 + 20 + 4 = 760, the last base label in isHarvestTool.
            table[Material.DIAMOND_HOE.ordinal()] = 760;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIAMOND_HORSE_ARMOR.ordinal()] = 1019;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIAMOND_LEGGINGS.ordinal()] = 789;
        } catch (NoSuchFieldError e) {}
        try {
            // 58 is in isOverworldOre's base list.
            table[Material.DIAMOND_ORE.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 4, kind 2: 736 + 20 + 2 = 758.
            table[Material.DIAMOND_PICKAXE.ordinal()] = 758;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 4, kind 1: 736 + 20 + 1 = 757.
            table[Material.DIAMOND_SHOVEL.ordinal()] = 757;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 4, kind 0: 736 + 20 + 0 = 756, the last base sword label.
            table[Material.DIAMOND_SWORD.ordinal()] = 756;
        } catch (NoSuchFieldError e) {}
        try {
            // 5 is in isRawRock's base list.
            table[Material.DIORITE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIORITE_SLAB.ordinal()] = 603;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIORITE_STAIRS.ordinal()] = 586;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIORITE_WALL.ordinal()] = 364;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIRT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DIRT_PATH.ordinal()] = 417;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DISC_FRAGMENT_5.ordinal()] = 1074;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DISPENSER.ordinal()] = 620;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DOLPHIN_SPAWN_EGG.ordinal()] = 924;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DONKEY_SPAWN_EGG.ordinal()] = 925;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DRAGON_BREATH.ordinal()] = 1048;
        } catch (NoSuchFieldError e) {}
        try {
            // 335 is listed by both isGravityBlock and isLightSource.
            table[Material.DRAGON_EGG.ordinal()] = 335;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DRAGON_HEAD.ordinal()] = 1002;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DRAGON_WALL_HEAD.ordinal()] = 1214;
        } catch (NoSuchFieldError e) {}
        try {
            // 890 is in isCompostable's base list.
            table[Material.DRIED_KELP.ordinal()] = 890;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DRIED_KELP_BLOCK.ordinal()] = 829;
        } catch (NoSuchFieldError e) {}
        try {
            // 14 is a raw-rock label from version 17.
            table[Material.DRIPSTONE_BLOCK.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DROPPER.ordinal()] = 621;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.DROWNED_SPAWN_EGG.ordinal()] = 926;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ECHO_SHARD.ordinal()] = 1152;
        } catch (NoSuchFieldError e) {}
        try {
            // 833 is in isThrowable, and so in isUseable and isProjectile.
            table[Material.EGG.ordinal()] = 833;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ELDER_GUARDIAN_SPAWN_EGG.ordinal()] = 927;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ELYTRA.ordinal()] = 698;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.EMERALD.ordinal()] = 724;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.EMERALD_BLOCK.ordinal()] = 338;
        } catch (NoSuchFieldError e) {}
        try {
            // 54 is in isOverworldOre's base list.
            table[Material.EMERALD_ORE.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ENCHANTED_BOOK.ordinal()] = 1007;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ENCHANTED_GOLDEN_APPLE.ordinal()] = 804;
        } catch (NoSuchFieldError e) {}
        try {
            // 331 is in isLightSource's base list.
            table[Material.ENCHANTING_TABLE.ordinal()] = 331;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ENDERMAN_SPAWN_EGG.ordinal()] = 928;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ENDERMITE_SPAWN_EGG.ordinal()] = 929;
        } catch (NoSuchFieldError e) {}
        try {
            // 337 is in isLightSource's base list.
            table[Material.ENDER_CHEST.ordinal()] = 337;
        } catch (NoSuchFieldError e) {}
        try {
            // 911 is listed by isThrowable, and isProjectile excludes ENDER_EYE by identity before
            // calling it.
            table[Material.ENDER_EYE.ordinal()] = 911;
        } catch (NoSuchFieldError e) {}
        try {
            // 898 is in isThrowable.
            table[Material.ENDER_PEARL.ordinal()] = 898;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.END_CRYSTAL.ordinal()] = 1042;
        } catch (NoSuchFieldError e) {}
        try {
            // 1232 is in isLightSource's base list.
            table[Material.END_GATEWAY.ordinal()] = 1232;
        } catch (NoSuchFieldError e) {}
        try {
            // 1179 is in isLightSource's base list.
            table[Material.END_PORTAL.ordinal()] = 1179;
        } catch (NoSuchFieldError e) {}
        try {
            // 332 is in isLightSource's base list.
            table[Material.END_PORTAL_FRAME.ordinal()] = 332;
        } catch (NoSuchFieldError e) {}
        try {
            // 250 is in isLightSource's base list.
            table[Material.END_ROD.ordinal()] = 250;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.END_STONE.ordinal()] = 333;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.END_STONE_BRICKS.ordinal()] = 334;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.END_STONE_BRICK_SLAB.ordinal()] = 596;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.END_STONE_BRICK_STAIRS.ordinal()] = 578;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.END_STONE_BRICK_WALL.ordinal()] = 363;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.EVOKER_SPAWN_EGG.ordinal()] = 930;
        } catch (NoSuchFieldError e) {}
        try {
            // 984 is in isThrowable.
            table[Material.EXPERIENCE_BOTTLE.ordinal()] = 984;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.EXPOSED_COPPER.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.EXPOSED_CUT_COPPER.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.EXPOSED_CUT_COPPER_SLAB.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.EXPOSED_CUT_COPPER_STAIRS.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FARMLAND.ordinal()] = 259;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FEATHER.ordinal()] = 770;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FERMENTED_SPIDER_EYE.ordinal()] = 906;
        } catch (NoSuchFieldError e) {}
        try {
            // 162 is in isDryBoneMealable's base list.
            table[Material.FERN.ordinal()] = 162;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FILLED_MAP.ordinal()] = 887;
        } catch (NoSuchFieldError e) {}
        try {
            // 1159 is in isLightSource's base list.
            table[Material.FIRE.ordinal()] = 1159;
        } catch (NoSuchFieldError e) {}
        try {
            // 1005 is listed by both isProjectile and isConsumedOnBlockRightClick.
            table[Material.FIREWORK_ROCKET.ordinal()] = 1005;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FIREWORK_STAR.ordinal()] = 1006;
        } catch (NoSuchFieldError e) {}
        try {
            // 985 is listed by both isProjectile and isConsumedOnBlockRightClick.
            table[Material.FIRE_CHARGE.ordinal()] = 985;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FIRE_CORAL.ordinal()] = 554;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FIRE_CORAL_BLOCK.ordinal()] = 549;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FIRE_CORAL_FAN.ordinal()] = 564;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FIRE_CORAL_WALL_FAN.ordinal()] = 1243;
        } catch (NoSuchFieldError e) {}
        try {
            // 837 is one of isTool's extra labels.
            table[Material.FISHING_ROD.ordinal()] = 837;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FLETCHING_TABLE.ordinal()] = 1094;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FLINT.ordinal()] = 799;
        } catch (NoSuchFieldError e) {}
        try {
            // 717 is the first of isTool's extra labels.
            table[Material.FLINT_AND_STEEL.ordinal()] = 717;
        } catch (NoSuchFieldError e) {}
        try {
            // 164 is in isDryBoneMealable's version-17 list.
            table[Material.FLOWERING_AZALEA.ordinal()] = 164;
        } catch (NoSuchFieldError e) {}
        try {
            // 151 is in isCompostable's version-17 list.
            table[Material.FLOWERING_AZALEA_LEAVES.ordinal()] = 151;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FLOWER_BANNER_PATTERN.ordinal()] = 1082;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FLOWER_POT.ordinal()] = 990;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FOX_SPAWN_EGG.ordinal()] = 931;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FROGSPAWN.ordinal()] = 1151;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FROG_SPAWN_EGG.ordinal()] = 932;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.FROSTED_ICE.ordinal()] = 1233;
        } catch (NoSuchFieldError e) {}
        try {
            // 260 is in isPossibleLightSource's base list.
            table[Material.FURNACE.ordinal()] = 260;
        } catch (NoSuchFieldError e) {}
        try {
            // 693 is in isMinecart's run.
            table[Material.FURNACE_MINECART.ordinal()] = 693;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GHAST_SPAWN_EGG.ordinal()] = 933;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GHAST_TEAR.ordinal()] = 900;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GILDED_BLACKSTONE.ordinal()] = 1116;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GLASS.ordinal()] = 154;
        } catch (NoSuchFieldError e) {}
        try {
            // 904 is not listed by isPotion, which takes 903 next to it.
            table[Material.GLASS_BOTTLE.ordinal()] = 904;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GLASS_PANE.ordinal()] = 313;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GLISTERING_MELON_SLICE.ordinal()] = 912;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GLOBE_BANNER_PATTERN.ordinal()] = 1086;
        } catch (NoSuchFieldError e) {}
        try {
            // 288 is in isLightSource's base list.
            table[Material.GLOWSTONE.ordinal()] = 288;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GLOWSTONE_DUST.ordinal()] = 840;
        } catch (NoSuchFieldError e) {}
        try {
            // 1102 is listed from version 17 by both isCompostable and isCrop.
            table[Material.GLOW_BERRIES.ordinal()] = 1102;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GLOW_INK_SAC.ordinal()] = 848;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GLOW_ITEM_FRAME.ordinal()] = 989;
        } catch (NoSuchFieldError e) {}
        try {
            // 316 is listed from version 17 by both isDryBoneMealable and isLightSource.
            table[Material.GLOW_LICHEN.ordinal()] = 316;
        } catch (NoSuchFieldError e) {}
        try {
            // 934 counts as a spawn egg from version 17.
            table[Material.GLOW_SQUID_SPAWN_EGG.ordinal()] = 934;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOAT_HORN.ordinal()] = 1088;
        } catch (NoSuchFieldError e) {}
        try {
            // 935 counts as a spawn egg from version 17.
            table[Material.GOAT_SPAWN_EGG.ordinal()] = 935;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLDEN_APPLE.ordinal()] = 803;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 2, kind 3: 736 + 10 + 3 = 749.
            table[Material.GOLDEN_AXE.ordinal()] = 749;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLDEN_BOOTS.ordinal()] = 794;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLDEN_CARROT.ordinal()] = 996;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLDEN_CHESTPLATE.ordinal()] = 792;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLDEN_HELMET.ordinal()] = 791;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLDEN_HOE.ordinal()] = 750;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLDEN_HORSE_ARMOR.ordinal()] = 1018;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLDEN_LEGGINGS.ordinal()] = 793;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLDEN_PICKAXE.ordinal()] = 748;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLDEN_SHOVEL.ordinal()] = 747;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 2, kind 0: 736 + 10 + 0 = 746.
            table[Material.GOLDEN_SWORD.ordinal()] = 746;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLD_BLOCK.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLD_INGOT.ordinal()] = 733;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GOLD_NUGGET.ordinal()] = 901;
        } catch (NoSuchFieldError e) {}
        try {
            // 50 is in isOverworldOre's base list.
            table[Material.GOLD_ORE.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            // 3 is in isRawRock's base list.
            table[Material.GRANITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRANITE_SLAB.ordinal()] = 599;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRANITE_STAIRS.ordinal()] = 582;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRANITE_WALL.ordinal()] = 356;
        } catch (NoSuchFieldError e) {}
        try {
            // 161 is accepted by isDryBoneMealable, but isCompostable removes GRASS by identity.
            table[Material.GRASS.ordinal()] = 161;
        } catch (NoSuchFieldError e) {}
        try {
            // 15 is the only isDryBoneMealable base label below 100.
            table[Material.GRASS_BLOCK.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // 43 is in isGravityBlock's list.
            table[Material.GRAVEL.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_BANNER.ordinal()] = 1033;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_BED.ordinal()] = 877;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_CANDLE.ordinal()] = 1134;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_CANDLE_CAKE.ordinal()] = 1267;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_CARPET.ordinal()] = 406;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_CONCRETE.ordinal()] = 515;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_CONCRETE_POWDER.ordinal()] = 531;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_DYE.ordinal()] = 857;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_GLAZED_TERRACOTTA.ordinal()] = 499;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_SHULKER_BOX.ordinal()] = 483;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_STAINED_GLASS.ordinal()] = 431;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_STAINED_GLASS_PANE.ordinal()] = 447;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_TERRACOTTA.ordinal()] = 387;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_WALL_BANNER.ordinal()] = 1222;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRAY_WOOL.ordinal()] = 175;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_BANNER.ordinal()] = 1039;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_BED.ordinal()] = 883;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_CANDLE.ordinal()] = 1140;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_CANDLE_CAKE.ordinal()] = 1273;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_CARPET.ordinal()] = 412;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_CONCRETE.ordinal()] = 521;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_CONCRETE_POWDER.ordinal()] = 537;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_DYE.ordinal()] = 863;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_GLAZED_TERRACOTTA.ordinal()] = 505;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_SHULKER_BOX.ordinal()] = 489;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_STAINED_GLASS.ordinal()] = 437;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_STAINED_GLASS_PANE.ordinal()] = 453;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_TERRACOTTA.ordinal()] = 393;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_WALL_BANNER.ordinal()] = 1228;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GREEN_WOOL.ordinal()] = 181;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GRINDSTONE.ordinal()] = 1095;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GUARDIAN_SPAWN_EGG.ordinal()] = 936;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.GUNPOWDER.ordinal()] = 771;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HANGING_ROOTS.ordinal()] = 211;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HAY_BLOCK.ordinal()] = 398;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HEART_OF_THE_SEA.ordinal()] = 1078;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HEAVY_WEIGHTED_PRESSURE_PLATE.ordinal()] = 647;
        } catch (NoSuchFieldError e) {}
        try {
            // 937 counts as a spawn egg from version 16.
            table[Material.HOGLIN_SPAWN_EGG.ordinal()] = 937;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HONEYCOMB.ordinal()] = 1106;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HONEYCOMB_BLOCK.ordinal()] = 1110;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HONEY_BLOCK.ordinal()] = 617;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HONEY_BOTTLE.ordinal()] = 1109;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HOPPER.ordinal()] = 619;
        } catch (NoSuchFieldError e) {}
        try {
            // 695 closes isMinecart's run.
            table[Material.HOPPER_MINECART.ordinal()] = 695;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HORN_CORAL.ordinal()] = 555;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HORN_CORAL_BLOCK.ordinal()] = 550;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HORN_CORAL_FAN.ordinal()] = 565;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HORN_CORAL_WALL_FAN.ordinal()] = 1244;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HORSE_SPAWN_EGG.ordinal()] = 938;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.HUSK_SPAWN_EGG.ordinal()] = 939;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ICE.ordinal()] = 264;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.INFESTED_CHISELED_STONE_BRICKS.ordinal()] = 294;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.INFESTED_COBBLESTONE.ordinal()] = 290;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.INFESTED_CRACKED_STONE_BRICKS.ordinal()] = 293;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.INFESTED_DEEPSLATE.ordinal()] = 295;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.INFESTED_MOSSY_STONE_BRICKS.ordinal()] = 292;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.INFESTED_STONE.ordinal()] = 289;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.INFESTED_STONE_BRICKS.ordinal()] = 291;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.INK_SAC.ordinal()] = 847;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 3, kind 3: 736 + 15 + 3 = 754.
            table[Material.IRON_AXE.ordinal()] = 754;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_BARS.ordinal()] = 311;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_BLOCK.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_BOOTS.ordinal()] = 786;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_CHESTPLATE.ordinal()] = 784;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_DOOR.ordinal()] = 657;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_HELMET.ordinal()] = 783;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_HOE.ordinal()] = 755;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_HORSE_ARMOR.ordinal()] = 1017;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_INGOT.ordinal()] = 729;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_LEGGINGS.ordinal()] = 785;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_NUGGET.ordinal()] = 1056;
        } catch (NoSuchFieldError e) {}
        try {
            // 46 is in isOverworldOre's base list.
            table[Material.IRON_ORE.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_PICKAXE.ordinal()] = 753;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_SHOVEL.ordinal()] = 752;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 3, kind 0: 736 + 15 + 0 = 751.
            table[Material.IRON_SWORD.ordinal()] = 751;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.IRON_TRAPDOOR.ordinal()] = 667;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ITEM_FRAME.ordinal()] = 988;
        } catch (NoSuchFieldError e) {}
        try {
            // 280 is in isLightSource's base list.
            table[Material.JACK_O_LANTERN.ordinal()] = 280;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JIGSAW.ordinal()] = 714;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUKEBOX.ordinal()] = 268;
        } catch (NoSuchFieldError e) {}
        try {
            // 705 is one of isBoat's labels.
            table[Material.JUNGLE_BOAT.ordinal()] = 705;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_BUTTON.ordinal()] = 638;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_CHEST_BOAT.ordinal()] = 706;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_DOOR.ordinal()] = 661;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_FENCE.ordinal()] = 272;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_FENCE_GATE.ordinal()] = 680;
        } catch (NoSuchFieldError e) {}
        try {
            // 146 is in isCompostable's leaf run.
            table[Material.JUNGLE_LEAVES.ordinal()] = 146;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_LOG.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_PLANKS.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_PRESSURE_PLATE.ordinal()] = 651;
        } catch (NoSuchFieldError e) {}
        try {
            // 36 is in isSapling's run.
            table[Material.JUNGLE_SAPLING.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_SIGN.ordinal()] = 808;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_SLAB.ordinal()] = 218;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_STAIRS.ordinal()] = 342;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_TRAPDOOR.ordinal()] = 671;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_WALL_SIGN.ordinal()] = 1166;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.JUNGLE_WOOD.ordinal()] = 137;
        } catch (NoSuchFieldError e) {}
        try {
            // 208 is the label isSubmergableCrop accepts for KELP.
            table[Material.KELP.ordinal()] = 208;
        } catch (NoSuchFieldError e) {}
        try {
            // 1234 is in no switch, so KELP_PLANT is not a submerged crop here.
            table[Material.KELP_PLANT.ordinal()] = 1234;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.KNOWLEDGE_BOOK.ordinal()] = 1057;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LADDER.ordinal()] = 261;
        } catch (NoSuchFieldError e) {}
        try {
            // 1099 is in isLightSource's base list.
            table[Material.LANTERN.ordinal()] = 1099;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LAPIS_BLOCK.ordinal()] = 156;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LAPIS_LAZULI.ordinal()] = 725;
        } catch (NoSuchFieldError e) {}
        try {
            // 56 is in isOverworldOre's base list.
            table[Material.LAPIS_ORE.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            // 1145 is a version-17 label in isLightSource.
            table[Material.LARGE_AMETHYST_BUD.ordinal()] = 1145;
        } catch (NoSuchFieldError e) {}
        try {
            // 423 is in isDryBoneMealable's base list.
            table[Material.LARGE_FERN.ordinal()] = 423;
        } catch (NoSuchFieldError e) {}
        try {
            // 1154 is listed by both isLiquid and isLightSource.
            table[Material.LAVA.ordinal()] = 1154;
        } catch (NoSuchFieldError e) {}
        try {
            // 816 is in isConsumedOnBlockRightClick's base list.
            table[Material.LAVA_BUCKET.ordinal()] = 816;
        } catch (NoSuchFieldError e) {}
        try {
            // 1177 is a version-17 label in isLightSource.
            table[Material.LAVA_CAULDRON.ordinal()] = 1177;
        } catch (NoSuchFieldError e) {}
        try {
            // 1021 is the last of isTool's base extras.
            table[Material.LEAD.ordinal()] = 1021;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEATHER.ordinal()] = 819;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEATHER_BOOTS.ordinal()] = 778;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEATHER_CHESTPLATE.ordinal()] = 776;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEATHER_HELMET.ordinal()] = 775;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEATHER_HORSE_ARMOR.ordinal()] = 1020;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEATHER_LEGGINGS.ordinal()] = 777;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LECTERN.ordinal()] = 622;
        } catch (NoSuchFieldError e) {}
        try {
            // From here the LEGACY_ constants take labels from 1282 (LEGACY_AIR) to 1744, above
            // every modern label, which stop at 1281, so a legacy constant never shares a label
            // with a modern one. Most legacy labels appear in no switch and fall to default; the
            // ones that do are noted at their entries.
            table[Material.LEGACY_ACACIA_DOOR.ordinal()] = 1478;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ACACIA_DOOR_ITEM.ordinal()] = 1710;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ACACIA_FENCE.ordinal()] = 1474;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ACACIA_FENCE_GATE.ordinal()] = 1469;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ACACIA_STAIRS.ordinal()] = 1445;
        } catch (NoSuchFieldError e) {}
        try {
            // 1439 is the last of isRail's legacy labels.
            table[Material.LEGACY_ACTIVATOR_RAIL.ordinal()] = 1439;
        } catch (NoSuchFieldError e) {}
        try {
            // 1282 is in no switch; isAir finds LEGACY_AIR through TRANSPARENT_MATERIALS.
            table[Material.LEGACY_AIR.ordinal()] = 1282;
        } catch (NoSuchFieldError e) {}
        try {
            // 1427 is the highest label in isGravityBlock.
            table[Material.LEGACY_ANVIL.ordinal()] = 1427;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_APPLE.ordinal()] = 1540;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ARMOR_STAND.ordinal()] = 1696;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ARROW.ordinal()] = 1542;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BAKED_POTATO.ordinal()] = 1673;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BANNER.ordinal()] = 1705;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BARRIER.ordinal()] = 1448;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BEACON.ordinal()] = 1420;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BED.ordinal()] = 1635;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BEDROCK.ordinal()] = 1289;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BED_BLOCK.ordinal()] = 1308;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BEETROOT.ordinal()] = 1714;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BEETROOT_BLOCK.ordinal()] = 1489;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BEETROOT_SEEDS.ordinal()] = 1715;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BEETROOT_SOUP.ordinal()] = 1716;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BIRCH_DOOR.ordinal()] = 1476;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BIRCH_DOOR_ITEM.ordinal()] = 1708;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BIRCH_FENCE.ordinal()] = 1471;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BIRCH_FENCE_GATE.ordinal()] = 1466;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BIRCH_WOOD_STAIRS.ordinal()] = 1417;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BLACK_GLAZED_TERRACOTTA.ordinal()] = 1532;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BLACK_SHULKER_BOX.ordinal()] = 1516;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BLAZE_POWDER.ordinal()] = 1657;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BLAZE_ROD.ordinal()] = 1649;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BLUE_GLAZED_TERRACOTTA.ordinal()] = 1528;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BLUE_SHULKER_BOX.ordinal()] = 1512;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BOAT.ordinal()] = 1613;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BOAT_ACACIA.ordinal()] = 1727;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BOAT_BIRCH.ordinal()] = 1725;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BOAT_DARK_OAK.ordinal()] = 1728;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BOAT_JUNGLE.ordinal()] = 1726;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BOAT_SPRUCE.ordinal()] = 1724;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BONE.ordinal()] = 1632;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BONE_BLOCK.ordinal()] = 1498;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BOOK.ordinal()] = 1620;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BOOKSHELF.ordinal()] = 1329;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BOOK_AND_QUILL.ordinal()] = 1666;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BOW.ordinal()] = 1541;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BOWL.ordinal()] = 1561;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BREAD.ordinal()] = 1577;
        } catch (NoSuchFieldError e) {}
        try {
            // 1399 is in isLightSource's base list.
            table[Material.LEGACY_BREWING_STAND.ordinal()] = 1399;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BREWING_STAND_ITEM.ordinal()] = 1659;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BRICK.ordinal()] = 1327;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BRICK_STAIRS.ordinal()] = 1390;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BROWN_GLAZED_TERRACOTTA.ordinal()] = 1529;
        } catch (NoSuchFieldError e) {}
        try {
            // 1321 is in isLightSource's base list.
            table[Material.LEGACY_BROWN_MUSHROOM.ordinal()] = 1321;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BROWN_SHULKER_BOX.ordinal()] = 1513;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_BUCKET.ordinal()] = 1605;
        } catch (NoSuchFieldError e) {}
        try {
            // 1344 is in isLightSource's base list.
            table[Material.LEGACY_BURNING_FURNACE.ordinal()] = 1344;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CACTUS.ordinal()] = 1363;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CAKE.ordinal()] = 1634;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CAKE_BLOCK.ordinal()] = 1374;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CARPET.ordinal()] = 1453;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CARROT.ordinal()] = 1423;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CARROT_ITEM.ordinal()] = 1671;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CARROT_STICK.ordinal()] = 1678;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CAULDRON.ordinal()] = 1400;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CAULDRON_ITEM.ordinal()] = 1660;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CHAINMAIL_BOOTS.ordinal()] = 1585;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CHAINMAIL_CHESTPLATE.ordinal()] = 1583;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CHAINMAIL_HELMET.ordinal()] = 1582;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CHAINMAIL_LEGGINGS.ordinal()] = 1584;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CHEST.ordinal()] = 1336;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CHORUS_FLOWER.ordinal()] = 1482;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CHORUS_FRUIT.ordinal()] = 1712;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CHORUS_FRUIT_POPPED.ordinal()] = 1713;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CHORUS_PLANT.ordinal()] = 1481;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CLAY.ordinal()] = 1364;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CLAY_BALL.ordinal()] = 1617;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CLAY_BRICK.ordinal()] = 1616;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COAL.ordinal()] = 1543;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COAL_BLOCK.ordinal()] = 1455;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COAL_ORE.ordinal()] = 1298;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COBBLESTONE.ordinal()] = 1286;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COBBLESTONE_STAIRS.ordinal()] = 1349;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COBBLE_WALL.ordinal()] = 1421;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COCOA.ordinal()] = 1409;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COMMAND.ordinal()] = 1419;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COMMAND_CHAIN.ordinal()] = 1493;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COMMAND_MINECART.ordinal()] = 1702;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COMMAND_REPEATING.ordinal()] = 1492;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COMPASS.ordinal()] = 1625;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CONCRETE.ordinal()] = 1533;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CONCRETE_POWDER.ordinal()] = 1534;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COOKED_BEEF.ordinal()] = 1644;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COOKED_CHICKEN.ordinal()] = 1646;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COOKED_FISH.ordinal()] = 1630;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COOKED_MUTTON.ordinal()] = 1704;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COOKED_RABBIT.ordinal()] = 1692;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_COOKIE.ordinal()] = 1637;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CROPS.ordinal()] = 1341;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CYAN_GLAZED_TERRACOTTA.ordinal()] = 1526;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_CYAN_SHULKER_BOX.ordinal()] = 1510;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DARK_OAK_DOOR.ordinal()] = 1479;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DARK_OAK_DOOR_ITEM.ordinal()] = 1711;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DARK_OAK_FENCE.ordinal()] = 1473;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DARK_OAK_FENCE_GATE.ordinal()] = 1468;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DARK_OAK_STAIRS.ordinal()] = 1446;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DAYLIGHT_DETECTOR.ordinal()] = 1433;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DAYLIGHT_DETECTOR_INVERTED.ordinal()] = 1460;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DEAD_BUSH.ordinal()] = 1314;
        } catch (NoSuchFieldError e) {}
        try {
            // 1310 is in isRail's legacy labels.
            table[Material.LEGACY_DETECTOR_RAIL.ordinal()] = 1310;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND.ordinal()] = 1544;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_AXE.ordinal()] = 1559;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_BARDING.ordinal()] = 1699;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_BLOCK.ordinal()] = 1339;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_BOOTS.ordinal()] = 1593;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_CHESTPLATE.ordinal()] = 1591;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_HELMET.ordinal()] = 1590;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_HOE.ordinal()] = 1573;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_LEGGINGS.ordinal()] = 1592;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_ORE.ordinal()] = 1338;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_PICKAXE.ordinal()] = 1558;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_SPADE.ordinal()] = 1557;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIAMOND_SWORD.ordinal()] = 1556;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIODE.ordinal()] = 1636;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIODE_BLOCK_OFF.ordinal()] = 1375;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIODE_BLOCK_ON.ordinal()] = 1376;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DIRT.ordinal()] = 1285;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DISPENSER.ordinal()] = 1305;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DOUBLE_PLANT.ordinal()] = 1457;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DOUBLE_STEP.ordinal()] = 1325;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DOUBLE_STONE_SLAB2.ordinal()] = 1463;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DRAGONS_BREATH.ordinal()] = 1717;
        } catch (NoSuchFieldError e) {}
        try {
            // 1404 is listed by both isGravityBlock and isLightSource.
            table[Material.LEGACY_DRAGON_EGG.ordinal()] = 1404;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_DROPPER.ordinal()] = 1440;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_EGG.ordinal()] = 1624;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ELYTRA.ordinal()] = 1723;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_EMERALD.ordinal()] = 1668;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_EMERALD_BLOCK.ordinal()] = 1415;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_EMERALD_ORE.ordinal()] = 1411;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_EMPTY_MAP.ordinal()] = 1675;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ENCHANTED_BOOK.ordinal()] = 1683;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ENCHANTMENT_TABLE.ordinal()] = 1398;
        } catch (NoSuchFieldError e) {}
        try {
            // 1412 is in isLightSource's base list.
            table[Material.LEGACY_ENDER_CHEST.ordinal()] = 1412;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ENDER_PEARL.ordinal()] = 1648;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ENDER_PORTAL.ordinal()] = 1401;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ENDER_PORTAL_FRAME.ordinal()] = 1402;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ENDER_STONE.ordinal()] = 1403;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_END_BRICKS.ordinal()] = 1488;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_END_CRYSTAL.ordinal()] = 1706;
        } catch (NoSuchFieldError e) {}
        try {
            // 1491 is the highest label in isLightSource's base list.
            table[Material.LEGACY_END_GATEWAY.ordinal()] = 1491;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_END_ROD.ordinal()] = 1480;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_EXPLOSIVE_MINECART.ordinal()] = 1687;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_EXP_BOTTLE.ordinal()] = 1664;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_EYE_OF_ENDER.ordinal()] = 1661;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FEATHER.ordinal()] = 1568;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FENCE.ordinal()] = 1367;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FENCE_GATE.ordinal()] = 1389;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FERMENTED_SPIDER_EYE.ordinal()] = 1656;
        } catch (NoSuchFieldError e) {}
        try {
            // 1333 is in isLightSource's base list.
            table[Material.LEGACY_FIRE.ordinal()] = 1333;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FIREBALL.ordinal()] = 1665;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FIREWORK.ordinal()] = 1681;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FIREWORK_CHARGE.ordinal()] = 1682;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FISHING_ROD.ordinal()] = 1626;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FLINT.ordinal()] = 1598;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FLINT_AND_STEEL.ordinal()] = 1539;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FLOWER_POT.ordinal()] = 1422;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FLOWER_POT_ITEM.ordinal()] = 1670;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_FROSTED_ICE.ordinal()] = 1494;
        } catch (NoSuchFieldError e) {}
        try {
            // 1343 is in isPossibleLightSource's base list.
            table[Material.LEGACY_FURNACE.ordinal()] = 1343;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GHAST_TEAR.ordinal()] = 1650;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GLASS.ordinal()] = 1302;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GLASS_BOTTLE.ordinal()] = 1654;
        } catch (NoSuchFieldError e) {}
        try {
            // 1356 is in isLightSource's base list.
            table[Material.LEGACY_GLOWING_REDSTONE_ORE.ordinal()] = 1356;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GLOWSTONE.ordinal()] = 1371;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GLOWSTONE_DUST.ordinal()] = 1628;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLDEN_APPLE.ordinal()] = 1602;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLDEN_CARROT.ordinal()] = 1676;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_AXE.ordinal()] = 1566;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_BARDING.ordinal()] = 1698;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_BLOCK.ordinal()] = 1323;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_BOOTS.ordinal()] = 1597;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_CHESTPLATE.ordinal()] = 1595;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_HELMET.ordinal()] = 1594;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_HOE.ordinal()] = 1574;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_INGOT.ordinal()] = 1546;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_LEGGINGS.ordinal()] = 1596;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_NUGGET.ordinal()] = 1651;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_ORE.ordinal()] = 1296;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_PICKAXE.ordinal()] = 1565;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_PLATE.ordinal()] = 1429;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_RECORD.ordinal()] = 1733;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_SPADE.ordinal()] = 1564;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GOLD_SWORD.ordinal()] = 1563;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GRASS.ordinal()] = 1284;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GRASS_PATH.ordinal()] = 1490;
        } catch (NoSuchFieldError e) {}
        try {
            // 1295 is in isGravityBlock's list.
            table[Material.LEGACY_GRAVEL.ordinal()] = 1295;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GRAY_GLAZED_TERRACOTTA.ordinal()] = 1524;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GRAY_SHULKER_BOX.ordinal()] = 1508;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GREEN_GLAZED_TERRACOTTA.ordinal()] = 1530;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GREEN_RECORD.ordinal()] = 1734;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GREEN_SHULKER_BOX.ordinal()] = 1514;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_GRILLED_PORK.ordinal()] = 1600;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_HARD_CLAY.ordinal()] = 1454;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_HAY_BLOCK.ordinal()] = 1452;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_HOPPER.ordinal()] = 1436;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_HOPPER_MINECART.ordinal()] = 1688;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_HUGE_MUSHROOM_1.ordinal()] = 1381;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_HUGE_MUSHROOM_2.ordinal()] = 1382;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ICE.ordinal()] = 1361;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_INK_SACK.ordinal()] = 1631;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_AXE.ordinal()] = 1538;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_BARDING.ordinal()] = 1697;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_BLOCK.ordinal()] = 1324;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_BOOTS.ordinal()] = 1589;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_CHESTPLATE.ordinal()] = 1587;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_DOOR.ordinal()] = 1610;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_DOOR_BLOCK.ordinal()] = 1353;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_FENCE.ordinal()] = 1383;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_HELMET.ordinal()] = 1586;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_HOE.ordinal()] = 1572;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_INGOT.ordinal()] = 1545;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_LEGGINGS.ordinal()] = 1588;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_NUGGET.ordinal()] = 1731;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_ORE.ordinal()] = 1297;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_PICKAXE.ordinal()] = 1537;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_PLATE.ordinal()] = 1430;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_SPADE.ordinal()] = 1536;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_SWORD.ordinal()] = 1547;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_IRON_TRAPDOOR.ordinal()] = 1449;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ITEM_FRAME.ordinal()] = 1669;
        } catch (NoSuchFieldError e) {}
        try {
            // 1373 is in isLightSource's base list.
            table[Material.LEGACY_JACK_O_LANTERN.ordinal()] = 1373;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_JUKEBOX.ordinal()] = 1366;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_JUNGLE_DOOR.ordinal()] = 1477;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_JUNGLE_DOOR_ITEM.ordinal()] = 1709;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_JUNGLE_FENCE.ordinal()] = 1472;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_JUNGLE_FENCE_GATE.ordinal()] = 1467;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_JUNGLE_WOOD_STAIRS.ordinal()] = 1418;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_KNOWLEDGE_BOOK.ordinal()] = 1732;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LADDER.ordinal()] = 1347;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LAPIS_BLOCK.ordinal()] = 1304;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LAPIS_ORE.ordinal()] = 1303;
        } catch (NoSuchFieldError e) {}
        try {
            // 1292 is listed by both isLiquid and isLightSource.
            table[Material.LEGACY_LAVA.ordinal()] = 1292;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LAVA_BUCKET.ordinal()] = 1607;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LEASH.ordinal()] = 1700;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LEATHER.ordinal()] = 1614;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LEATHER_BOOTS.ordinal()] = 1581;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LEATHER_CHESTPLATE.ordinal()] = 1579;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LEATHER_HELMET.ordinal()] = 1578;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LEATHER_LEGGINGS.ordinal()] = 1580;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LEAVES.ordinal()] = 1300;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LEAVES_2.ordinal()] = 1443;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LEVER.ordinal()] = 1351;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LIGHT_BLUE_GLAZED_TERRACOTTA.ordinal()] = 1520;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LIGHT_BLUE_SHULKER_BOX.ordinal()] = 1504;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LIME_GLAZED_TERRACOTTA.ordinal()] = 1522;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LIME_SHULKER_BOX.ordinal()] = 1506;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LINGERING_POTION.ordinal()] = 1721;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LOG.ordinal()] = 1299;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LOG_2.ordinal()] = 1444;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_LONG_GRASS.ordinal()] = 1313;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MAGENTA_GLAZED_TERRACOTTA.ordinal()] = 1519;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MAGENTA_SHULKER_BOX.ordinal()] = 1503;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MAGMA.ordinal()] = 1495;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MAGMA_CREAM.ordinal()] = 1658;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MAP.ordinal()] = 1638;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MELON.ordinal()] = 1640;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MELON_BLOCK.ordinal()] = 1385;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MELON_SEEDS.ordinal()] = 1642;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MELON_STEM.ordinal()] = 1387;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MILK_BUCKET.ordinal()] = 1615;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MINECART.ordinal()] = 1608;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MOB_SPAWNER.ordinal()] = 1334;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MONSTER_EGG.ordinal()] = 1663;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MONSTER_EGGS.ordinal()] = 1379;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MOSSY_COBBLESTONE.ordinal()] = 1330;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MUSHROOM_SOUP.ordinal()] = 1562;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MUTTON.ordinal()] = 1703;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_MYCEL.ordinal()] = 1392;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_NAME_TAG.ordinal()] = 1701;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_NETHERRACK.ordinal()] = 1369;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_NETHER_BRICK.ordinal()] = 1394;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_NETHER_BRICK_ITEM.ordinal()] = 1685;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_NETHER_BRICK_STAIRS.ordinal()] = 1396;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_NETHER_FENCE.ordinal()] = 1395;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_NETHER_STALK.ordinal()] = 1652;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_NETHER_STAR.ordinal()] = 1679;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_NETHER_WARTS.ordinal()] = 1397;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_NETHER_WART_BLOCK.ordinal()] = 1496;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_NOTE_BLOCK.ordinal()] = 1307;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_OBSERVER.ordinal()] = 1500;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_OBSIDIAN.ordinal()] = 1331;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ORANGE_GLAZED_TERRACOTTA.ordinal()] = 1518;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ORANGE_SHULKER_BOX.ordinal()] = 1502;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PACKED_ICE.ordinal()] = 1456;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PAINTING.ordinal()] = 1601;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PAPER.ordinal()] = 1619;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PINK_GLAZED_TERRACOTTA.ordinal()] = 1523;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PINK_SHULKER_BOX.ordinal()] = 1507;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PISTON_BASE.ordinal()] = 1315;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PISTON_EXTENSION.ordinal()] = 1316;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PISTON_MOVING_PIECE.ordinal()] = 1318;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PISTON_STICKY_BASE.ordinal()] = 1311;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_POISONOUS_POTATO.ordinal()] = 1674;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PORK.ordinal()] = 1599;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PORTAL.ordinal()] = 1372;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_POTATO.ordinal()] = 1424;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_POTATO_ITEM.ordinal()] = 1672;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_POTION.ordinal()] = 1653;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_POWERED_MINECART.ordinal()] = 1623;
        } catch (NoSuchFieldError e) {}
        try {
            // 1309 opens isRail's legacy labels.
            table[Material.LEGACY_POWERED_RAIL.ordinal()] = 1309;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PRISMARINE.ordinal()] = 1450;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PRISMARINE_CRYSTALS.ordinal()] = 1690;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PRISMARINE_SHARD.ordinal()] = 1689;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PUMPKIN.ordinal()] = 1368;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PUMPKIN_PIE.ordinal()] = 1680;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PUMPKIN_SEEDS.ordinal()] = 1641;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PUMPKIN_STEM.ordinal()] = 1386;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PURPLE_GLAZED_TERRACOTTA.ordinal()] = 1527;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PURPLE_SHULKER_BOX.ordinal()] = 1511;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PURPUR_BLOCK.ordinal()] = 1483;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PURPUR_DOUBLE_SLAB.ordinal()] = 1486;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PURPUR_PILLAR.ordinal()] = 1484;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PURPUR_SLAB.ordinal()] = 1487;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_PURPUR_STAIRS.ordinal()] = 1485;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_QUARTZ.ordinal()] = 1686;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_QUARTZ_BLOCK.ordinal()] = 1437;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_QUARTZ_ORE.ordinal()] = 1435;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_QUARTZ_STAIRS.ordinal()] = 1438;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RABBIT.ordinal()] = 1691;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RABBIT_FOOT.ordinal()] = 1694;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RABBIT_HIDE.ordinal()] = 1695;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RABBIT_STEW.ordinal()] = 1693;
        } catch (NoSuchFieldError e) {}
        try {
            // 1348 is in isRail's legacy labels.
            table[Material.LEGACY_RAILS.ordinal()] = 1348;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RAW_BEEF.ordinal()] = 1643;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RAW_CHICKEN.ordinal()] = 1645;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RAW_FISH.ordinal()] = 1629;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RECORD_10.ordinal()] = 1742;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RECORD_11.ordinal()] = 1743;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RECORD_12.ordinal()] = 1744;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RECORD_3.ordinal()] = 1735;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RECORD_4.ordinal()] = 1736;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RECORD_5.ordinal()] = 1737;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RECORD_6.ordinal()] = 1738;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RECORD_7.ordinal()] = 1739;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RECORD_8.ordinal()] = 1740;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RECORD_9.ordinal()] = 1741;
        } catch (NoSuchFieldError e) {}
        try {
            // 1611 is in isPossibleLightSource's base list.
            table[Material.LEGACY_REDSTONE.ordinal()] = 1611;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_REDSTONE_BLOCK.ordinal()] = 1434;
        } catch (NoSuchFieldError e) {}
        try {
            // 1684 is the highest label in isPossibleLightSource.
            table[Material.LEGACY_REDSTONE_COMPARATOR.ordinal()] = 1684;
        } catch (NoSuchFieldError e) {}
        try {
            // 1431 is in isPossibleLightSource; the ON form at 1432 is in isLightSource.
            table[Material.LEGACY_REDSTONE_COMPARATOR_OFF.ordinal()] = 1431;
        } catch (NoSuchFieldError e) {}
        try {
            // 1432 is in isLightSource's base list.
            table[Material.LEGACY_REDSTONE_COMPARATOR_ON.ordinal()] = 1432;
        } catch (NoSuchFieldError e) {}
        try {
            // 1405 is in isPossibleLightSource; the ON form at 1406 is in isLightSource.
            table[Material.LEGACY_REDSTONE_LAMP_OFF.ordinal()] = 1405;
        } catch (NoSuchFieldError e) {}
        try {
            // 1406 is in isLightSource's base list.
            table[Material.LEGACY_REDSTONE_LAMP_ON.ordinal()] = 1406;
        } catch (NoSuchFieldError e) {}
        try {
            // 1355 is in isPossibleLightSource's base list.
            table[Material.LEGACY_REDSTONE_ORE.ordinal()] = 1355;
        } catch (NoSuchFieldError e) {}
        try {
            // 1357 is in isPossibleLightSource; the ON form at 1358 is in isLightSource.
            table[Material.LEGACY_REDSTONE_TORCH_OFF.ordinal()] = 1357;
        } catch (NoSuchFieldError e) {}
        try {
            // 1358 is in isLightSource's base list.
            table[Material.LEGACY_REDSTONE_TORCH_ON.ordinal()] = 1358;
        } catch (NoSuchFieldError e) {}
        try {
            // 1337 is in isPossibleLightSource's base list.
            table[Material.LEGACY_REDSTONE_WIRE.ordinal()] = 1337;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RED_GLAZED_TERRACOTTA.ordinal()] = 1531;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RED_MUSHROOM.ordinal()] = 1322;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RED_NETHER_BRICK.ordinal()] = 1497;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RED_ROSE.ordinal()] = 1320;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RED_SANDSTONE.ordinal()] = 1461;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RED_SANDSTONE_STAIRS.ordinal()] = 1462;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_RED_SHULKER_BOX.ordinal()] = 1515;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_ROTTEN_FLESH.ordinal()] = 1647;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SADDLE.ordinal()] = 1609;
        } catch (NoSuchFieldError e) {}
        try {
            // 1294 is in isGravityBlock's list.
            table[Material.LEGACY_SAND.ordinal()] = 1294;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SANDSTONE.ordinal()] = 1306;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SANDSTONE_STAIRS.ordinal()] = 1410;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SAPLING.ordinal()] = 1288;
        } catch (NoSuchFieldError e) {}
        try {
            // 1451 is in isLightSource's base list.
            table[Material.LEGACY_SEA_LANTERN.ordinal()] = 1451;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SEEDS.ordinal()] = 1575;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SHEARS.ordinal()] = 1639;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SHIELD.ordinal()] = 1722;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SHULKER_SHELL.ordinal()] = 1730;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SIGN.ordinal()] = 1603;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SIGN_POST.ordinal()] = 1345;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SILVER_GLAZED_TERRACOTTA.ordinal()] = 1525;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SILVER_SHULKER_BOX.ordinal()] = 1509;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SKULL.ordinal()] = 1426;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SKULL_ITEM.ordinal()] = 1677;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SLIME_BALL.ordinal()] = 1621;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SLIME_BLOCK.ordinal()] = 1447;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SMOOTH_BRICK.ordinal()] = 1380;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SMOOTH_STAIRS.ordinal()] = 1391;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SNOW.ordinal()] = 1360;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SNOW_BALL.ordinal()] = 1612;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SNOW_BLOCK.ordinal()] = 1362;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SOIL.ordinal()] = 1342;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SOUL_SAND.ordinal()] = 1370;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SPECKLED_MELON.ordinal()] = 1662;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SPECTRAL_ARROW.ordinal()] = 1719;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SPIDER_EYE.ordinal()] = 1655;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SPLASH_POTION.ordinal()] = 1718;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SPONGE.ordinal()] = 1301;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SPRUCE_DOOR.ordinal()] = 1475;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SPRUCE_DOOR_ITEM.ordinal()] = 1707;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SPRUCE_FENCE.ordinal()] = 1470;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SPRUCE_FENCE_GATE.ordinal()] = 1465;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SPRUCE_WOOD_STAIRS.ordinal()] = 1416;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STAINED_CLAY.ordinal()] = 1441;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STAINED_GLASS.ordinal()] = 1377;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STAINED_GLASS_PANE.ordinal()] = 1442;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STANDING_BANNER.ordinal()] = 1458;
        } catch (NoSuchFieldError e) {}
        try {
            // 1293 is the last of isLiquid's legacy labels.
            table[Material.LEGACY_STATIONARY_LAVA.ordinal()] = 1293;
        } catch (NoSuchFieldError e) {}
        try {
            // 1291 is in isLiquid's legacy labels.
            table[Material.LEGACY_STATIONARY_WATER.ordinal()] = 1291;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STEP.ordinal()] = 1326;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STICK.ordinal()] = 1560;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STONE.ordinal()] = 1283;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STONE_AXE.ordinal()] = 1555;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STONE_BUTTON.ordinal()] = 1359;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STONE_HOE.ordinal()] = 1571;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STONE_PICKAXE.ordinal()] = 1554;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STONE_PLATE.ordinal()] = 1352;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STONE_SLAB2.ordinal()] = 1464;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STONE_SPADE.ordinal()] = 1553;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STONE_SWORD.ordinal()] = 1552;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STORAGE_MINECART.ordinal()] = 1622;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STRING.ordinal()] = 1567;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STRUCTURE_BLOCK.ordinal()] = 1535;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_STRUCTURE_VOID.ordinal()] = 1499;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SUGAR.ordinal()] = 1633;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SUGAR_CANE.ordinal()] = 1618;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SUGAR_CANE_BLOCK.ordinal()] = 1365;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_SULPHUR.ordinal()] = 1569;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_THIN_GLASS.ordinal()] = 1384;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_TIPPED_ARROW.ordinal()] = 1720;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_TNT.ordinal()] = 1328;
        } catch (NoSuchFieldError e) {}
        try {
            // 1332 is in isLightSource's base list.
            table[Material.LEGACY_TORCH.ordinal()] = 1332;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_TOTEM.ordinal()] = 1729;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_TRAPPED_CHEST.ordinal()] = 1428;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_TRAP_DOOR.ordinal()] = 1378;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_TRIPWIRE.ordinal()] = 1414;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_TRIPWIRE_HOOK.ordinal()] = 1413;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_VINE.ordinal()] = 1388;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WALL_BANNER.ordinal()] = 1459;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WALL_SIGN.ordinal()] = 1350;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WATCH.ordinal()] = 1627;
        } catch (NoSuchFieldError e) {}
        try {
            // 1290 opens isLiquid's legacy labels.
            table[Material.LEGACY_WATER.ordinal()] = 1290;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WATER_BUCKET.ordinal()] = 1606;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WATER_LILY.ordinal()] = 1393;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WEB.ordinal()] = 1312;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WHEAT.ordinal()] = 1576;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WHITE_GLAZED_TERRACOTTA.ordinal()] = 1517;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WHITE_SHULKER_BOX.ordinal()] = 1501;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD.ordinal()] = 1287;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOODEN_DOOR.ordinal()] = 1346;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD_AXE.ordinal()] = 1551;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD_BUTTON.ordinal()] = 1425;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD_DOOR.ordinal()] = 1604;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD_DOUBLE_STEP.ordinal()] = 1407;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD_HOE.ordinal()] = 1570;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD_PICKAXE.ordinal()] = 1550;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD_PLATE.ordinal()] = 1354;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD_SPADE.ordinal()] = 1549;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD_STAIRS.ordinal()] = 1335;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD_STEP.ordinal()] = 1408;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOD_SWORD.ordinal()] = 1548;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WOOL.ordinal()] = 1317;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WORKBENCH.ordinal()] = 1340;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_WRITTEN_BOOK.ordinal()] = 1667;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_YELLOW_FLOWER.ordinal()] = 1319;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_YELLOW_GLAZED_TERRACOTTA.ordinal()] = 1521;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LEGACY_YELLOW_SHULKER_BOX.ordinal()] = 1505;
        } catch (NoSuchFieldError e) {}
        try {
            // The LEGACY_ block ends here and modern constants resume with their labels below
            // 1282.
            table[Material.LEVER.ordinal()] = 624;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT.ordinal()] = 397;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHTNING_ROD.ordinal()] = 625;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_BANNER.ordinal()] = 1029;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_BED.ordinal()] = 873;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_CANDLE.ordinal()] = 1130;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_CANDLE_CAKE.ordinal()] = 1263;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_CARPET.ordinal()] = 402;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_CONCRETE.ordinal()] = 511;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_CONCRETE_POWDER.ordinal()] = 527;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_DYE.ordinal()] = 853;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_GLAZED_TERRACOTTA.ordinal()] = 495;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_SHULKER_BOX.ordinal()] = 479;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_STAINED_GLASS.ordinal()] = 427;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_STAINED_GLASS_PANE.ordinal()] = 443;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_TERRACOTTA.ordinal()] = 383;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_WALL_BANNER.ordinal()] = 1218;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_BLUE_WOOL.ordinal()] = 171;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_BANNER.ordinal()] = 1034;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_BED.ordinal()] = 878;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_CANDLE.ordinal()] = 1135;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_CANDLE_CAKE.ordinal()] = 1268;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_CARPET.ordinal()] = 407;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_CONCRETE.ordinal()] = 516;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_CONCRETE_POWDER.ordinal()] = 532;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_DYE.ordinal()] = 858;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_GLAZED_TERRACOTTA.ordinal()] = 500;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_SHULKER_BOX.ordinal()] = 484;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_STAINED_GLASS.ordinal()] = 432;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_STAINED_GLASS_PANE.ordinal()] = 448;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_TERRACOTTA.ordinal()] = 388;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_WALL_BANNER.ordinal()] = 1223;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_GRAY_WOOL.ordinal()] = 176;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIGHT_WEIGHTED_PRESSURE_PLATE.ordinal()] = 646;
        } catch (NoSuchFieldError e) {}
        try {
            // 419 is in isFlower's tall-flower run of 418 to 421.
            table[Material.LILAC.ordinal()] = 419;
        } catch (NoSuchFieldError e) {}
        try {
            // 195 closes isFlower's single-flower run.
            table[Material.LILY_OF_THE_VALLEY.ordinal()] = 195;
        } catch (NoSuchFieldError e) {}
        try {
            // 321 is in isCompostable's base list.
            table[Material.LILY_PAD.ordinal()] = 321;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_BANNER.ordinal()] = 1031;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_BED.ordinal()] = 875;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_CANDLE.ordinal()] = 1132;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_CANDLE_CAKE.ordinal()] = 1265;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_CARPET.ordinal()] = 404;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_CONCRETE.ordinal()] = 513;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_CONCRETE_POWDER.ordinal()] = 529;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_DYE.ordinal()] = 855;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_GLAZED_TERRACOTTA.ordinal()] = 497;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_SHULKER_BOX.ordinal()] = 481;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_STAINED_GLASS.ordinal()] = 429;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_STAINED_GLASS_PANE.ordinal()] = 445;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_TERRACOTTA.ordinal()] = 385;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_WALL_BANNER.ordinal()] = 1220;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LIME_WOOL.ordinal()] = 173;
        } catch (NoSuchFieldError e) {}
        try {
            // 1052 is listed by both isThrowable and isPotion.
            table[Material.LINGERING_POTION.ordinal()] = 1052;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LLAMA_SPAWN_EGG.ordinal()] = 940;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LODESTONE.ordinal()] = 1111;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.LOOM.ordinal()] = 1081;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_BANNER.ordinal()] = 1028;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_BED.ordinal()] = 872;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_CANDLE.ordinal()] = 1129;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_CANDLE_CAKE.ordinal()] = 1262;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_CARPET.ordinal()] = 401;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_CONCRETE.ordinal()] = 510;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_CONCRETE_POWDER.ordinal()] = 526;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_DYE.ordinal()] = 852;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_GLAZED_TERRACOTTA.ordinal()] = 494;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_SHULKER_BOX.ordinal()] = 478;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_STAINED_GLASS.ordinal()] = 426;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_STAINED_GLASS_PANE.ordinal()] = 442;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_TERRACOTTA.ordinal()] = 382;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_WALL_BANNER.ordinal()] = 1217;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGENTA_WOOL.ordinal()] = 170;
        } catch (NoSuchFieldError e) {}
        try {
            // 469 is in isLightSource's base list.
            table[Material.MAGMA_BLOCK.ordinal()] = 469;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGMA_CREAM.ordinal()] = 908;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAGMA_CUBE_SPAWN_EGG.ordinal()] = 941;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_BOAT.ordinal()] = 711;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_BUTTON.ordinal()] = 641;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_CHEST_BOAT.ordinal()] = 712;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_DOOR.ordinal()] = 664;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_FENCE.ordinal()] = 275;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_FENCE_GATE.ordinal()] = 683;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_LEAVES.ordinal()] = 149;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_LOG.ordinal()] = 111;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_PLANKS.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_PRESSURE_PLATE.ordinal()] = 654;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_PROPAGULE.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_ROOTS.ordinal()] = 112;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_SIGN.ordinal()] = 811;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_SLAB.ordinal()] = 221;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_STAIRS.ordinal()] = 345;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_TRAPDOOR.ordinal()] = 674;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_WALL_SIGN.ordinal()] = 1168;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MANGROVE_WOOD.ordinal()] = 140;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MAP.ordinal()] = 995;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MEDIUM_AMETHYST_BUD.ordinal()] = 1144;
        } catch (NoSuchFieldError e) {}
        try {
            // 314 is in isCompostable's base list.
            table[Material.MELON.ordinal()] = 314;
        } catch (NoSuchFieldError e) {}
        try {
            // 892 is in isPlantable.
            table[Material.MELON_SEEDS.ordinal()] = 892;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MELON_SLICE.ordinal()] = 889;
        } catch (NoSuchFieldError e) {}
        try {
            // 1175 is in isFarmCrop.
            table[Material.MELON_STEM.ordinal()] = 1175;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MILK_BUCKET.ordinal()] = 820;
        } catch (NoSuchFieldError e) {}
        try {
            // 691 is in isMinecart, and isRideableVehicle also compares MINECART by identity.
            table[Material.MINECART.ordinal()] = 691;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MOJANG_BANNER_PATTERN.ordinal()] = 1085;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MOOSHROOM_SPAWN_EGG.ordinal()] = 942;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MOSSY_COBBLESTONE.ordinal()] = 247;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MOSSY_COBBLESTONE_SLAB.ordinal()] = 595;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MOSSY_COBBLESTONE_STAIRS.ordinal()] = 577;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MOSSY_COBBLESTONE_WALL.ordinal()] = 351;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MOSSY_STONE_BRICKS.ordinal()] = 297;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MOSSY_STONE_BRICK_SLAB.ordinal()] = 593;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MOSSY_STONE_BRICK_STAIRS.ordinal()] = 575;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MOSSY_STONE_BRICK_WALL.ordinal()] = 355;
        } catch (NoSuchFieldError e) {}
        try {
            // 210 is in isDryBoneMealable's version-17 list.
            table[Material.MOSS_BLOCK.ordinal()] = 210;
        } catch (NoSuchFieldError e) {}
        try {
            // 209 is in isCompostable's version-17 list.
            table[Material.MOSS_CARPET.ordinal()] = 209;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MOVING_PISTON.ordinal()] = 1157;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUD.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUDDY_MANGROVE_ROOTS.ordinal()] = 113;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUD_BRICKS.ordinal()] = 301;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUD_BRICK_SLAB.ordinal()] = 232;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUD_BRICK_STAIRS.ordinal()] = 319;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUD_BRICK_WALL.ordinal()] = 358;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MULE_SPAWN_EGG.ordinal()] = 943;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSHROOM_STEM.ordinal()] = 310;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSHROOM_STEW.ordinal()] = 768;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_11.ordinal()] = 1069;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_13.ordinal()] = 1059;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_5.ordinal()] = 1072;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_BLOCKS.ordinal()] = 1061;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_CAT.ordinal()] = 1060;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_CHIRP.ordinal()] = 1062;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_FAR.ordinal()] = 1063;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_MALL.ordinal()] = 1064;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_MELLOHI.ordinal()] = 1065;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_OTHERSIDE.ordinal()] = 1071;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_PIGSTEP.ordinal()] = 1073;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_STAL.ordinal()] = 1066;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_STRAD.ordinal()] = 1067;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_WAIT.ordinal()] = 1070;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUSIC_DISC_WARD.ordinal()] = 1068;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MUTTON.ordinal()] = 1024;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.MYCELIUM.ordinal()] = 320;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NAME_TAG.ordinal()] = 1022;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NAUTILUS_SHELL.ordinal()] = 1077;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 5, kind 3: 736 + 25 + 3 = 764, counted only from version 16.
            table[Material.NETHERITE_AXE.ordinal()] = 764;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHERITE_BLOCK.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHERITE_BOOTS.ordinal()] = 798;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHERITE_CHESTPLATE.ordinal()] = 796;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHERITE_HELMET.ordinal()] = 795;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 5, kind 4: 736 + 25 + 4 = 765, counted only from version 16.
            table[Material.NETHERITE_HOE.ordinal()] = 765;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHERITE_INGOT.ordinal()] = 734;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHERITE_LEGGINGS.ordinal()] = 797;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 5, kind 2: 736 + 25 + 2 = 763, counted only from version 16.
            table[Material.NETHERITE_PICKAXE.ordinal()] = 763;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHERITE_SCRAP.ordinal()] = 735;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 5, kind 1: 736 + 25 + 1 = 762, counted only from version 16.
            table[Material.NETHERITE_SHOVEL.ordinal()] = 762;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 5, kind 0: 736 + 25 + 0 = 761, counted only from version 16.
            table[Material.NETHERITE_SWORD.ordinal()] = 761;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHERRACK.ordinal()] = 281;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHER_BRICK.ordinal()] = 1008;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHER_BRICKS.ordinal()] = 322;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHER_BRICK_FENCE.ordinal()] = 325;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHER_BRICK_SLAB.ordinal()] = 233;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHER_BRICK_STAIRS.ordinal()] = 326;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHER_BRICK_WALL.ordinal()] = 359;
        } catch (NoSuchFieldError e) {}
        try {
            // 60 is in isNetherOre's version-16 list.
            table[Material.NETHER_GOLD_ORE.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            // 1171 is in isLightSource's base list.
            table[Material.NETHER_PORTAL.ordinal()] = 1171;
        } catch (NoSuchFieldError e) {}
        try {
            // 61 is the only nether-ore label accepted on every version.
            table[Material.NETHER_QUARTZ_ORE.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            // 204 is in isCompostable's version-16 list.
            table[Material.NETHER_SPROUTS.ordinal()] = 204;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHER_STAR.ordinal()] = 1003;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHER_WART.ordinal()] = 902;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NETHER_WART_BLOCK.ordinal()] = 470;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.NOTE_BLOCK.ordinal()] = 632;
        } catch (NoSuchFieldError e) {}
        try {
            // 699 is the first label in isBoat.
            table[Material.OAK_BOAT.ordinal()] = 699;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_BUTTON.ordinal()] = 635;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_CHEST_BOAT.ordinal()] = 700;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_DOOR.ordinal()] = 658;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_FENCE.ordinal()] = 269;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_FENCE_GATE.ordinal()] = 677;
        } catch (NoSuchFieldError e) {}
        try {
            // 143 opens isCompostable's leaf run.
            table[Material.OAK_LEAVES.ordinal()] = 143;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_LOG.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_PLANKS.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_PRESSURE_PLATE.ordinal()] = 648;
        } catch (NoSuchFieldError e) {}
        try {
            // 33 opens isSapling's run.
            table[Material.OAK_SAPLING.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_SIGN.ordinal()] = 805;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_SLAB.ordinal()] = 215;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_STAIRS.ordinal()] = 339;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_TRAPDOOR.ordinal()] = 668;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_WALL_SIGN.ordinal()] = 1162;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OAK_WOOD.ordinal()] = 134;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OBSERVER.ordinal()] = 618;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OBSIDIAN.ordinal()] = 248;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OCELOT_SPAWN_EGG.ordinal()] = 944;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OCHRE_FROGLIGHT.ordinal()] = 1148;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_BANNER.ordinal()] = 1027;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_BED.ordinal()] = 871;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_CANDLE.ordinal()] = 1128;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_CANDLE_CAKE.ordinal()] = 1261;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_CARPET.ordinal()] = 400;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_CONCRETE.ordinal()] = 509;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_CONCRETE_POWDER.ordinal()] = 525;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_DYE.ordinal()] = 851;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_GLAZED_TERRACOTTA.ordinal()] = 493;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_SHULKER_BOX.ordinal()] = 477;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_STAINED_GLASS.ordinal()] = 425;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_STAINED_GLASS_PANE.ordinal()] = 441;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_TERRACOTTA.ordinal()] = 381;
        } catch (NoSuchFieldError e) {}
        try {
            // 190 is in isFlower's single-flower run.
            table[Material.ORANGE_TULIP.ordinal()] = 190;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_WALL_BANNER.ordinal()] = 1216;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ORANGE_WOOL.ordinal()] = 169;
        } catch (NoSuchFieldError e) {}
        try {
            // 193 is in isFlower's single-flower run.
            table[Material.OXEYE_DAISY.ordinal()] = 193;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OXIDIZED_COPPER.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OXIDIZED_CUT_COPPER.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OXIDIZED_CUT_COPPER_SLAB.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.OXIDIZED_CUT_COPPER_STAIRS.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PACKED_ICE.ordinal()] = 416;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PACKED_MUD.ordinal()] = 300;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PAINTING.ordinal()] = 802;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PANDA_SPAWN_EGG.ordinal()] = 945;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PAPER.ordinal()] = 830;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PARROT_SPAWN_EGG.ordinal()] = 946;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PEARLESCENT_FROGLIGHT.ordinal()] = 1150;
        } catch (NoSuchFieldError e) {}
        try {
            // 421 closes isFlower's tall-flower run.
            table[Material.PEONY.ordinal()] = 421;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PETRIFIED_OAK_SLAB.ordinal()] = 228;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PHANTOM_MEMBRANE.ordinal()] = 1076;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PHANTOM_SPAWN_EGG.ordinal()] = 947;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PIGLIN_BANNER_PATTERN.ordinal()] = 1087;
        } catch (NoSuchFieldError e) {}
        try {
            // 950 counts as a spawn egg from version 17.
            table[Material.PIGLIN_BRUTE_SPAWN_EGG.ordinal()] = 950;
        } catch (NoSuchFieldError e) {}
        try {
            // 949 counts as a spawn egg from version 16.
            table[Material.PIGLIN_SPAWN_EGG.ordinal()] = 949;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PIG_SPAWN_EGG.ordinal()] = 948;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PILLAGER_SPAWN_EGG.ordinal()] = 951;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_BANNER.ordinal()] = 1032;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_BED.ordinal()] = 876;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_CANDLE.ordinal()] = 1133;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_CANDLE_CAKE.ordinal()] = 1266;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_CARPET.ordinal()] = 405;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_CONCRETE.ordinal()] = 514;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_CONCRETE_POWDER.ordinal()] = 530;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_DYE.ordinal()] = 856;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_GLAZED_TERRACOTTA.ordinal()] = 498;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_SHULKER_BOX.ordinal()] = 482;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_STAINED_GLASS.ordinal()] = 430;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_STAINED_GLASS_PANE.ordinal()] = 446;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_TERRACOTTA.ordinal()] = 386;
        } catch (NoSuchFieldError e) {}
        try {
            // 192 is in isFlower's single-flower run.
            table[Material.PINK_TULIP.ordinal()] = 192;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_WALL_BANNER.ordinal()] = 1221;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PINK_WOOL.ordinal()] = 174;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PISTON.ordinal()] = 614;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PISTON_HEAD.ordinal()] = 1156;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PLAYER_HEAD.ordinal()] = 999;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PLAYER_WALL_HEAD.ordinal()] = 1212;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PODZOL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POINTED_DRIPSTONE.ordinal()] = 1147;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POISONOUS_POTATO.ordinal()] = 994;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLAR_BEAR_SPAWN_EGG.ordinal()] = 952;
        } catch (NoSuchFieldError e) {}
        try {
            // 8 is in isFixedRock's base list.
            table[Material.POLISHED_ANDESITE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_ANDESITE_SLAB.ordinal()] = 602;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_ANDESITE_STAIRS.ordinal()] = 585;
        } catch (NoSuchFieldError e) {}
        try {
            // 285 is isFixedRock's only version-16 label.
            table[Material.POLISHED_BASALT.ordinal()] = 285;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_BLACKSTONE.ordinal()] = 1117;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_BLACKSTONE_BRICKS.ordinal()] = 1121;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_BLACKSTONE_BRICK_SLAB.ordinal()] = 1122;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_BLACKSTONE_BRICK_STAIRS.ordinal()] = 1123;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_BLACKSTONE_BRICK_WALL.ordinal()] = 367;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_BLACKSTONE_BUTTON.ordinal()] = 634;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_BLACKSTONE_PRESSURE_PLATE.ordinal()] = 645;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_BLACKSTONE_SLAB.ordinal()] = 1118;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_BLACKSTONE_STAIRS.ordinal()] = 1119;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_BLACKSTONE_WALL.ordinal()] = 366;
        } catch (NoSuchFieldError e) {}
        try {
            // 11 is in isFixedRock's version-17 list.
            table[Material.POLISHED_DEEPSLATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_DEEPSLATE_SLAB.ordinal()] = 605;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_DEEPSLATE_STAIRS.ordinal()] = 588;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_DEEPSLATE_WALL.ordinal()] = 369;
        } catch (NoSuchFieldError e) {}
        try {
            // 6 is in isFixedRock's base list.
            table[Material.POLISHED_DIORITE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_DIORITE_SLAB.ordinal()] = 594;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_DIORITE_STAIRS.ordinal()] = 576;
        } catch (NoSuchFieldError e) {}
        try {
            // 4 is in isFixedRock's base list.
            table[Material.POLISHED_GRANITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_GRANITE_SLAB.ordinal()] = 591;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POLISHED_GRANITE_STAIRS.ordinal()] = 573;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POPPED_CHORUS_FRUIT.ordinal()] = 1044;
        } catch (NoSuchFieldError e) {}
        try {
            // 185 is in isFlower's single-flower run.
            table[Material.POPPY.ordinal()] = 185;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PORKCHOP.ordinal()] = 800;
        } catch (NoSuchFieldError e) {}
        try {
            // 992 is in isPlantable.
            table[Material.POTATO.ordinal()] = 992;
        } catch (NoSuchFieldError e) {}
        try {
            // 1208 is in isFarmCrop.
            table[Material.POTATOES.ordinal()] = 1208;
        } catch (NoSuchFieldError e) {}
        try {
            // 903 is in isPotion, and therefore in isConsumable.
            table[Material.POTION.ordinal()] = 903;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_ACACIA_SAPLING.ordinal()] = 1186;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_ALLIUM.ordinal()] = 1193;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_AZALEA_BUSH.ordinal()] = 1280;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_AZURE_BLUET.ordinal()] = 1194;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_BAMBOO.ordinal()] = 1246;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_BIRCH_SAPLING.ordinal()] = 1184;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_BLUE_ORCHID.ordinal()] = 1192;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_BROWN_MUSHROOM.ordinal()] = 1204;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_CACTUS.ordinal()] = 1206;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_CORNFLOWER.ordinal()] = 1200;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_CRIMSON_FUNGUS.ordinal()] = 1255;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_CRIMSON_ROOTS.ordinal()] = 1257;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_DANDELION.ordinal()] = 1190;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_DARK_OAK_SAPLING.ordinal()] = 1187;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_DEAD_BUSH.ordinal()] = 1205;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_FERN.ordinal()] = 1189;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_FLOWERING_AZALEA_BUSH.ordinal()] = 1281;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_JUNGLE_SAPLING.ordinal()] = 1185;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_LILY_OF_THE_VALLEY.ordinal()] = 1201;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_MANGROVE_PROPAGULE.ordinal()] = 1188;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_OAK_SAPLING.ordinal()] = 1182;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_ORANGE_TULIP.ordinal()] = 1196;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_OXEYE_DAISY.ordinal()] = 1199;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_PINK_TULIP.ordinal()] = 1198;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_POPPY.ordinal()] = 1191;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_RED_MUSHROOM.ordinal()] = 1203;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_RED_TULIP.ordinal()] = 1195;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_SPRUCE_SAPLING.ordinal()] = 1183;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_WARPED_FUNGUS.ordinal()] = 1256;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_WARPED_ROOTS.ordinal()] = 1258;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_WHITE_TULIP.ordinal()] = 1197;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POTTED_WITHER_ROSE.ordinal()] = 1202;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POWDER_SNOW.ordinal()] = 1276;
        } catch (NoSuchFieldError e) {}
        try {
            // 817 counts in isConsumedOnBlockRightClick only from version 17.
            table[Material.POWDER_SNOW_BUCKET.ordinal()] = 817;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.POWDER_SNOW_CAULDRON.ordinal()] = 1178;
        } catch (NoSuchFieldError e) {}
        try {
            // 686 opens isRail's modern labels.
            table[Material.POWERED_RAIL.ordinal()] = 686;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PRISMARINE.ordinal()] = 456;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PRISMARINE_BRICKS.ordinal()] = 457;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PRISMARINE_BRICK_SLAB.ordinal()] = 239;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PRISMARINE_BRICK_STAIRS.ordinal()] = 460;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PRISMARINE_CRYSTALS.ordinal()] = 1010;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PRISMARINE_SHARD.ordinal()] = 1009;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PRISMARINE_SLAB.ordinal()] = 238;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PRISMARINE_STAIRS.ordinal()] = 459;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PRISMARINE_WALL.ordinal()] = 353;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PUFFERFISH.ordinal()] = 844;
        } catch (NoSuchFieldError e) {}
        try {
            // 821 opens the fish-bucket labels in isConsumedOnBlockRightClick.
            table[Material.PUFFERFISH_BUCKET.ordinal()] = 821;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PUFFERFISH_SPAWN_EGG.ordinal()] = 953;
        } catch (NoSuchFieldError e) {}
        try {
            // 278 is in isCompostable's base list.
            table[Material.PUMPKIN.ordinal()] = 278;
        } catch (NoSuchFieldError e) {}
        try {
            // 1004 is in isCompostable's base list.
            table[Material.PUMPKIN_PIE.ordinal()] = 1004;
        } catch (NoSuchFieldError e) {}
        try {
            // 891 is in isPlantable.
            table[Material.PUMPKIN_SEEDS.ordinal()] = 891;
        } catch (NoSuchFieldError e) {}
        try {
            // 1174 is in isFarmCrop.
            table[Material.PUMPKIN_STEM.ordinal()] = 1174;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_BANNER.ordinal()] = 1036;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_BED.ordinal()] = 880;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_CANDLE.ordinal()] = 1137;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_CANDLE_CAKE.ordinal()] = 1270;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_CARPET.ordinal()] = 409;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_CONCRETE.ordinal()] = 518;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_CONCRETE_POWDER.ordinal()] = 534;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_DYE.ordinal()] = 860;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_GLAZED_TERRACOTTA.ordinal()] = 502;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_SHULKER_BOX.ordinal()] = 486;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_STAINED_GLASS.ordinal()] = 434;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_STAINED_GLASS_PANE.ordinal()] = 450;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_TERRACOTTA.ordinal()] = 390;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_WALL_BANNER.ordinal()] = 1225;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPLE_WOOL.ordinal()] = 178;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPUR_BLOCK.ordinal()] = 253;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPUR_PILLAR.ordinal()] = 254;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPUR_SLAB.ordinal()] = 237;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.PURPUR_STAIRS.ordinal()] = 255;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.QUARTZ.ordinal()] = 726;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.QUARTZ_BLOCK.ordinal()] = 376;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.QUARTZ_BRICKS.ordinal()] = 377;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.QUARTZ_PILLAR.ordinal()] = 378;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.QUARTZ_SLAB.ordinal()] = 234;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.QUARTZ_STAIRS.ordinal()] = 379;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RABBIT.ordinal()] = 1011;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RABBIT_FOOT.ordinal()] = 1014;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RABBIT_HIDE.ordinal()] = 1015;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RABBIT_SPAWN_EGG.ordinal()] = 954;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RABBIT_STEW.ordinal()] = 1013;
        } catch (NoSuchFieldError e) {}
        try {
            // 688 is in isRail's modern labels.
            table[Material.RAIL.ordinal()] = 688;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RAVAGER_SPAWN_EGG.ordinal()] = 955;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RAW_COPPER.ordinal()] = 730;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RAW_COPPER_BLOCK.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RAW_GOLD.ordinal()] = 732;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RAW_GOLD_BLOCK.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RAW_IRON.ordinal()] = 728;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RAW_IRON_BLOCK.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RECOVERY_COMPASS.ordinal()] = 835;
        } catch (NoSuchFieldError e) {}
        try {
            // 609 is in isPossibleLightSource's base list.
            table[Material.REDSTONE.ordinal()] = 609;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.REDSTONE_BLOCK.ordinal()] = 611;
        } catch (NoSuchFieldError e) {}
        try {
            // 631 is in isPossibleLightSource's base list.
            table[Material.REDSTONE_LAMP.ordinal()] = 631;
        } catch (NoSuchFieldError e) {}
        try {
            // 52 is listed by both isOverworldOre and isPossibleLightSource;
            // DEEPSLATE_REDSTONE_ORE at 53 is in both lists too, from version 17.
            table[Material.REDSTONE_ORE.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            // 610 is in isPossibleLightSource's base list.
            table[Material.REDSTONE_TORCH.ordinal()] = 610;
        } catch (NoSuchFieldError e) {}
        try {
            // 1169 is in isPossibleLightSource's base list.
            table[Material.REDSTONE_WALL_TORCH.ordinal()] = 1169;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.REDSTONE_WIRE.ordinal()] = 1161;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_BANNER.ordinal()] = 1040;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_BED.ordinal()] = 884;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_CANDLE.ordinal()] = 1141;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_CANDLE_CAKE.ordinal()] = 1274;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_CARPET.ordinal()] = 413;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_CONCRETE.ordinal()] = 522;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_CONCRETE_POWDER.ordinal()] = 538;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_DYE.ordinal()] = 864;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_GLAZED_TERRACOTTA.ordinal()] = 506;
        } catch (NoSuchFieldError e) {}
        try {
            // 199 is in isCrop's base list.
            table[Material.RED_MUSHROOM.ordinal()] = 199;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_MUSHROOM_BLOCK.ordinal()] = 309;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_NETHER_BRICKS.ordinal()] = 472;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_NETHER_BRICK_SLAB.ordinal()] = 601;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_NETHER_BRICK_STAIRS.ordinal()] = 584;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_NETHER_BRICK_WALL.ordinal()] = 361;
        } catch (NoSuchFieldError e) {}
        try {
            // 42 is in isGravityBlock's list.
            table[Material.RED_SAND.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_SANDSTONE.ordinal()] = 463;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_SANDSTONE_SLAB.ordinal()] = 235;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_SANDSTONE_STAIRS.ordinal()] = 466;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_SANDSTONE_WALL.ordinal()] = 354;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_SHULKER_BOX.ordinal()] = 490;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_STAINED_GLASS.ordinal()] = 438;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_STAINED_GLASS_PANE.ordinal()] = 454;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_TERRACOTTA.ordinal()] = 394;
        } catch (NoSuchFieldError e) {}
        try {
            // 189 is in isFlower's single-flower run.
            table[Material.RED_TULIP.ordinal()] = 189;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_WALL_BANNER.ordinal()] = 1229;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.RED_WOOL.ordinal()] = 182;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.REINFORCED_DEEPSLATE.ordinal()] = 307;
        } catch (NoSuchFieldError e) {}
        try {
            // 612 is in isPossibleLightSource's base list.
            table[Material.REPEATER.ordinal()] = 612;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.REPEATING_COMMAND_BLOCK.ordinal()] = 467;
        } catch (NoSuchFieldError e) {}
        try {
            // 1125 is a version-16 label in isLightSource.
            table[Material.RESPAWN_ANCHOR.ordinal()] = 1125;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ROOTED_DIRT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // 420 is in isFlower's tall-flower run.
            table[Material.ROSE_BUSH.ordinal()] = 420;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ROTTEN_FLESH.ordinal()] = 897;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SADDLE.ordinal()] = 690;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SALMON.ordinal()] = 842;
        } catch (NoSuchFieldError e) {}
        try {
            // 822 is one of the fish-bucket labels.
            table[Material.SALMON_BUCKET.ordinal()] = 822;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SALMON_SPAWN_EGG.ordinal()] = 956;
        } catch (NoSuchFieldError e) {}
        try {
            // 41 is the lowest label in isGravityBlock.
            table[Material.SAND.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SANDSTONE.ordinal()] = 157;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SANDSTONE_SLAB.ordinal()] = 226;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SANDSTONE_STAIRS.ordinal()] = 336;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SANDSTONE_WALL.ordinal()] = 362;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SCAFFOLDING.ordinal()] = 608;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SCULK.ordinal()] = 327;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SCULK_CATALYST.ordinal()] = 329;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SCULK_SENSOR.ordinal()] = 627;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SCULK_SHRIEKER.ordinal()] = 330;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SCULK_VEIN.ordinal()] = 328;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SCUTE.ordinal()] = 716;
        } catch (NoSuchFieldError e) {}
        try {
            // 166 is in isSubmergableCrop.
            table[Material.SEAGRASS.ordinal()] = 166;
        } catch (NoSuchFieldError e) {}
        try {
            // 462 is in isLightSource's base list.
            table[Material.SEA_LANTERN.ordinal()] = 462;
        } catch (NoSuchFieldError e) {}
        try {
            // 167 is listed by both isSubmergableCrop and isLightSource.
            table[Material.SEA_PICKLE.ordinal()] = 167;
        } catch (NoSuchFieldError e) {}
        try {
            // SHEARS joins TOOLS by direct reference.
            table[Material.SHEARS.ordinal()] = 888;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SHEEP_SPAWN_EGG.ordinal()] = 957;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SHIELD.ordinal()] = 1053;
        } catch (NoSuchFieldError e) {}
        try {
            // 1105 is a version-16 label in isLightSource.
            table[Material.SHROOMLIGHT.ordinal()] = 1105;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SHULKER_BOX.ordinal()] = 475;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SHULKER_SHELL.ordinal()] = 1055;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SHULKER_SPAWN_EGG.ordinal()] = 958;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SILVERFISH_SPAWN_EGG.ordinal()] = 959;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SKELETON_HORSE_SPAWN_EGG.ordinal()] = 961;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SKELETON_SKULL.ordinal()] = 997;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SKELETON_SPAWN_EGG.ordinal()] = 960;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SKELETON_WALL_SKULL.ordinal()] = 1209;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SKULL_BANNER_PATTERN.ordinal()] = 1084;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SLIME_BALL.ordinal()] = 832;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SLIME_BLOCK.ordinal()] = 616;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SLIME_SPAWN_EGG.ordinal()] = 962;
        } catch (NoSuchFieldError e) {}
        try {
            // 1143 opens the version-17 amethyst labels in isLightSource.
            table[Material.SMALL_AMETHYST_BUD.ordinal()] = 1143;
        } catch (NoSuchFieldError e) {}
        try {
            // 213 is accepted from version 17 by both isSubmergedBoneMealable and
            // isDryBoneMealable.
            table[Material.SMALL_DRIPLEAF.ordinal()] = 213;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMITHING_TABLE.ordinal()] = 1096;
        } catch (NoSuchFieldError e) {}
        try {
            // 1091 is in isPossibleLightSource's base list.
            table[Material.SMOKER.ordinal()] = 1091;
        } catch (NoSuchFieldError e) {}
        try {
            // 286 is in isFixedRock's version-17 list.
            table[Material.SMOOTH_BASALT.ordinal()] = 286;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMOOTH_QUARTZ.ordinal()] = 241;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMOOTH_QUARTZ_SLAB.ordinal()] = 598;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMOOTH_QUARTZ_STAIRS.ordinal()] = 581;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMOOTH_RED_SANDSTONE.ordinal()] = 242;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMOOTH_RED_SANDSTONE_SLAB.ordinal()] = 592;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMOOTH_RED_SANDSTONE_STAIRS.ordinal()] = 574;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMOOTH_SANDSTONE.ordinal()] = 243;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMOOTH_SANDSTONE_SLAB.ordinal()] = 597;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMOOTH_SANDSTONE_STAIRS.ordinal()] = 580;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMOOTH_STONE.ordinal()] = 244;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SMOOTH_STONE_SLAB.ordinal()] = 225;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SNOW.ordinal()] = 263;
        } catch (NoSuchFieldError e) {}
        try {
            // 818 is the first label in isThrowable.
            table[Material.SNOWBALL.ordinal()] = 818;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SNOW_BLOCK.ordinal()] = 265;
        } catch (NoSuchFieldError e) {}
        try {
            // 1104 is isPossibleLightSource's only version-16 label.
            table[Material.SOUL_CAMPFIRE.ordinal()] = 1104;
        } catch (NoSuchFieldError e) {}
        try {
            // 1160 is a version-16 label in isLightSource.
            table[Material.SOUL_FIRE.ordinal()] = 1160;
        } catch (NoSuchFieldError e) {}
        try {
            // 1100 is a version-16 label in isLightSource.
            table[Material.SOUL_LANTERN.ordinal()] = 1100;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SOUL_SAND.ordinal()] = 282;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SOUL_SOIL.ordinal()] = 283;
        } catch (NoSuchFieldError e) {}
        try {
            // 287 is a version-16 label in isLightSource.
            table[Material.SOUL_TORCH.ordinal()] = 287;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SOUL_WALL_TORCH.ordinal()] = 1170;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPAWNER.ordinal()] = 256;
        } catch (NoSuchFieldError e) {}
        try {
            // 1050 is in isProjectile.
            table[Material.SPECTRAL_ARROW.ordinal()] = 1050;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPIDER_EYE.ordinal()] = 905;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPIDER_SPAWN_EGG.ordinal()] = 963;
        } catch (NoSuchFieldError e) {}
        try {
            // 1049 is listed by both isThrowable and isPotion.
            table[Material.SPLASH_POTION.ordinal()] = 1049;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPONGE.ordinal()] = 152;
        } catch (NoSuchFieldError e) {}
        try {
            // 197 counts in isFlowerLike only from version 17.
            table[Material.SPORE_BLOSSOM.ordinal()] = 197;
        } catch (NoSuchFieldError e) {}
        try {
            // 701 is one of isBoat's labels.
            table[Material.SPRUCE_BOAT.ordinal()] = 701;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_BUTTON.ordinal()] = 636;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_CHEST_BOAT.ordinal()] = 702;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_DOOR.ordinal()] = 659;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_FENCE.ordinal()] = 270;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_FENCE_GATE.ordinal()] = 678;
        } catch (NoSuchFieldError e) {}
        try {
            // 144 is in isCompostable's leaf run.
            table[Material.SPRUCE_LEAVES.ordinal()] = 144;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_LOG.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_PLANKS.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_PRESSURE_PLATE.ordinal()] = 649;
        } catch (NoSuchFieldError e) {}
        try {
            // 34 is in isSapling's run.
            table[Material.SPRUCE_SAPLING.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_SIGN.ordinal()] = 806;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_SLAB.ordinal()] = 216;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_STAIRS.ordinal()] = 340;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_TRAPDOOR.ordinal()] = 669;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_WALL_SIGN.ordinal()] = 1163;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SPRUCE_WOOD.ordinal()] = 135;
        } catch (NoSuchFieldError e) {}
        try {
            // 839 is isTool's only version-17 label.
            table[Material.SPYGLASS.ordinal()] = 839;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SQUID_SPAWN_EGG.ordinal()] = 964;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STICK.ordinal()] = 766;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STICKY_PISTON.ordinal()] = 615;
        } catch (NoSuchFieldError e) {}
        try {
            // 2 is the lowest label used by any switch.
            table[Material.STONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STONECUTTER.ordinal()] = 1097;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 1, kind 3: 736 + 5 + 3 = 744.
            table[Material.STONE_AXE.ordinal()] = 744;
        } catch (NoSuchFieldError e) {}
        try {
            // 296 opens isFixedRock's base stone-brick run.
            table[Material.STONE_BRICKS.ordinal()] = 296;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STONE_BRICK_SLAB.ordinal()] = 231;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STONE_BRICK_STAIRS.ordinal()] = 318;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STONE_BRICK_WALL.ordinal()] = 357;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STONE_BUTTON.ordinal()] = 633;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STONE_HOE.ordinal()] = 745;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STONE_PICKAXE.ordinal()] = 743;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STONE_PRESSURE_PLATE.ordinal()] = 644;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STONE_SHOVEL.ordinal()] = 742;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STONE_SLAB.ordinal()] = 224;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STONE_STAIRS.ordinal()] = 579;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 1, kind 0: 736 + 5 + 0 = 741.
            table[Material.STONE_SWORD.ordinal()] = 741;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRAY_SPAWN_EGG.ordinal()] = 965;
        } catch (NoSuchFieldError e) {}
        try {
            // 966 counts as a spawn egg from version 16.
            table[Material.STRIDER_SPAWN_EGG.ordinal()] = 966;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRING.ordinal()] = 769;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_ACACIA_LOG.ordinal()] = 120;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_ACACIA_WOOD.ordinal()] = 129;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_BIRCH_LOG.ordinal()] = 118;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_BIRCH_WOOD.ordinal()] = 127;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_CRIMSON_HYPHAE.ordinal()] = 132;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_CRIMSON_STEM.ordinal()] = 123;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_DARK_OAK_LOG.ordinal()] = 121;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_DARK_OAK_WOOD.ordinal()] = 130;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_JUNGLE_LOG.ordinal()] = 119;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_JUNGLE_WOOD.ordinal()] = 128;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_MANGROVE_LOG.ordinal()] = 122;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_MANGROVE_WOOD.ordinal()] = 131;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_OAK_LOG.ordinal()] = 116;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_OAK_WOOD.ordinal()] = 125;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_SPRUCE_LOG.ordinal()] = 117;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_SPRUCE_WOOD.ordinal()] = 126;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_WARPED_HYPHAE.ordinal()] = 133;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRIPPED_WARPED_STEM.ordinal()] = 124;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRUCTURE_BLOCK.ordinal()] = 713;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.STRUCTURE_VOID.ordinal()] = 474;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SUGAR.ordinal()] = 868;
        } catch (NoSuchFieldError e) {}
        try {
            // 207 is in isCrop's base list.
            table[Material.SUGAR_CANE.ordinal()] = 207;
        } catch (NoSuchFieldError e) {}
        try {
            // 418 opens isFlower's tall-flower run.
            table[Material.SUNFLOWER.ordinal()] = 418;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.SUSPICIOUS_STEW.ordinal()] = 1080;
        } catch (NoSuchFieldError e) {}
        try {
            // 1101 is in isCompostable's base list.
            table[Material.SWEET_BERRIES.ordinal()] = 1101;
        } catch (NoSuchFieldError e) {}
        try {
            // 1250 is in isCrop's base list.
            table[Material.SWEET_BERRY_BUSH.ordinal()] = 1250;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TADPOLE_BUCKET.ordinal()] = 826;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TADPOLE_SPAWN_EGG.ordinal()] = 967;
        } catch (NoSuchFieldError e) {}
        try {
            // 422 is in isDryBoneMealable's base list.
            table[Material.TALL_GRASS.ordinal()] = 422;
        } catch (NoSuchFieldError e) {}
        try {
            // 1155 is in no switch, so TALL_SEAGRASS is not a submerged crop here.
            table[Material.TALL_SEAGRASS.ordinal()] = 1155;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TARGET.ordinal()] = 623;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TERRACOTTA.ordinal()] = 415;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TINTED_GLASS.ordinal()] = 155;
        } catch (NoSuchFieldError e) {}
        try {
            // 1051 is the last label in isProjectile.
            table[Material.TIPPED_ARROW.ordinal()] = 1051;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TNT.ordinal()] = 630;
        } catch (NoSuchFieldError e) {}
        try {
            // 694 is in isMinecart's run.
            table[Material.TNT_MINECART.ordinal()] = 694;
        } catch (NoSuchFieldError e) {}
        try {
            // 249 is in isLightSource's base list.
            table[Material.TORCH.ordinal()] = 249;
        } catch (NoSuchFieldError e) {}
        try {
            // 1054 is the extra label isUseable accepts.
            table[Material.TOTEM_OF_UNDYING.ordinal()] = 1054;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TRADER_LLAMA_SPAWN_EGG.ordinal()] = 968;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TRAPPED_CHEST.ordinal()] = 629;
        } catch (NoSuchFieldError e) {}
        try {
            // TRIDENT is part of RANGED_WEAPONS by direct reference.
            table[Material.TRIDENT.ordinal()] = 1075;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TRIPWIRE.ordinal()] = 1181;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TRIPWIRE_HOOK.ordinal()] = 628;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TROPICAL_FISH.ordinal()] = 843;
        } catch (NoSuchFieldError e) {}
        try {
            // 824 is the last fish-bucket label in the base list.
            table[Material.TROPICAL_FISH_BUCKET.ordinal()] = 824;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TROPICAL_FISH_SPAWN_EGG.ordinal()] = 969;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TUBE_CORAL.ordinal()] = 551;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TUBE_CORAL_BLOCK.ordinal()] = 546;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TUBE_CORAL_FAN.ordinal()] = 561;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TUBE_CORAL_WALL_FAN.ordinal()] = 1240;
        } catch (NoSuchFieldError e) {}
        try {
            // 13 is a raw-rock label from version 17.
            table[Material.TUFF.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TURTLE_EGG.ordinal()] = 540;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TURTLE_HELMET.ordinal()] = 715;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TURTLE_SPAWN_EGG.ordinal()] = 970;
        } catch (NoSuchFieldError e) {}
        try {
            // 206 is in isDryBoneMealable's version-16 list.
            table[Material.TWISTING_VINES.ordinal()] = 206;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.TWISTING_VINES_PLANT.ordinal()] = 1252;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.VERDANT_FROGLIGHT.ordinal()] = 1149;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.VEX_SPAWN_EGG.ordinal()] = 971;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.VILLAGER_SPAWN_EGG.ordinal()] = 972;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.VINDICATOR_SPAWN_EGG.ordinal()] = 973;
        } catch (NoSuchFieldError e) {}
        try {
            // 315 is isAgeable's second extra label.
            table[Material.VINE.ordinal()] = 315;
        } catch (NoSuchFieldError e) {}
        try {
            // VOID_AIR's 1247 is in no switch; isAir uses its list.
            table[Material.VOID_AIR.ordinal()] = 1247;
        } catch (NoSuchFieldError e) {}
        try {
            // 1158 is in isLightSource's base list.
            table[Material.WALL_TORCH.ordinal()] = 1158;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WANDERING_TRADER_SPAWN_EGG.ordinal()] = 974;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARDEN_SPAWN_EGG.ordinal()] = 975;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_BUTTON.ordinal()] = 643;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_DOOR.ordinal()] = 666;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_FENCE.ordinal()] = 277;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_FENCE_GATE.ordinal()] = 685;
        } catch (NoSuchFieldError e) {}
        try {
            // 201 is in isDryBoneMealable's version-16 list.
            table[Material.WARPED_FUNGUS.ordinal()] = 201;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_FUNGUS_ON_A_STICK.ordinal()] = 697;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_HYPHAE.ordinal()] = 142;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_NYLIUM.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_PLANKS.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_PRESSURE_PLATE.ordinal()] = 656;
        } catch (NoSuchFieldError e) {}
        try {
            // 203 is in isCompostable's version-16 list.
            table[Material.WARPED_ROOTS.ordinal()] = 203;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_SIGN.ordinal()] = 813;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_SLAB.ordinal()] = 223;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_STAIRS.ordinal()] = 347;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_STEM.ordinal()] = 115;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_TRAPDOOR.ordinal()] = 676;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_WALL_SIGN.ordinal()] = 1254;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WARPED_WART_BLOCK.ordinal()] = 471;
        } catch (NoSuchFieldError e) {}
        try {
            // 1153 is the first label in isLiquid.
            table[Material.WATER.ordinal()] = 1153;
        } catch (NoSuchFieldError e) {}
        try {
            // 815 is the first bucket label in isConsumedOnBlockRightClick.
            table[Material.WATER_BUCKET.ordinal()] = 815;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WATER_CAULDRON.ordinal()] = 1176;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_COPPER_BLOCK.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_CUT_COPPER.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_CUT_COPPER_SLAB.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_CUT_COPPER_STAIRS.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_EXPOSED_COPPER.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_EXPOSED_CUT_COPPER.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_EXPOSED_CUT_COPPER_SLAB.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_EXPOSED_CUT_COPPER_STAIRS.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_OXIDIZED_COPPER.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_OXIDIZED_CUT_COPPER.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_OXIDIZED_CUT_COPPER_SLAB.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_OXIDIZED_CUT_COPPER_STAIRS.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_WEATHERED_COPPER.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_WEATHERED_CUT_COPPER.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_WEATHERED_CUT_COPPER_SLAB.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WAXED_WEATHERED_CUT_COPPER_STAIRS.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WEATHERED_COPPER.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WEATHERED_CUT_COPPER.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WEATHERED_CUT_COPPER_SLAB.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WEATHERED_CUT_COPPER_STAIRS.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            // 205 is in isDryBoneMealable's version-16 list.
            table[Material.WEEPING_VINES.ordinal()] = 205;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WEEPING_VINES_PLANT.ordinal()] = 1251;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WET_SPONGE.ordinal()] = 153;
        } catch (NoSuchFieldError e) {}
        try {
            // 773 is listed by both isFarmCrop and isCompostable.
            table[Material.WHEAT.ordinal()] = 773;
        } catch (NoSuchFieldError e) {}
        try {
            // 772 is the first label in isPlantable.
            table[Material.WHEAT_SEEDS.ordinal()] = 772;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_BANNER.ordinal()] = 1026;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_BED.ordinal()] = 870;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_CANDLE.ordinal()] = 1127;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_CANDLE_CAKE.ordinal()] = 1260;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_CARPET.ordinal()] = 399;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_CONCRETE.ordinal()] = 508;
        } catch (NoSuchFieldError e) {}
        try {
            // 524 opens isConcretePowder's run.
            table[Material.WHITE_CONCRETE_POWDER.ordinal()] = 524;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_DYE.ordinal()] = 850;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_GLAZED_TERRACOTTA.ordinal()] = 492;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_SHULKER_BOX.ordinal()] = 476;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_STAINED_GLASS.ordinal()] = 424;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_STAINED_GLASS_PANE.ordinal()] = 440;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_TERRACOTTA.ordinal()] = 380;
        } catch (NoSuchFieldError e) {}
        try {
            // 191 is in isFlower's single-flower run.
            table[Material.WHITE_TULIP.ordinal()] = 191;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_WALL_BANNER.ordinal()] = 1215;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WHITE_WOOL.ordinal()] = 168;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WITCH_SPAWN_EGG.ordinal()] = 976;
        } catch (NoSuchFieldError e) {}
        try {
            // 196 is isFlowerLike's label accepted on every version.
            table[Material.WITHER_ROSE.ordinal()] = 196;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WITHER_SKELETON_SKULL.ordinal()] = 998;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WITHER_SKELETON_SPAWN_EGG.ordinal()] = 977;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WITHER_SKELETON_WALL_SKULL.ordinal()] = 1210;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WOLF_SPAWN_EGG.ordinal()] = 978;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 0, kind 3: 736 + 0 + 3 = 739.
            table[Material.WOODEN_AXE.ordinal()] = 739;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 0, kind 4: 736 + 0 + 4 = 740.
            table[Material.WOODEN_HOE.ordinal()] = 740;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 0, kind 2: 736 + 0 + 2 = 738.
            table[Material.WOODEN_PICKAXE.ordinal()] = 738;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 0, kind 1: 736 + 0 + 1 = 737, the first harvest-tool label.
            table[Material.WOODEN_SHOVEL.ordinal()] = 737;
        } catch (NoSuchFieldError e) {}
        try {
            // Tier 0, kind 0: 736 is the base of the hand-tool layout.
            table[Material.WOODEN_SWORD.ordinal()] = 736;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WRITABLE_BOOK.ordinal()] = 986;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.WRITTEN_BOOK.ordinal()] = 987;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_BANNER.ordinal()] = 1030;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_BED.ordinal()] = 874;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_CANDLE.ordinal()] = 1131;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_CANDLE_CAKE.ordinal()] = 1264;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_CARPET.ordinal()] = 403;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_CONCRETE.ordinal()] = 512;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_CONCRETE_POWDER.ordinal()] = 528;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_DYE.ordinal()] = 854;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_GLAZED_TERRACOTTA.ordinal()] = 496;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_SHULKER_BOX.ordinal()] = 480;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_STAINED_GLASS.ordinal()] = 428;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_STAINED_GLASS_PANE.ordinal()] = 444;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_TERRACOTTA.ordinal()] = 384;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_WALL_BANNER.ordinal()] = 1219;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.YELLOW_WOOL.ordinal()] = 172;
        } catch (NoSuchFieldError e) {}
        try {
            // 979 counts as a spawn egg from version 16.
            table[Material.ZOGLIN_SPAWN_EGG.ordinal()] = 979;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ZOMBIE_HEAD.ordinal()] = 1000;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ZOMBIE_HORSE_SPAWN_EGG.ordinal()] = 981;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ZOMBIE_SPAWN_EGG.ordinal()] = 980;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ZOMBIE_VILLAGER_SPAWN_EGG.ordinal()] = 982;
        } catch (NoSuchFieldError e) {}
        try {
            table[Material.ZOMBIE_WALL_HEAD.ordinal()] = 1211;
        } catch (NoSuchFieldError e) {}
        try {
            // 983 is the highest spawn-egg label and counts from version 16.
            table[Material.ZOMBIFIED_PIGLIN_SPAWN_EGG.ordinal()] = 983;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every entry is written, so a thread that sees it non-null
        // sees the whole table. The volatile write makes the earlier array writes visible to
        // threads that read the field afterwards.
        materialSwitchTable = table;
        return table;
    }
}
