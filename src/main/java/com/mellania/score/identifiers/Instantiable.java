/*
 * Declares copying an object under a new String key and removing it.
 */
package com.mellania.score.identifiers;

import javax.annotation.Nonnull;

public interface Instantiable {
	
	@Nonnull
	public Instantiable clone(@Nonnull String key);
	
	public void remove(@Nonnull boolean save);

}
