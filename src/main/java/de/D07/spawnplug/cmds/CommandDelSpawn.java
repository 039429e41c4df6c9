/*
 * Handles the delete-spawn command for players who have the permission. It sets Spawn.spawnDel to
 * true and overwrites every stored spawn coordinate with the string "del". The spawn command and
 * the join listener only cast those coordinates while spawnDel is false, so the flag must stay
 * true whenever the coordinates hold this string.
 */
package de.D07.spawnplug.cmds;

import de.D07.spawnplug.main.Spawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandDelSpawn implements CommandExecutor{
	
	/*
	 * Dieser Befehl entfernt den Spawn.
	 */
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("spawn.command.delspawn")) {
				// spawnDel to true
				Spawn.getConfigManager().set("Spawn.spawnDel", true);
				
				// Set all to "del" in the config.
				Spawn.getConfigManager().set("Spawn.spawnPos.world", "del");
				// Each set call also saves the config file, so these six writes cause six saves.
				Spawn.getConfigManager().set("Spawn.spawnPos.x", "del");
				Spawn.getConfigManager().set("Spawn.spawnPos.y", "del");
				Spawn.getConfigManager().set("Spawn.spawnPos.z", "del");
				Spawn.getConfigManager().set("Spawn.spawnPos.yaw", "del");
				Spawn.getConfigManager().set("Spawn.spawnPos.pitch", "del");
				
				// Send message to the player.
				p.sendMessage("§4§l[§b§lSpawn§4§l] §9Du hast den Spawn erfolgreich gelöscht!");
				return true;
			} else {
				// A missing permission still returns true, so the server does not print the
				// command's usage text; only a non-player sender gets false.
				p.sendMessage("§4§l[§b§lSpawn§4§l] §9Dazu hast du keine Rechte!\n§8Permission: §6§lspawn.command.delspawn");
				return true;
			}
		} else {
			// Send mesage to the Console
			sender.sendMessage("§4§l[§b§lSpawn§4§l] §9Du musst ein Spieler sein!");
			return false;
		}
	}
}
