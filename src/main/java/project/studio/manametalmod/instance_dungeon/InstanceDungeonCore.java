package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

import project.studio.manametalmod.celebration.MagicItemCelebration;

/**
 * The instance dungeons' registry: creates and registers their blocks and items.
 */
public class InstanceDungeonCore {
	public static Item ItemOneWayDoorKey;
	public static Item MagicItemCelebration;

	public static void init() {
		ItemOneWayDoorKey = new ItemOneWayDoorKey();
		GameRegistry.registerItem(ItemOneWayDoorKey, "ItemOneWayDoorKey");
		MagicItemCelebration = new MagicItemCelebration();
		GameRegistry.registerItem(MagicItemCelebration, "MagicItemCelebration");
	}
}
