/*
 * On each player join, at highest priority, teleports the player to the stored spawn unless the
 * spawnDel flag is true. Then, when spawnMessageOn is true, it replaces the join message with the
 * stored spawnMessage text. Both steps read values from the shared config that the spawn commands
 * write.
 */
package de.D07.spawnplug.listener;

import de.D07.spawnplug.main.Spawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventListener implements Listener{

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		// Only teleport if a spawn is set.
		if(!Boolean.valueOf(String.valueOf(Spawn.getConfigManager().get("Spawn.spawnDel")))) {
			
			// Define a location
			String world = (String) Spawn.getConfigManager().get("Spawn.spawnPos.world");
			// The casts require each coordinate to be stored as an Integer, so any fractional part
			// of a position is lost.
			int x = (Integer) Spawn.getConfigManager().get("Spawn.spawnPos.x");
			int y = (Integer) Spawn.getConfigManager().get("Spawn.spawnPos.y");
			int z = (Integer) Spawn.getConfigManager().get("Spawn.spawnPos.z");
			int yaw = (Integer) Spawn.getConfigManager().get("Spawn.spawnPos.yaw");
			int pitch = (Integer) Spawn.getConfigManager().get("Spawn.spawnPos.pitch");
			
			Location loc = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
			
			// Teleport the player
			p.teleport(loc);
		}
		
		// Set the message
		if(Spawn.getConfigManager().get("Spawn.message.spawnMessageOn").equals(true)) {
			if(Spawn.getConfigManager().contains("Spawn.message.spawnMessageOn")) {
				// The stored text already holds § color codes, because the setspawnmsg command
				// converts & codes before it saves the message.
				e.setJoinMessage((String)Spawn.getConfigManager().get("Spawn.message.spawnMessage"));
			}
		}
	}
}
