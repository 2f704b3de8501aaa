/*
 * Static helpers for a Bukkit plugin: they recognise the extractor item by the material and name
 * set in Main, read or roll percentage chances, measure room in a player's 36 storage slots, and
 * charge an experience cost. The cost is charged as levels or as points depending on
 * Main.cost_type. getExp, getExpAtLevel and getExpToLevelUp convert between level plus bar and
 * total points, which changeExp and points mode rely on.
 */
package mc.balzarian.ee;

import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class T {

	/**
	 * Needs Main.material and a display name equal to Main.name, ignoring case.
	 */
	public static boolean isExtractor(ItemStack item) {

		if (item == null)
			return false;

		if (item.getType() != Main.material)
			return false;

		if (!item.hasItemMeta())
			return false;

		if (!item.getItemMeta().hasDisplayName())
			return false;

		return item.getItemMeta().getDisplayName().equalsIgnoreCase(Main.name);
	}

	/**
	 * Reads the number between "Chance: " and "%" in the first lore line containing "Chance:",
	 * e.g. "Chance: 75%" gives 75; no item, no lore or a non-integer gives 100.
	 */
	public static int getChance(ItemStack item) {

		if (item == null)
			return 100;

		List<String> lore = item.getItemMeta().getLore();

		if (lore == null)
			return 100;

		for (String line : lore)
			if (line.contains("Chance:")) {

				line = ChatColor.stripColor(line);
				line = line.split("Chance: ")[1].split("%")[0];

				if (!isInteger(line))
					return 100;

				return Integer.parseInt(line);
			}

		return 100;
	}

	/**
	 * Uniform over chance_min..chance_max inclusive, e.g. 20 and 40 give nextInt(21), so 20 to 40;
	 * min at least 100 or an inverted range gives 100, max at most 0 gives 0.
	 */
	public static int generateChance() {

		if (Main.chance_min >= 100)
			return 100;

		if (Main.chance_max <= 0)
			return 0;

		if (Main.chance_min == Main.chance_max)
			return Main.chance_min;

		if (Main.chance_min > Main.chance_max)
			return 100;

		return Main.chance_min + new Random().nextInt(Main.chance_max - Main.chance_min + 1);
	}

	/**
	 * Same rules as generateChance, using book_min and book_max.
	 */
	public static int generateBookChance() {

		if (Main.book_min >= 100)
			return 100;

		if (Main.book_max <= 0)
			return 0;

		if (Main.book_min == Main.book_max)
			return Main.book_min;

		if (Main.book_min > Main.book_max)
			return 100;

		return Main.book_min + new Random().nextInt(Main.book_max - Main.book_min + 1);
	}

	public static boolean isFull(Player player) {

		PlayerInventory inventory = player.getInventory();

		for (int i = 0; i < 36; i++)
			if (isNull(inventory.getItem(i)))
				return false;

		return true;
	}

	/**
	 * Assumes a 64 stack size: each empty slot adds 64 and each similar stack adds its remaining
	 * room.
	 */
	public static int free(Player player, ItemStack item) {

		PlayerInventory inventory = player.getInventory();

		int free = 0;

		for (int i = 0; i < 36; i++) {

			ItemStack slot = inventory.getItem(i);

			if (isNull(slot)) {

				free += 64;

				continue;
			}

			if (slot.isSimilar(item))
				free += (64 - slot.getAmount());

		}

		return free;
	}

	public static int free(Player player) {

		PlayerInventory inventory = player.getInventory();

		int free = 0;

		for (int i = 0; i < 36; i++)
			if (isNull(inventory.getItem(i)))
				free += 1;

		return free;
	}

	/**
	 * Zeroing level and bar, then granting the new total, lets the game recompute both; a negative
	 * exp removes points.
	 */
	public static void changeExp(Player player, int exp) {

		int curr = getExp(player);

		player.setExp(0);

		player.setLevel(0);

		player.giveExp(curr + exp);
	}

	/**
	 * Creative players pay nothing; cost type 0 takes levels, 1 takes points, and any other value
	 * succeeds without charging.
	 */
	public static boolean removeCost(Player player, int exp) {

		if (player.getGameMode() == GameMode.CREATIVE)
			return true;

		if (Main.cost_type == 0) {

			int xp = player.getLevel();

			if (xp < exp)
				return false;

			player.setLevel(xp - exp);

			return true;
		}

		if (Main.cost_type == 1) {

			int xp = getExp(player);

			if (xp < exp)
				return false;

			changeExp(player, -exp);

			return true;
		}

		return true;
	}

	/**
	 * Shortfall in the same unit; it is negative when the player has more than needed.
	 */
	public static int requiredCost(Player player, int exp) {

		if (Main.cost_type == 0) {
			
			int xp = player.getLevel();

			return (exp - xp);
			
		} else if (Main.cost_type == 1) {

			int xp = getExp(player);

			return (exp - xp);
			
		}else
			return 0;
	}

	public static int getExp(Player player) {

		// E.g. level 2 with half a bar: 16 + round(11 * 0.5) = 22 points.
		return getExpAtLevel(player.getLevel()) + Math.round(getExpToLevelUp(player.getLevel()) * player.getExp());
	}

	// Total experience points needed to reach the given level
	public static int getExpAtLevel(int level) {

		// E.g. level 20: 2.5*400 - 40.5*20 + 360 = 550.
		if (level <= 16)
			return level * level + 6 * level;
		else if (level <= 31)
			return (int) (2.5 * level * level - 40.5 * level + 360);
		else
			return (int) (4.5 * level * level - 162.5 * level + 2220);
	}

	public static int getExpToLevelUp(int level) {

		if (level <= 15)
			return 2 * level + 7;
		if (level <= 30)
			return 5 * level - 38;
		else
			return 9 * level - 158;
	}

	// Prefixes every character with a color code so the text is invisible in-game
	public static String hide(String s) {

		String out = "";

		for (char c : s.toCharArray())
			out += ('§' + String.valueOf(c));

		return out;
	}

	public static boolean isInteger(String string) {

		try {

			Integer.parseInt(string);

		} catch (NumberFormatException exception) {

			return false;

		}

		return true;
	}

	public static boolean isNull(ItemStack item) {

		if (item == null)
			return true;

		if (item.getType() == Material.AIR)
			return true;

		return false;
	}

	/**
	 * chance is a percent, so 25 succeeds with probability 0.25.
	 */
	public static boolean chance(double chance) {

		if ((new Random().nextDouble()) < (chance / 100))
			return true;

		return false;
	}
}
