// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

/** An item's persistent data: values by the text of their key ("namespace:key"). */
public class CraftPersistentDataContainer implements PersistentDataContainer {
	final Map<String, Object> values = new LinkedHashMap<>();

	@Override
	public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
		Object value = values.get(key.toString());
		return type.getComplexType().isInstance(value) ? type.getComplexType().cast(value) : null;
	}

	@Override
	public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
		if (value == null)
			throw new IllegalArgumentException("value is null");
		values.put(key.toString(), value);
	}

	@Override
	public void remove(NamespacedKey key) {
		values.remove(key.toString());
	}

	CraftPersistentDataContainer copy() {
		CraftPersistentDataContainer copy = new CraftPersistentDataContainer();
		copy.values.putAll(values);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CraftPersistentDataContainer c && values.equals(c.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
