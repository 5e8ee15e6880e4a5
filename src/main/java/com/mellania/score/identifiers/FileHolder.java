/*
 * Declares access to a backing File and its FileConfiguration, plus saving a given configuration,
 * optionally asynchronously, refreshing and reloading.
 */
package com.mellania.score.identifiers;

import java.io.File;

import javax.annotation.Nonnull;

import org.bukkit.configuration.file.FileConfiguration;

public interface FileHolder {
	
	@Nonnull
	public File getFile();
	
	@Nonnull
	public FileConfiguration getConfig();
	
	public void save(@Nonnull FileConfiguration cfg);
	
	public void save(@Nonnull FileConfiguration cfg, boolean async);
	
	public void refresh();
	
	public void reload();

}
