// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.libs.it.unimi.dsi.fastutil.ints;

/** The server's relocated copy of fastutil's list; it hands on to fastutil itself. */
public class IntArrayList extends it.unimi.dsi.fastutil.ints.IntArrayList {
	public IntArrayList(int[] values) {
		super(values);
	}
}
