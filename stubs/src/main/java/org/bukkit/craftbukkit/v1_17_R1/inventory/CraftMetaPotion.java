// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

/** The meta of potions and tipped arrows: base potion, extra effects and colour. */
public class CraftMetaPotion extends CraftMetaItem implements PotionMeta {
	private PotionData base;
	private List<PotionEffect> effects = new ArrayList<>();
	private Color color;

	@Override
	public void setBasePotionData(PotionData data) {
		base = data;
	}

	@Override
	public PotionData getBasePotionData() {
		// In this stub the base potion is null until it is set, unlike CraftBukkit, where new
		// potion meta starts with an uncraftable base potion.
		return base;
	}

	@Override
	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
		for (int i = 0; i < effects.size(); i++) {
			if (effects.get(i).getType().equals(effect.getType())) {
				if (!overwrite)
					return false;
				// Here an overwrite always returns true, unlike CraftBukkit, which returns false
				// when the new effect's amplifier, duration and ambient flag match the old effect.
				effects.set(i, effect);
				return true;
			}
		}
		effects.add(effect);
		return true;
	}

	@Override
	public Color getColor() {
		return color;
	}

	@Override
	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public CraftMetaPotion clone() {
		CraftMetaPotion copy = (CraftMetaPotion) super.clone();
		copy.effects = new ArrayList<>(effects);
		return copy;
	}

	@Override
	public Map<String, Object> serialize() {
		Map<String, Object> map = super.serialize();
		if (base != null) {
			Map<String, Object> b = new LinkedHashMap<>();
			b.put("type", base.getType().name());
			b.put("extended", base.isExtended());
			b.put("upgraded", base.isUpgraded());
			map.put("base-potion", b);
		}
		if (!effects.isEmpty()) {
			List<Map<String, Object>> list = new ArrayList<>();
			for (PotionEffect e : effects) {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("effect", e.getType().getName());
				m.put("duration", e.getDuration());
				m.put("amplifier", e.getAmplifier());
				m.put("ambient", e.isAmbient());
				m.put("particles", e.hasParticles());
				m.put("icon", e.hasIcon());
				list.add(m);
			}
			map.put("custom-effects", list);
		}
		if (color != null)
			map.put("color", CraftMetaLeatherArmor.rgb(color));
		return map;
	}

	@Override
	public void deserialize(Map<?, ?> map) {
		super.deserialize(map);
		if (map.get("base-potion") instanceof Map<?, ?> b)
			base = new PotionData(PotionType.valueOf((String) b.get("type")), Boolean.TRUE.equals(b.get("extended")),
					Boolean.TRUE.equals(b.get("upgraded")));
		if (map.get("custom-effects") instanceof List<?> list)
			for (Object o : list) {
				Map<?, ?> m = (Map<?, ?>) o;
				effects.add(new PotionEffect(PotionEffectType.getByName((String) m.get("effect")),
						((Number) m.get("duration")).intValue(), ((Number) m.get("amplifier")).intValue(),
						Boolean.TRUE.equals(m.get("ambient")), Boolean.TRUE.equals(m.get("particles")),
						Boolean.TRUE.equals(m.get("icon"))));
			}
		if (map.get("color") instanceof Number n)
			color = CraftMetaLeatherArmor.fromRgb(n.intValue());
	}
}
