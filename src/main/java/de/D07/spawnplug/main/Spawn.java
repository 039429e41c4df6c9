package de.D07.spawnplug.main;

import de.D07.spawnplug.cmds.CommandDelSpawn;
import de.D07.spawnplug.cmds.CommandSetSpawn;
import de.D07.spawnplug.cmds.CommandSetSpawnMessage;
import de.D07.spawnplug.cmds.CommandSpawn;
import de.D07.spawnplug.config.Config;
import de.D07.spawnplug.listener.EventListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Spawn extends JavaPlugin{
	
	// Some values that will be used
	private static Spawn instance;
	private static Config config;
	public static final String PREFIX = "§4§l[§b§lSpawn§4§l] §9";
	
	
	// The following methods get information.
	public static Spawn getInstance() {
		return instance;
	}
	
	public static Config getConfigManager() {
		return config;
	}
	
	// The following code initiate the plugin.
	private void initValues() {
		// Must come before new Config(), whose field initializer calls getInstance().getConfig().
		Spawn.instance = this;
		Spawn.config = new Config();
	}
	
	private void initConfig() {
		// Config settings to start the plugin.
		if(!Spawn.config.contains("Spawn.message.spawnMessageOn")) {
			Spawn.config.set("Spawn.message.spawnMessageOn", true);
		}
		if(!Spawn.config.contains("Spawn.message.spawnMessage")) {
			Spawn.config.set("Spawn.message.spawnMessage", "§4Bitte setze die Spawn Nachricht in der Config oder mit §c/setspawnmessage!");
		}
		// A fresh config starts with no spawn set, so joins and /spawn do not read position keys
		// that are absent.
		if(!Spawn.config.contains("Spawn.spawnDel")) {
			Spawn.config.set("Spawn.spawnDel", true);
		}
	}
	
	private void initCommands() {
		// Commands
		getCommand("setspawn").setExecutor(new CommandSetSpawn());
		getCommand("spawn").setExecutor(new CommandSpawn());
		getCommand("delspawn").setExecutor(new CommandDelSpawn());
		getCommand("setspawnmsg").setExecutor(new CommandSetSpawnMessage());
	}
	
	// The following methods use the other methods.
	private void init() {
		initValues();
		// Runs after initValues because it uses Spawn.config. It only fills in keys that are
		// missing, so values already edited in the file are kept.
		initConfig();
		initCommands();
		Bukkit.getPluginManager().registerEvents(new EventListener(), this);
	}
	
	// The following methods are for MC.
	@Override
	public void onEnable() {
		init();
	}
	
	@Override
	public void onDisable() {
		
	}
	
}
