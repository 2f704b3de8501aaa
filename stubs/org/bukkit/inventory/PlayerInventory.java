// Stands in for the Bukkit API.
package org.bukkit.inventory;

public interface PlayerInventory {

	int getSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack item);
}
