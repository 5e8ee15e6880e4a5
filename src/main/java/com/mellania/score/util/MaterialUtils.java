package com.mellania.score.util;

import com.mellania.score.SCore;
import com.mellania.score.logic.Conditions;
import com.mellania.score.util.collections.FinalList;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;

/**
 * Holds fixed lists of materials and version-aware checks that sort a Material into groups. The
 * switch cases in every check are positions in the cached table, and cases inside a versionAtLeast
 * block count only on that version or later.
 */
public final class MaterialUtils {

    public static final FinalList<Material> MATERIALS = FinalList.of(Arrays.asList(Material.values()));
    public static final FinalList<Material> BLOCKS = FinalList.of(Arrays.stream(Material.values()).filter(Material::isBlock).collect(Collectors.toList()));
    public static final FinalList<Material> ITEMS = FinalList.of(Arrays.stream(Material.values()).filter(Material::isItem).collect(Collectors.toList()));
    /**
     * Arrays.asList is used because it accepts a null element, so a null material counts as
     * transparent here. List.of would throw on the null.
     */
    public static final FinalList<Material> TRANSPARENT_MATERIALS = FinalList.of(Arrays.asList(Material.AIR, Material.VOID_AIR, Material.CAVE_AIR, Material.LEGACY_AIR, null));
    public static final FinalList<Material> RANGED_WEAPONS = FinalList.of(Material.BOW, Material.CROSSBOW, Material.TRIDENT);

    /**
     * These lists run the isX checks once, when the class loads. They therefore capture the server
     * version seen at that moment and do not change later.
     */
    public static final FinalList<Material> SWORDS = FinalList.of(Arrays.stream(Material.values()).filter(MaterialUtils::isSword).collect(Collectors.toList()));
    public static final FinalList<Material> AXES = FinalList.of(Arrays.stream(Material.values()).filter(MaterialUtils::isAxe).collect(Collectors.toList()));
    public static final FinalList<Material> PICKAXES = FinalList.of(Arrays.stream(Material.values()).filter(MaterialUtils::isPickaxe).collect(Collectors.toList()));
    public static final FinalList<Material> SHOVELS = FinalList.of(Arrays.stream(Material.values()).filter(MaterialUtils::isShovel).collect(Collectors.toList()));
    public static final FinalList<Material> HOES = FinalList.of(Arrays.stream(Material.values()).filter(MaterialUtils::isHoe).collect(Collectors.toList()));

    /**
     * This has to stay below AXES, PICKAXES, SHOVELS and HOES. Static fields initialise in textual
     * order, so moving it higher would make it read null fields. Unlike isTool, it leaves out
     * swords and adds SHEARS.
     */
    public static final FinalList<Material> TOOLS = FinalList.of(AXES, PICKAXES, SHOVELS, HOES, List.of(Material.SHEARS));
    /**
     * This depends on SWORDS, AXES and RANGED_WEAPONS already being set, so it must come after
     * them. Axes appear in both TOOLS and WEAPONS.
     */
    public static final FinalList<Material> WEAPONS = FinalList.of(SWORDS, AXES, RANGED_WEAPONS);

    // Cached Material switch table; the case labels below are positions in this table
    private static volatile int[] $SWITCH_TABLE$org$bukkit$Material;


