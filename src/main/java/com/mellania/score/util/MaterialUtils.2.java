package com.mellania.score.util;

import com.mellania.score.SCore;
import com.mellania.score.logic.Conditions;
import com.mellania.score.util.collections.FinalList;

import java.util.Arrays;

import org.bukkit.Material;

public final class MaterialUtils
{
	public static final FinalList<Material> TRANSPARENT_MATERIALS = FinalList.of(Arrays.asList(
			Material.AIR, Material.VOID_AIR, Material.CAVE_AIR, Material.LEGACY_AIR, null));

	// Maps Material ordinals to the case labels used in the switches below
	private static volatile int[] $SWITCH_TABLE$org$bukkit$Material;

	/**
	 * Checks run in this order so a null owner is rejected by the assertion in isSubmergableCrop
	 * before isOccluding is called. Occluding materials count on every version; the two labels in
	 * the switch count only from version 17.
	 */
	public static boolean isSubmergedBoneMealable(Material owner)
	{
		if (isSubmergableCrop(owner)) return true;
		if (owner.isOccluding()) return true;
		if (!SCore.versionAtLeast(17)) return false;
		switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
			case 212:
			case 213: return true;
			default: return false;
		}
	}

	public static boolean isDryBoneMealable(Material owner)
	{
		// This exclusion runs before every other check, so it wins even if isAgeable or isFlower
		// would match. A null owner passes it and is rejected inside isAgeable.
		if (Material.CHORUS_FLOWER == owner) return false;

		if (isAgeable(owner)) return true;
		if (isFlower(owner)) return true;

		switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
			case  15:
			case 161:
			case 162:
			case 422:
			case 423: return true;
			// The default branch falls through a series of version gates. Each gate adds labels
			// only when the server is at least that version, and the final false is reached only
			// if no gate matches.
			default: if (SCore.versionAtLeast(16)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
				case 200:
				case 201:
				case 205:
				case 206: return true;
				default: break;
			}

			// Labels 212 and 213 also appear in isSubmergedBoneMealable behind the same version
			// gate. Keep the two lists in step when either one changes.
			if (SCore.versionAtLeast(17)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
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
	 * Any crop or sapling counts as ageable. isCrop asserts that owner is not null before the
	 * switch reads its ordinal.
	 */
	public static boolean isAgeable(Material owner)
	{
		if (isCrop(owner)) return true;
		if (isSapling(owner)) return true;

		switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
			case 252:
			case 315: return true;
			default: return false;
		}
	}

	/**
	 * This is a superset of isFlower, so every flower is also flower-like. Label 197 counts only
	 * from version 17.
	 */
	public static boolean isFlowerLike(Material owner)
	{
		if (isFlower(owner)) return true;

		switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
			case 196: return true;
			default: if (SCore.versionAtLeast(17)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
				case 197: return true;
				default: break;
			}

			return false;
		}
	}

	public static boolean isFlower(Material owner)
	{
		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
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

	public static boolean isSapling(Material owner)
	{
		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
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
	 * These materials are also crops and make a material bone-mealable under water.
	 */
	public static boolean isSubmergableCrop(Material owner)
	{
		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
			case 166:
			case 167:
			case 208: return true;
			default: return false;
		}
	}

	/**
	 * isFarmCrop runs first because it asserts that owner is not null. Without that, a null owner
	 * would only fail when ordinal() is called.
	 */
	public static boolean isCrop(Material owner)
	{
		if (isFarmCrop(owner)) return true;
		if (isSubmergableCrop(owner)) return true;

		switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
			case 198:
			case 199:
			case 207:
			case 214:
			case 266:
			case 1180:
			case 1250: return true;
			default: if (SCore.versionAtLeast(17)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
				case 1102: return true;
				default: break;
			}

			return false;
		}
	}

	public static boolean isFarmCrop(Material owner)
	{
		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
			case 773:
			case 1174:
			case 1175:
			case 1207:
			case 1208:
			case 1231: return true;
			default: return false;
		}
	}

	public static boolean isSpawnEgg(Material owner)
	{
		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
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
			// Each version gate adds spawn eggs that first appear in that version. Below version
			// 15 only the unconditional labels match.
			default: if (SCore.versionAtLeast(15)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
				case 916: return true;
				default: break;
			}

			if (SCore.versionAtLeast(16)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
				case 937:
				case 949:
				case 966:
				case 979:
				case 983: return true;
				default: break;
			}

			if (SCore.versionAtLeast(17)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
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
	 * Every spawn egg counts, plus the labels below. isSpawnEgg rejects a null owner before the
	 * switch.
	 */
	public static boolean isConsumedOnBlockRightClick(Material owner)
	{
		if (isSpawnEgg(owner)) return true;

		switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
			case 815:
			case 816:
			case 821:
			case 822:
			case 823:
			case 824:
			case 985:
			case 1005: return true;
			default: if (SCore.versionAtLeast(17)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
				case 817:
				case 825: return true;
				default: break;
			}

			return false;
		}
	}

	public static boolean isMinecart(Material owner)
	{
		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
			case 348:
			case 691:
			case 692:
			case 693:
			case 694:
			case 695: return true;
			default: return false;
		}
	}

	public static boolean isBoat(Material owner)
	{
		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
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
	 * Of the minecart materials, only plain MINECART counts as rideable. isBoat runs first, so a
	 * null owner fails its assertion rather than comparing unequal.
	 */
	public static boolean isRideableVehicle(Material owner)
	{
		return isBoat(owner) || Material.MINECART == owner;
	}

	/**
	 * This is broader than isRideableVehicle because it includes every material matched by
	 * isMinecart.
	 */
	public static boolean isVehicle(Material owner)
	{
		return isMinecart(owner) || isBoat(owner);
	}

	/**
	 * isConcretePowder runs first and rejects a null owner.
	 */
	public static boolean isGravityBlock(Material owner)
	{
		if (isConcretePowder(owner)) return true;

		switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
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

	public static boolean isConcretePowder(Material owner)
	{
		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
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

	public static boolean isLiquid(Material owner)
	{
		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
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
	 * This covers every isLightSource and isCandle material plus the labels below. Those two calls
	 * run first, so a null owner is rejected there.
	 */
	public static boolean isPossibleLightSource(Material owner)
	{
		if (isLightSource(owner)) return true;
		if (isCandle(owner)) return true;

		switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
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
			case 1337:
			case 1343:
			case 1355:
			case 1357:
			case 1405:
			case 1431:
			case 1611:
			case 1684: return true;

			default: if (SCore.versionAtLeast(16)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
				case 1104: return true;
				default: break;
			}

			if (SCore.versionAtLeast(17)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
				case 53: return true;
				default: break;
			}

			return false;
		}
	}

	public static boolean isLightSource(Material owner)
	{
		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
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

			default: if (SCore.versionAtLeast(16)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
				case 287:
				case 1100:
				case 1105:
				case 1112:
				case 1125:
				case 1160: return true;
				default: break;
			}

			if (SCore.versionAtLeast(17)) switch ($SWITCH_TABLE$org$bukkit$Material()[owner.ordinal()]) {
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
	 * The version check comes before the null assertion. On versions below 17 a null owner returns
	 * false instead of throwing.
	 */
	public static boolean isCandle(Material owner)
	{
		if (!SCore.versionAtLeast(17)) return false;

		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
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

	public static boolean isRail(Material owner)
	{
		switch ($SWITCH_TABLE$org$bukkit$Material()[Conditions.assertNotNull(owner).ordinal()]) {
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
	 * The list also holds null, so this check does not reject a missing material the way the
	 * switch-based checks do. It has no version gate.
	 */
	public static boolean isAir(Material owner)
	{
		return TRANSPARENT_MATERIALS.contains(owner);
	}


}
