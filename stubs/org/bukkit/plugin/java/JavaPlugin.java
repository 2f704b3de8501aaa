// Stands in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public File dataFolder;

	FileConfiguration config;

	public void onEnable() {

	}

	public void saveDefaultConfig() {

		File file = new File(dataFolder, "config.yml");

		dataFolder.mkdirs();

		try {

			if (!file.exists())
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());

		} catch (IOException exception) {

			throw new RuntimeException(exception);
		}
	}

	public FileConfiguration getConfig() {

		if (config != null)
			return config;

		try {

			// Reads only the file on disk, while Bukkit's getConfig also adds the jar's config.yml
			// as defaults.
			return config = new FileConfiguration(new Yaml().load(new String(Files.readAllBytes(new File(dataFolder, "config.yml").toPath()), "UTF-8")));

		} catch (IOException exception) {

			throw new RuntimeException(exception);
		}
	}
}
