/*
 * Sets up the instance dungeons once during mod loading. init creates each dungeon block and item
 * and registers it with GameRegistry under its own name. It also registers the tile entity
 * classes, four mob entities with mod ids 34 to 37, and the dungeon dimension with its provider.
 * The fifteen marker blocks are plain rock blocks made by block. getSaveDataName builds the
 * per-door key under which a dungeon's record is stored in the world save data. Every static field
 * stays null until init has run.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.celebration.MagicItemCelebration;
import project.studio.manametalmod.celebration.MobDungeonCelebration;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;

/**
 * The instance dungeons' registry: creates and registers their blocks and items, and the mobs
 * their fixtures summon (mod entity ids 34 to 37).
 */
public class InstanceDungeonCore {
	public static Item ItemOneWayDoorKey;
	public static Item MagicItemCelebration;
	public static Item ItemCelebrationIllusoryTower;
	/** The broken dungeon door that world generation leaves where no portal appears. */
	public static Block BlockBreakDungeonDoor;
	public static Item DungeonKey;
	public static Block BlockDungeonItem;
	public static Item ItemWhiteWolfTail;
	public static Item ItemGrayWolfTail;
	public static Item darkBossKeyTrue;
	/**
	 * The portal block whose tile entity says which dungeon it leads to.
	 */
	public static Block InstanceDungeonPortal;
	public static Block BlockDungeonBuilder;
	/**
	 * Made with a different material constant from the rock blocks, so it breaks and sounds like
	 * metal.
	 */
	public static Block goldenBlocks;
	public static Item ItemKeyDungeon;
	/** The blocks the dungeon markers turn into. */
	public static Block BlockDungeonKeyDoor, BlockDungeonKey, BlockTrapAutoSpikess, BlockTrapAutoFires, BlockTrapAutoArrows, BlockTrapAutoArrowPotions, BlockColorDoor, BlockDungeonstatues, BlockColorKeyDoor, BlockDungeonSummon2, BlockDarkDoors, BlockGeneralDungeonObjects, BlockIncreases, BlockDungeonOneWayDoor, BlockDungeonOneWayDoorFrame;

