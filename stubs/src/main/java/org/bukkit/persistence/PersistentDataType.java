// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.persistence;

/** A kind of value kept in a PersistentDataContainer: T is how it is stored, Z what callers get. */
public interface PersistentDataType<T, Z> {
	PersistentDataType<String, String> STRING = () -> String.class;

	Class<Z> getComplexType();
}
