// Stands in for the Bukkit API.
package org.bukkit.inventory;

import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	Material type;

	int amount;

	ItemMeta meta;

	public ItemStack(Material type, int amount) {

		this.type = type;

		this.amount = amount;
	}

	public Material getType() {

		return type;
	}

	public int getAmount() {

		return amount;
	}

	public boolean hasItemMeta() {

		return meta != null;
	}

	public ItemMeta getItemMeta() {

		// Hands back the stored meta itself, unlike Bukkit, which returns a copy, and gives meta
		// even for AIR, where Bukkit gives null.
		return meta == null ? new Meta() : meta;
	}

	public void setItemMeta(ItemMeta meta) {

		this.meta = meta;
	}

	public boolean isSimilar(ItemStack item) {

		return item != null && type == item.type && getItemMeta().equals(item.getItemMeta());
	}

	static class Meta implements ItemMeta {

		String name;

		List<String> lore;

		public boolean hasDisplayName() {

			return name != null;
		}

		public String getDisplayName() {

			return name;
		}

		public void setDisplayName(String name) {

			this.name = name;
		}

		public List<String> getLore() {

			return lore;
		}

		public void setLore(List<String> lore) {

			this.lore = lore;
		}

		public boolean equals(Object other) {

			return other instanceof Meta && Objects.equals(name, ((Meta) other).name) && Objects.equals(lore, ((Meta) other).lore);
		}
	}
}
