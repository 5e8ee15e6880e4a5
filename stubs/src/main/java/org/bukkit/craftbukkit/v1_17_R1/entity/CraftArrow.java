// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionType;

/** An arrow, which may carry a potion (base data and custom effects) and a colour. */
public class CraftArrow extends CraftAbstractArrow implements Arrow {

	private PotionData basePotionData = new PotionData(PotionType.UNCRAFTABLE);
	private final List<PotionEffect> customEffects = new ArrayList<>();
	private Color color;

	public CraftArrow(UUID uniqueId, Location location) {
		super(EntityType.ARROW, uniqueId, location);
	}

	public PotionData getBasePotionData() {
		return basePotionData;
	}

	@Override
	public void setBasePotionData(PotionData data) {
		this.basePotionData = data;
	}

	/** Without overwrite, an effect of a type already there is not added. */
	@Override
	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
		for (int i = 0; i < customEffects.size(); i++) {
			if (customEffects.get(i).getType() == effect.getType()) {
				if (!overwrite)
					return false;
				customEffects.set(i, effect);
				return true;
			}
		}
		customEffects.add(effect);
		return true;
	}

	@Override
	public void setColor(Color color) {
		this.color = color;
	}
}
