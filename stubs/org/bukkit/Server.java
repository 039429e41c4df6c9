package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Minecraft server: a console that loads the plugin that plugin.yml names.
public class Server implements PluginManager {

	final World world = () -> "world";
	private final PrintStream out;
	private final JavaPlugin plugin;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Sender> senders = new HashMap<>();

	public Server(File pluginsFolder, PrintStream out) throws Exception {
		this.out = out;
		// Each new Server replaces the previous one here, whereas Bukkit.setServer throws once a
		// server is set; the tests rely on starting several in turn.
		Bukkit.server = this;
		senders.put("console", new Sender("console"));
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for(Map.Entry<String, Map<String, List<String>>> c : ((Map<String, Map<String, List<String>>>) description.get("commands")).entrySet()) {
			PluginCommand cmd = new PluginCommand();
			commands.put(c.getKey(), cmd);
			if(c.getValue() != null) {
				for(String alias : c.getValue().get("aliases")) {
					commands.put(alias, cmd);
				}
			}
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void run(String line) throws Exception {
		String[] w = line.trim().split(" +");
		if(w[0].equals("join")) {
			Person p = new Person(w[1]);
			senders.put(w[1], p);
			PlayerJoinEvent e = new PlayerJoinEvent(p, w[1] + " joined the game");
			for(Listener l : listeners) {
				for(Method m : l.getClass().getMethods()) {
					// Handlers run in reflection order and the priority is ignored, while Bukkit
					// sorts them by EventPriority.
					if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) {
						m.invoke(l, e);
					}
				}
			}
			out.println(e.getJoinMessage());
		} else if(w[0].equals("op")) {
			senders.get(w[1]).op = true;
		} else if(w[0].equals("tp")) {
			((Person) senders.get(w[1])).teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]),
					Double.parseDouble(w[4]), Float.parseFloat(w[5]), Float.parseFloat(w[6])));
		} else if(w.length > 1 && w[1].startsWith("/")) {
			Sender sender = senders.get(w[0]);
			String label = w[1].substring(1);
			PluginCommand cmd = commands.get(label);
			if(cmd == null) {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
			} else if(!cmd.execute(sender, label, Arrays.copyOfRange(w, 2, w.length))) {
				sender.sendMessage("/" + label);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		Server server = new Server(new File("plugins"), out);
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()) {
			try {
				server.run(in.nextLine());
			} catch(Exception e) {
				out.println(e);
			}
		}
		server.plugin.onDisable();
	}

	// The console and the players: an operator has every permission, anyone else none.
	class Sender implements CommandSender {

		final String name;
		boolean op;

		Sender(String name) {
			this.name = name;
			this.op = name.equals("console");
		}

		public void sendMessage(String message) {
			out.println(name + ": " + message);
		}

		public boolean hasPermission(String permission) {
			return op;
		}
	}

	class Person extends Sender implements Player {

		private Location location = new Location(world, 0, 64, 0, 0, 0);

		Person(String name) {
			super(name);
		}

		public Location getLocation() {
			return location;
		}

		public boolean teleport(Location location) {
			this.location = location;
			// Bukkit's teleport prints nothing; this stub logs every move, and the tests match
			// those lines.
			out.println(name + " teleported to " + location);
			return true;
		}
	}
}
