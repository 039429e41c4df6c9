package de.D07.spawnplug.cmds;

import de.D07.spawnplug.main.Spawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSpawn implements CommandExecutor{
	
	/*
	 * This command teleports the player to the Spawn stored in the config with /spawn
	 */
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("spawn.command.spawn")) {
				// The flag goes through String.valueOf, so a missing key ("null") or any text
				// other than "true" (ignoring case) counts as false and the stored position is
				// read.
				if(!Boolean.valueOf(String.valueOf(Spawn.getConfigManager().get("Spawn.spawnDel")))) {
					
					// Declare the variables for a location
					String world = (String) Spawn.getConfigManager().get("Spawn.spawnPos.world");
					// These casts need whole-number values. After /delspawn the keys hold "del",
					// which is why spawnDel is checked first.
					int x = (Integer) Spawn.getConfigManager().get("Spawn.spawnPos.x");
					int y = (Integer) Spawn.getConfigManager().get("Spawn.spawnPos.y");
					int z = (Integer) Spawn.getConfigManager().get("Spawn.spawnPos.z");
					int yaw = (Integer) Spawn.getConfigManager().get("Spawn.spawnPos.yaw");
					int pitch = (Integer) Spawn.getConfigManager().get("Spawn.spawnPos.pitch");
					
					// Make a location
					Location loc = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
					
					// Teleport the player to the spawn
					p.teleport(loc);
					
					// Send a message to the player
					p.sendMessage("§4§l[§b§lSpawn§4§l] §9Du bist nun beim Spawn.");
					
				} else 
					p.sendMessage("§4§l[§b§lSpawn§4§l] §9Du hast kein Spawn festgelegt!");
				// Both branches have already answered the player, so true is returned whether or
				// not a spawn was set.
				return true;
			} else {
				// Send a message to the player
				p.sendMessage("§4§l[§b§lSpawn§4§l] §9Dazu hast du keine Rechte!\n§8Permission: §6§lspawn.command.spawn");
				return true;
			}
		} else {
			// Send the message to the console
			sender.sendMessage("§4§l[§b§lSpawn§4§l] §9Du musst ein Spieler sein!");
			return false;
		}
	}
}
