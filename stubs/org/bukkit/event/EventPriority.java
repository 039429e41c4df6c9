package org.bukkit.event;

// Stand-in for the Bukkit API: the order of event handlers.
public enum EventPriority {
	/**
	 * Bukkit also has LOWEST, LOW, NORMAL, HIGH and MONITOR.
	 */
	HIGHEST
}
