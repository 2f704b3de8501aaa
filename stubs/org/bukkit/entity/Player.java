// Stands in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.PlayerInventory;

public interface Player {

	PlayerInventory getInventory();

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	int getLevel();

	void setLevel(int level);

	float getExp();

	void setExp(float exp);

	void giveExp(int points);
}
