package de.D07.spawnplug.cmds;

import de.D07.spawnplug.coder.ColorCoder;
import de.D07.spawnplug.main.Spawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stores the color-coded text as the join message that EventListener applies while spawnMessageOn
 * is true.
 */
public class CommandSetSpawnMessage implements CommandExecutor{
	
	/*
	 * With this command you can set the Spawn joinmessage.
	 */
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("spawn.command.setspawnmsg")) {
				
				// The following variable contains the maesage of the player.
				String msg = "";
				// Each argument gets a trailing space, so "&aHi there" is stored as "§aHi there "
				// and no arguments store an empty message.
				for(int i = 0; i < args.length; i++) {
					msg += args[i] + " ";
				}
				
				// Set the joinmessage in the config.
				Spawn.getConfigManager().set("Spawn.message.spawnMessage", ColorCoder.code(msg));
				
				// Send a message to the player.
				p.sendMessage("§4§l[§b§lSpawn§4§l] §9Du hast die Spawn Nachricht gesetzt!");
				return true;
			} else {
				// Send the message to the player.
				p.sendMessage("§4§l[§b§lSpawn§4§l] §9Dazu hast du keine Rechte!\n§8Permission: §6§lspawn.command.setspawnmsg");
				return true;
			}
		} else {
			// Send message to the console.
			sender.sendMessage("§4§l[§b§lSpawn§4§l] §9Du musst ein Spieler sein!");
			return false;
		}
	}
}