    /**
     * Returns true if any of the broader checks matches, then falls back to single positions. Some
     * positions count only from version 16 or 17 onward.
     */
    public static boolean isCompostable(Material material) {
        // GRASS is excluded from the bone-meal route only. It can still qualify through one of the
        // later checks.
        if ((isDryBoneMealable(material)
                && Material.GRASS != material)
                || isFlowerLike(material)
                || isPlantable(material)
                || isSubmergableCrop(material)) {
            return true;
        }
        // There is no null check before ordinal(), so a null material fails here or in the checks
        // above.
        switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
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
        if (SCore.versionAtLeast(16)) {
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
                case 202:
                case 203:
                case 204:
                    return true;
                default:
                    break;
            }
        }
        if (SCore.versionAtLeast(17)) {
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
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

    public static boolean isRock(Material material) {
        return isRawRock(material) || isOre(material) || isMineral(material);
    }

    /**
     * Built on isRawRock plus a fixed set of positions, without going through isOre or isMineral.
     */
    @Deprecated
    public static boolean isFixedRock(Material material) {
        if (isRawRock(material)) return true;
        switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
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
        if (SCore.versionAtLeast(16)) {
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
                case 285:
                    return true;
                default:
                    break;
            }
        }
        if (SCore.versionAtLeast(17)) {
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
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
     * Throws through assertNotNull for null before any version check runs.
     */
    public static boolean isRawRock(Material material) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(material).ordinal()]) {
            case 2:
            case 3:
            case 5:
            case 7:
            case 40:
                return true;
            default:
                break;
        }
        if (SCore.versionAtLeast(16)) {
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
                case 284:
                    return true;
                default:
                    break;
            }
        }
        if (SCore.versionAtLeast(17)) {
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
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

    public static boolean isOre(Material mat) {
        return isOverworldOre(mat) || isNetherOre(mat);
    }

    /**
     * The version test comes before assertNotNull. On versions below 17 a null material returns
     * false instead of failing.
     */
    public static boolean isMineral(Material mat) {
        if (!SCore.versionAtLeast(17)) return false;
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(mat).ordinal()]) {
            case 67:
            case 68:
                return true;
            default:
                return false;
        }
    }

    /**
     * Position 61 matches on every version. Positions 60 and 62 need version 16.
     */
    public static boolean isNetherOre(Material mat) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(mat).ordinal()]) {
            case 61:
                return true;
            default:
                break;
        }
        if (SCore.versionAtLeast(16)) {
            switch ($SWITCH_TABLE$org$bukkit$Material()[mat.ordinal()]) {
                case 60:
                case 62:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public static boolean isOverworldOre(Material mat) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(mat).ordinal()]) {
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
        if (SCore.versionAtLeast(17)) {
            switch ($SWITCH_TABLE$org$bukkit$Material()[mat.ordinal()]) {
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
     * Has no null guard, so material.ordinal() throws NullPointerException for null.
     */
    public static boolean isPlantable(Material material) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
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
     * Unlike the TOOLS list, this counts swords as tools. It also adds a few single positions, one
     * of which needs version 17.
     */
    public static boolean isTool(Material material) {
        if (isHarvestTool(material) || isSword(material)) {
            return true;
        }
        switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
            case 717:
            case 834:
            case 837:
            case 838:
            case 1021:
                return true;
            default:
                break;
        }
        if (SCore.versionAtLeast(17)) {
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
                case 839:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * The equipment positions repeat in steps of five, ordered sword, shovel, pickaxe, axe, hoe.
     * For example 736, 737, 738, 739, 740, then 741 for the next sword. isShovel, isPickaxe, isAxe
     * and isHoe use offsets +1 to +4 from each sword position.
     */
    public static boolean isSword(Material material) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(material).ordinal()]) {
            case 736:
            case 741:
            case 746:
            case 751:
            case 756:
                return true;
            default:
                break;
        }
        // The sixth tier, positions 761 to 765, is matched only from version 16.
        if (SCore.versionAtLeast(16)) {
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
                case 761:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public static boolean isAxe(Material material) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(material).ordinal()]) {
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
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
                case 764:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public static boolean isPickaxe(Material material) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(material).ordinal()]) {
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
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
                case 763:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public static boolean isShovel(Material material) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(material).ordinal()]) {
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
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
                case 762:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public static boolean isHoe(Material material) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(material).ordinal()]) {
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
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
                case 765:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Matches the four non-sword positions of each five-step tier, 737 to 740 up to 757 to 760.
     * This equals the union of isShovel, isPickaxe, isAxe and isHoe, and skips the sword positions
     * 736, 741, 746, 751 and 756.
     */
    public static boolean isHarvestTool(Material material) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(material).ordinal()]) {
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
        // Same four offsets for the tier that needs version 16, skipping sword position 761.
        if (SCore.versionAtLeast(16)) {
            switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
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
     * Every throwable is useable. Position 1054 is the only extra.
     */
    public static boolean isUseable(Material material) {
        if (isThrowable(material)) return true;
        switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
            case 1054:
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * The ENDER_EYE test must stay before isThrowable, so the exclusion still holds if the
     * throwable positions include it.
     */
    public static boolean isProjectile(Material material) {
        // a thrown ender eye is not treated as a projectile
        if (Material.ENDER_EYE == material) return false;
        if (isThrowable(material)) return true;

        // No null guard here. A null material reaches this line only after isThrowable, whose
        // assertNotNull handles it first.
        switch ($SWITCH_TABLE$org$bukkit$Material()[material.ordinal()]) {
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

    public static boolean isThrowable(Material material) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(material).ordinal()]) {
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
     * A material can be both consumable and throwable, because positions 1049 and 1052 appear in
     * both isPotion and isThrowable.
     */
    public static boolean isConsumable(Material material) {
        return isPotion(material) || isEdible(material);
    }

    public static boolean isEdible(Material material) {
        // Relies on Bukkit's own isEdible rather than a position table, so it follows whatever the
        // running server reports.
        return Conditions.assertNotNull(material).isEdible();
    }

    public static boolean isPotion(Material material) {
        switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(material).ordinal()]) {
            case 903:
            case 1049:
            case 1052:
                return true;
            default:
                break;
        }
        return false;
    }

}
