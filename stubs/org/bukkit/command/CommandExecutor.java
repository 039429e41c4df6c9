package org.bukkit.command;

// Stand-in for the Bukkit API: what a command runs.
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
