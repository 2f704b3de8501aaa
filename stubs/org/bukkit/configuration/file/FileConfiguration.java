// Stands in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

	Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {

		this.values = values;
	}

	public String getString(String path) {

		// The path is one flat key here, while Bukkit splits it at dots.
		Object value = values.get(path);

		return value == null ? null : value.toString();
	}

	public int getInt(String path) {

		Object value = values.get(path);

		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
