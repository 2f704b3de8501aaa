// Stands in for the Bukkit API.
package org.bukkit;

public enum ChatColor {

	;

	public static String stripColor(String text) {

		// Null throws here; Bukkit returns null.
		return text.replaceAll("(?i)§[0-9a-fk-or]", "");
	}
}
