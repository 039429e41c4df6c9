package de.D07.spawnplug.cmds;

import de.D07.spawnplug.main.Spawn;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Block coordinates are floored, not truncated: x 10.5 stores 10 and z -5.2 stores -6.
 */
public class CommandSetSpawn implements CommandExecutor{
	
	/*
	 * This command stores the position of the player as the Spawn in the config with /setspawn
	 */
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("spawn.command.setspawn")) {
				Location loc = p.getLocation();
				
				// Store the location in the config.
				Spawn.getConfigManager().set("Spawn.spawnPos.world", loc.getWorld().getName());
				Spawn.getConfigManager().set("Spawn.spawnPos.x", loc.getBlockX());
				Spawn.getConfigManager().set("Spawn.spawnPos.y", loc.getBlockY());
				Spawn.getConfigManager().set("Spawn.spawnPos.z", loc.getBlockZ());
				// The int cast truncates toward zero, so yaw 90.7 stores 90 and pitch -10.9 stores
				// -10.
				Spawn.getConfigManager().set("Spawn.spawnPos.yaw", (int) loc.getYaw());
				Spawn.getConfigManager().set("Spawn.spawnPos.pitch", (int) loc.getPitch());
				
				// spawnDel to false
				Spawn.getConfigManager().set("Spawn.spawnDel", false);
				
				// Send message to the player.
				p.sendMessage("§4§l[§b§lSpawn§4§l] §9Du hast den Spawn erfolgreich gesetzt!");
				return true;
			} else {
				p.sendMessage("§4§l[§b§lSpawn§4§l] §9Dazu hast du keine Rechte!\n§8Permission: §6§lspawn.command.setspawn");
				// Returning true here means no usage line follows the refusal.
				return true;
			}
		} else {
			// Send mesage to the Console
			sender.sendMessage("§4§l[§b§lSpawn§4§l] §9Du musst ein Spieler sein!");
			// Returning false makes the server add the usage line after this message.
			return false;
		}
	}
}
