/*
 * Wraps the plugin's configuration: get and contains read it in memory, while set writes a key and
 * saves the file at once.
 */
package de.D07.spawnplug.config;

import de.D07.spawnplug.main.Spawn;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {

	/**
	 * This is read when the object is built, so the plugin instance must be set first, as
	 * Spawn.initValues does.
	 */
	private FileConfiguration config = Spawn.getInstance().getConfig();

	public void set(String line, Object obj) {
		this.config.set(line, obj);
		Spawn.getInstance().saveConfig();
	}

	public Object get(String line) {
		return this.config.get(line);
	}

	public boolean contains(String line) {
		return this.config.contains(line);
	}
}
