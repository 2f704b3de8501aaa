/*
 * Runs JUnit checks that enabling through the stub server loads the shipped config, and that T's
 * static methods give the asserted results for items, rolls, inventory room and experience.
 * Several tests assign Main's static settings directly, so values one test leaves stay set for the
 * next.
 */
package mc.balzarian.ee;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

import server.Server;
import server.ServerPlayer;

public class TTest {

	/**
	 * With no lore arguments the lore becomes an empty list, not null.
	 */
	static ItemStack item(Material type, String name, String... lore) {

		ItemStack item = new ItemStack(type, 1);

		ItemMeta meta = item.getItemMeta();

		meta.setDisplayName(name);

		meta.setLore(Arrays.asList(lore));

		item.setItemMeta(meta);

		return item;
	}

	@Test
	public void enablesWithTheShippedSettings() throws Exception {

		// Sentinels go in first, so the check proves onEnable overwrote these fields from
		// config.yml.
		Main.chance_min = Main.book_min = Main.cost_type = -1;

		Server.enable();

		assertEquals("STICK Extractor 0 100 0 100 0", Main.material + " " + Main.name + " " + Main.chance_min + " " + Main.chance_max + " " + Main.book_min + " " + Main.book_max + " " + Main.cost_type);
	}

	@Test
	public void recognisesTheExtractor() {

		Main.material = STICK;

		Main.name = "Extractor";

		assertTrue(T.isExtractor(item(STICK, "eXtractor")));

		assertFalse(T.isExtractor(item(STONE, "Extractor")) || T.isExtractor(item(STICK, null)));
	}

	@Test
	public void readsTheChance() {

		assertEquals(40, T.getChance(item(STICK, null, "§7Lore", "§7Chance: §a40%")));

		assertEquals(100, T.getChance(item(STICK, null, "Chance: many%")));
	}

	@Test
	public void rollsTheWholeRange() {

		Main.chance_min = 10;

		Main.chance_max = 12;

		Main.book_min = 20;

		Main.book_max = 22;

		HashSet<Integer> rolls = new HashSet<>();

		// With 300 draws, missing any one of the six values is vanishingly unlikely, about
		// (2/3)^300 each.
		for (int i = 0; i < 300; i++) {

			rolls.add(T.generateChance());

			rolls.add(T.generateBookChance());

			assertTrue(T.chance(100) && !T.chance(0));
		}

		assertEquals(new HashSet<>(Arrays.asList(10, 11, 12, 20, 21, 22)), rolls);

		Main.chance_min = Main.book_min = 30;

		assertEquals(200, T.generateChance() + T.generateBookChance());
	}

	@Test
	public void countsInventoryRoom() {

		ServerPlayer player = new ServerPlayer();

		player.setItem(0, item(STICK, "Extractor"));

		player.setItem(1, new ItemStack(STICK, 5));

		// Slot 0's matching stack has room for 63 more, slot 1's plain sticks don't count, and the
		// 34 empty slots among 0 to 35 take 64 each.
		assertEquals(63 + 34 * 64, T.free(player, item(STICK, "Extractor")));

		assertEquals(34, T.free(player));

		assertFalse(T.isFull(player));

		// Slots 36 to 40 stay empty, so only slots 0 to 35 are expected to count toward being
		// full.
		for (int i = 2; i < 36; i++)
			player.setItem(i, item(STONE, null));

		assertTrue(T.isFull(player));
	}

	@Test
	public void chargesExperience() {

		ServerPlayer player = new ServerPlayer();

		player.setLevel(2);

		player.setExp(0.5f);

		Main.cost_type = 1;

		// Level 2 at half a bar is 7 + 9 + 5.5 = 21.5 points, reported as 22, so asking for 30
		// leaves 8 short.
		assertEquals(8, T.requiredCost(player, 30));

		assertFalse(T.removeCost(player, 30));

		assertEquals(22, T.getExp(player));

		assertTrue(T.removeCost(player, 5));

		assertEquals(17, T.getExp(player));

		Main.cost_type = 0;

		assertTrue(T.removeCost(player, 1));

		player.setGameMode(GameMode.CREATIVE);

		assertTrue(T.removeCost(player, 5));

		assertEquals(1, player.getLevel());
	}

	@Test
	public void helpers() {

		assertEquals("§a§b", T.hide("ab"));

		assertTrue(T.isInteger("-3") && !T.isInteger("3.5"));

		assertTrue(T.isNull(null) && T.isNull(new ItemStack(AIR, 1)) && !T.isNull(new ItemStack(STONE, 1)));
	}
}