	/**
	 * Each name string passed to registration is the registry name that saved worlds store, so
	 * renaming one orphans placed blocks or items.
	 */
	public static void init() {
		ItemOneWayDoorKey = new ItemOneWayDoorKey();
		GameRegistry.registerItem(ItemOneWayDoorKey, "ItemOneWayDoorKey");
		MagicItemCelebration = new MagicItemCelebration();
		GameRegistry.registerItem(MagicItemCelebration, "MagicItemCelebration");
		// A plain Item with only an unlocalized name and no behaviour of its own.
		ItemCelebrationIllusoryTower = new Item().func_77655_b("ItemCelebrationIllusoryTower");
		GameRegistry.registerItem(ItemCelebrationIllusoryTower, "ItemCelebrationIllusoryTower");
		// A plain rock-material block with no tile entity.
		BlockBreakDungeonDoor = new Block(Material.field_151576_e).func_149663_c("BlockBreakDungeonDoor");
		GameRegistry.registerBlock(BlockBreakDungeonDoor, "BlockBreakDungeonDoor");
		DungeonKey = new Item().func_77655_b("DungeonKey");
		GameRegistry.registerItem(DungeonKey, "DungeonKey");
		BlockDungeonItem = new BlockDungeonItem();
		GameRegistry.registerBlock(BlockDungeonItem, "BlockDungeonItem");
		// The string id is written into saved tile entity NBT, so it must stay the same for saved
		// tiles to load.
		GameRegistry.registerTileEntity(TileEntityDungeonItem.class, "TileEntityDungeonItem");
		ItemWhiteWolfTail = new Item().func_77655_b("ItemWhiteWolfTail");
		GameRegistry.registerItem(ItemWhiteWolfTail, "ItemWhiteWolfTail");
		ItemGrayWolfTail = new Item().func_77655_b("ItemGrayWolfTail");
		GameRegistry.registerItem(ItemGrayWolfTail, "ItemGrayWolfTail");
		darkBossKeyTrue = new Item().func_77655_b("darkBossKeyTrue");
		GameRegistry.registerItem(darkBossKeyTrue, "darkBossKeyTrue");
		// Mod entity ids must be unique within the mod. The numbers give a tracking range of 64,
		// updates every 3 ticks, and velocity updates sent.
		EntityRegistry.registerModEntity(MobHalloween.class, "MobHalloween", 34, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(MobDunageonWolf.class, "MobDunageonWolf", 35, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(MobDunageonDark.class, "MobDunageonDark", 36, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(MobDungeonCelebration.class, "MobDungeonCelebration", 37, ManaMetalMod.instance, 64, 3, true);
		InstanceDungeonPortal = new BlockInstanceDungeonPortal();
		GameRegistry.registerBlock(InstanceDungeonPortal, "InstanceDungeonPortal");
		GameRegistry.registerTileEntity(TileEntityInstanceDungeon.class, "TileEntityInstanceDungeon");
		// The same config number serves as both the provider type id and the dimension id. false
		// means the dimension is not kept loaded.
		DimensionManager.registerProviderType(M3Config.WorldInstanceDungeonID, WorldProviderInstanceDungeon.class, false);
		DimensionManager.registerDimension(M3Config.WorldInstanceDungeonID, M3Config.WorldInstanceDungeonID);
		BlockDungeonBuilder = new BlockDungeonBuilder();
		GameRegistry.registerBlock(BlockDungeonBuilder, "BlockDungeonBuilder");
		GameRegistry.registerTileEntity(TileEntityDungeonBuilder.class, "TileEntityDungeonBuilder");
		goldenBlocks = new Block(Material.field_151573_f).func_149663_c("goldenBlocks");
		GameRegistry.registerBlock(goldenBlocks, "goldenBlocks");
		// setHasSubtypes makes the damage value tell this key's variants apart.
		ItemKeyDungeon = new Item().func_77655_b("ItemKeyDungeon").func_77627_a(true);
		GameRegistry.registerItem(ItemKeyDungeon, "ItemKeyDungeon");
		// The fifteen marker blocks, each a plain rock block built by block.
		BlockDungeonKeyDoor = block("BlockDungeonKeyDoor");
		BlockDungeonKey = block("BlockDungeonKey");
		BlockTrapAutoSpikess = block("BlockTrapAutoSpikess");
		BlockTrapAutoFires = block("BlockTrapAutoFires");
		BlockTrapAutoArrows = block("BlockTrapAutoArrows");
		BlockTrapAutoArrowPotions = block("BlockTrapAutoArrowPotions");
		BlockColorDoor = block("BlockColorDoor");
		BlockDungeonstatues = block("BlockDungeonstatues");
		BlockColorKeyDoor = block("BlockColorKeyDoor");
		BlockDungeonSummon2 = block("BlockDungeonSummon2");
		BlockDarkDoors = block("BlockDarkDoors");
		BlockGeneralDungeonObjects = block("BlockGeneralDungeonObjects");
		BlockIncreases = block("BlockIncreases");
		BlockDungeonOneWayDoor = block("BlockDungeonOneWayDoor");
		BlockDungeonOneWayDoorFrame = block("BlockDungeonOneWayDoorFrame");
		// Tile entity classes used by the dungeon's marker kinds, registered under fixed ids.
		GameRegistry.registerTileEntity(TileEntityDungeonChest.class, "TileEntityDungeonChest");
		GameRegistry.registerTileEntity(TileEntityDoorColor.class, "TileEntityDoorColor");
		GameRegistry.registerTileEntity(TileEntityDungeonstatue.class, "TileEntityDungeonstatue");
		GameRegistry.registerTileEntity(TileEntityGeneralDungeonObject.class, "TileEntityGeneralDungeonObject");
		GameRegistry.registerTileEntity(TileEntityIncrease.class, "TileEntityIncrease");
		GameRegistry.registerTileEntity(TileEntityAutoTrap.class, "TileEntityAutoTrap");
	}

	/**
	 * Uses the same string for the unlocalized name and the registry name, and returns the
	 * registered block.
	 */
	private static Block block(String name) {
		return GameRegistry.registerBlock(new Block(Material.field_151576_e).func_149663_c(name), name);
	}

	/** The save record's key of the dungeon behind the door at pos of the main world mainWorldID. */
	public static String getSaveDataName(Pos pos, int mainWorldID) {
		// For a door at (10, 64, -5) in world 0, this gives "dungeon_10_64_-5#0". The key differs
		// for each door position and each main world.
		return "dungeon_" + pos.X + "_" + pos.Y + "_" + pos.Z + "#" + mainWorldID;
	}
}
