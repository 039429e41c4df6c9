/*
 * Drives the plugin through the stub console and checks both what it prints and what it writes to
 * config.yml. Each test gets a fresh plugins folder, and the output stream collects the lines
 * printed by every server that start() creates, so run() returns only the output of its own
 * commands. A second start() on the same folder reloads the saved config, which is how the tests
 * check that values persist.
 */
package de.D07.spawnplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class SpawnTest {

	private static final String PREFIX = ": §4§l[§b§lSpawn§4§l] §9";
	/**
	 * Steve stands at 10.5 70 -5.2 with yaw 90 and pitch 10; block coordinates floor those to 10
	 * 70 -6, and the angles print as floats.
	 */
	private static final String AT_SPAWN = " teleported to world 10 70 -6 90.0 10.0";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private Server start() throws Exception {
		return new Server(plugins.getRoot(), new PrintStream(out, true, "UTF-8"));
	}

	// Runs console lines and returns what they printed.
	private String run(Server server, String... lines) throws Exception {
		// Drops earlier output, such as the lines printed by previous calls.
		out.reset();
		for(String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	private Path config() {
		return plugins.getRoot().toPath().resolve("Spawn/config.yml");
	}

	private Server startWithSpawn() throws Exception {
		Server server = start();
		// Steve must be op before /setspawn, since players without op get no permission, and the
		// tp sets the position that gets stored.
		run(server, "join Steve", "op Steve", "tp Steve 10.5 70 -5.2 90 10", "Steve /setspawn");
		return server;
	}

	@Test
	public void enableWritesDefaultsAndKeepsEditedValues() throws Exception {
		start();
		Map<String, Object> values = new Yaml().load(Files.newBufferedReader(config()));
		assertEquals(true, values.get("Spawn.message.spawnMessageOn"));
		assertEquals("§4Bitte setze die Spawn Nachricht in der Config oder mit §c/setspawnmessage!", values.get("Spawn.message.spawnMessage"));
		assertEquals(true, values.get("Spawn.spawnDel"));
		Files.write(config(), "Spawn.message.spawnMessage: Hallo\n".getBytes());
		// The rewritten file keeps only the message key, yet the next server prints exactly that
		// text on join, so an edited value survives the restart.
		assertEquals("Hallo\n", run(start(), "join Alex"));
	}

	@Test
	public void setSpawnThenSpawnAndJoin() throws Exception {
		Server server = startWithSpawn();
		assertTrue(run(server, "join Alex").startsWith("Alex" + AT_SPAWN));
		assertTrue(run(server, "op Alex", "tp Alex 0 0 0 0 0", "Alex /spawn").endsWith("Alex" + AT_SPAWN + "\nAlex" + PREFIX + "Du bist nun beim Spawn.\n"));
		assertTrue(run(start(), "join Bob").startsWith("Bob" + AT_SPAWN));
	}

	@Test
	public void delSpawnStopsTeleports() throws Exception {
		String printed = run(startWithSpawn(), "Steve /delspawn", "Steve /spawn", "join Alex");
		assertFalse(printed.contains("teleported"));
		assertTrue(printed.contains("Steve" + PREFIX + "Du hast kein Spawn festgelegt!"));
	}

	@Test
	public void refusesConsoleAndPlayersWithoutPermission() throws Exception {
		Server server = startWithSpawn();
		for(String command : new String[] {"setspawn", "spawn", "delspawn", "setspawnmsg"}) {
			// The console is refused and the command returns false, so the stub adds the
			// "/command" usage line.
			assertEquals("console" + PREFIX + "Du musst ein Spieler sein!\nconsole: /" + command + "\n", run(server, "console /" + command));
			assertTrue(run(server, "join Alex", "Alex /" + command).endsWith("Alex" + PREFIX + "Dazu hast du keine Rechte!\n§8Permission: §6§lspawn.command." + command + "\n"));
		}
		assertTrue(run(server, "tp Alex 0 0 0 0 0", "Alex /setspawn", "join Bob").contains("Bob" + AT_SPAWN));
	}

	@Test
	public void joinMessageWithColoursAndSwitchedOff() throws Exception {
		Server server = start();
		assertTrue(run(server, "join Steve", "op Steve", "Steve /setspawnmessage &aHallo &9Welt", "join Alex").endsWith("\n§aHallo §9Welt \n"));
		// Flips spawnMessageOn by plain text replacement, which works because the file is dumped
		// in block style.
		Files.write(config(), new String(Files.readAllBytes(config()), "UTF-8").replace("On: true", "On: false").getBytes("UTF-8"));
		assertEquals("Bob joined the game\n", run(start(), "join Bob"));
	}
}
