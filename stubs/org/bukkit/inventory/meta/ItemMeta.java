// Stands in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {

	boolean hasDisplayName();

	String getDisplayName();

	void setDisplayName(String name);

	List<String> getLore();

	void setLore(List<String> lore);
}
