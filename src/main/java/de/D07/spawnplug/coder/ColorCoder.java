package de.D07.spawnplug.coder;

/**
 * Only the listed codes are replaced, and any other pair such as "&m" passes through unchanged.
 * The order of replacements does not matter because each result starts with §, not &.
 */
public abstract class ColorCoder {
	/*
	 * With this class you can replace the color syntax with an & to the chat color. Example: "This is a &atest!" -> "This is a §atest!"
	 */
	
	public static String code(String in) {
		in = in.replace("&a", "§a");
		
		// The color replacer
		in = in.replace("&b", "§b");
		in = in.replace("&c", "§c");
		in = in.replace("&d", "§d");
		in = in.replace("&e", "§e");
		in = in.replace("&f", "§f");
		in = in.replace("&k", "§k");
		in = in.replace("&r", "§r");
		
		// The format replacer
		in = in.replace("&a", "§a");
		in = in.replace("&0", "§0");
		in = in.replace("&1", "§1");
		in = in.replace("&2", "§2");
		in = in.replace("&3", "§3");
		in = in.replace("&4", "§4");
		in = in.replace("&5", "§5");
		in = in.replace("&6", "§6");
		in = in.replace("&7", "§7");
		in = in.replace("&8", "§8");
		in = in.replace("&9", "§9");
		in = in.replace("&l", "§l");
		
		// Returns the value
		return in;
	}
}
