// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.persistence;

import org.bukkit.NamespacedKey;

/** Values kept on an item under namespaced keys. */
public interface PersistentDataContainer {
	/** The value under the key, or null when there is none of that type. */
	<T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type);

	<T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value);

	void remove(NamespacedKey key);
}
