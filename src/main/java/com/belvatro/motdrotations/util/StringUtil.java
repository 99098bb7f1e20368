/*
 * Converts config text to display text: '&' becomes Bukkit's colour character, "<n>" becomes a
 * newline, and null passes through.
 */
package com.belvatro.motdrotations.util;

import org.bukkit.ChatColor;

public class StringUtil {

	public static String format(String string) {
		if (string != null) {
	        return ChatColor.translateAlternateColorCodes('&', string).replace("<n>", "\n");
	    } else {
	        return string;
	    }
	}
}
