package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

// Stand-in for the Bukkit API: the plugin's base class, set up by the console.
public abstract class JavaPlugin implements Plugin {

	private File configFile;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	public void init(File dataFolder, Map<String, PluginCommand> commands) {
		this.configFile = new File(dataFolder, "config.yml");
		this.commands = commands;
	}

	public FileConfiguration getConfig() {
		if(config == null) {
			config = new FileConfiguration();
			config.load(configFile);
		}
		return config;
	}

	public void saveConfig() {
		// Write errors surface as UncheckedIOException here, whereas Bukkit's saveConfig catches
		// and logs them.
		getConfig().save(configFile);
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
