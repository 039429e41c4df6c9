package org.bukkit;

import org.bukkit.plugin.PluginManager;

// Stand-in for the Bukkit API: static access to the running console.
public final class Bukkit {

	static Server server;

	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}

	public static PluginManager getPluginManager() {
		return server;
	}
}
