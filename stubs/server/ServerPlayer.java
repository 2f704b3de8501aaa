// Stands in for a player on a Bukkit server.
package server;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class ServerPlayer implements Player, PlayerInventory {

	ItemStack[] slots = new ItemStack[41];

	GameMode mode = GameMode.SURVIVAL;

	int level;

	float exp;

	public PlayerInventory getInventory() {

		return this;
	}

	public ItemStack getItem(int slot) {

		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {

		slots[slot] = item;
	}

	public GameMode getGameMode() {

		return mode;
	}

	public void setGameMode(GameMode mode) {

		this.mode = mode;
	}

	public int getLevel() {

		return level;
	}

	public void setLevel(int level) {

		this.level = level;
	}

	public float getExp() {

		return exp;
	}

	public void setExp(float exp) {

		this.exp = exp;
	}

	/**
	 * Updates only the level and the bar, while Bukkit's giveExp also raises the player's total
	 * experience.
	 */
	public void giveExp(int points) {

		float bar = exp * barSize() + points;

		for (; bar >= barSize(); level++)
			bar -= barSize();

		exp = bar / barSize();
	}

	int barSize() {

		return level <= 15 ? 2 * level + 7 : level <= 30 ? 5 * level - 38 : 9 * level - 158;
	}
}
