// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c'), GOLD('6'), YELLOW('e'), RESET('r');

	public static final char COLOR_CHAR = '\u00a7';

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "" + COLOR_CHAR + code;
	}

	public static String translateAlternateColorCodes(char alternate, String text) {
		// Keeps the code letter's case; Bukkit lowercases it.
		return text.replaceAll(java.util.regex.Pattern.quote("" + alternate) + "(?=[0-9a-fk-orA-FK-OR])", "" + COLOR_CHAR);
	}
}
