// Stand-in of the game host (Forge): only what the mod calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.WeightedRandomChestContent;

/** The host's loot tables by category; the stand-in starts them empty. */
public class ChestGenHooks {
	public static final String VILLAGE_BLACKSMITH = "villageBlacksmith";
	public static final String PYRAMID_JUNGLE_CHEST = "pyramidJungleChest";
	public static final String STRONGHOLD_CORRIDOR = "strongholdCorridor";
	public static final String DUNGEON_CHEST = "dungeonChest";
	public static final Map<String, List<WeightedRandomChestContent>> loot = new HashMap<String, List<WeightedRandomChestContent>>();

	public static WeightedRandomChestContent[] getItems(String category, Random random) {
		List<WeightedRandomChestContent> list = loot.get(category);
		return list == null ? new WeightedRandomChestContent[0] : list.toArray(new WeightedRandomChestContent[0]);
	}
}
