package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import project.studio.manametalmod.celebration.MagicItemCelebration;

/**
 * The instance dungeons' registry: creates and registers their blocks and items.
 */
public class InstanceDungeonCore {
	public static Item ItemOneWayDoorKey;
	public static Item MagicItemCelebration;
	public static Item ItemCelebrationIllusoryTower;
	/** The broken dungeon door that world generation leaves where no portal appears. */
	public static Block BlockBreakDungeonDoor;
	public static Item DungeonKey;

	public static void init() {
		ItemOneWayDoorKey = new ItemOneWayDoorKey();
		GameRegistry.registerItem(ItemOneWayDoorKey, "ItemOneWayDoorKey");
		MagicItemCelebration = new MagicItemCelebration();
		GameRegistry.registerItem(MagicItemCelebration, "MagicItemCelebration");
		ItemCelebrationIllusoryTower = new Item().func_77655_b("ItemCelebrationIllusoryTower");
		GameRegistry.registerItem(ItemCelebrationIllusoryTower, "ItemCelebrationIllusoryTower");
		BlockBreakDungeonDoor = new Block(Material.field_151576_e).func_149663_c("BlockBreakDungeonDoor");
		GameRegistry.registerBlock(BlockBreakDungeonDoor, "BlockBreakDungeonDoor");
		DungeonKey = new Item().func_77655_b("DungeonKey");
		GameRegistry.registerItem(DungeonKey, "DungeonKey");
	}
}
