/*
 * On enable, writes the default config if it is absent, then copies its values into static fields
 * that other code reads.
 */
package mc.balzarian.ee;

import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Material material;

	public static String name;

	public static int chance_min, chance_max, book_min, book_max, cost_type;

	@Override
	public void onEnable() {

		saveDefaultConfig();

		// valueOf throws on a missing or unknown material name, so enabling fails.
		material = Material.valueOf(getConfig().getString("material"));

		name = getConfig().getString("name");

		chance_min = getConfig().getInt("chance_min");

		chance_max = getConfig().getInt("chance_max");

		book_min = getConfig().getInt("book_min");

		book_max = getConfig().getInt("book_max");

		cost_type = getConfig().getInt("cost_type");
	}
}
