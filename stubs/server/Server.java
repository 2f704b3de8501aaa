// Stands in for a Bukkit server: it enables the plugin and nothing more.
package server;

import java.io.File;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public static JavaPlugin enable() throws Exception {

		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));

		// Only constructs and enables the main class, while a Bukkit server calls onLoad before
		// onEnable.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();

		plugin.dataFolder = new File("plugins", (String) yml.get("name"));

		plugin.onEnable();

		System.out.println("Enabled " + yml.get("name") + " " + yml.get("version"));

		return plugin;
	}

	public static void main(String[] args) throws Exception {

		enable();
	}
}
