/*
 * Sets up the Thulium Empire in one init call, which builds and registers its blocks, two metal
 * ores and plain items, then both tile classes, then WorldThuliumEmpire's provider type and a
 * dimension under WorldThuliumEmpire.DIMID. Every field stays null until init runs. The portal
 * frame is an anonymous block whose right-click asks WorldThuliumEmpire.tryToCreatePortal to light
 * ThuliumEmpirePortal in the neighbouring cell. The portal field is read only when that click
 * runs, not when the frame is built, so the frame can be made first.
 */
package project.studio.manametalmod.world.thuliumempire;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

/**
 * The Thulium Empire's registry: creates and registers its blocks, items and tiles, then its
 * dimension with WorldThuliumEmpire's provider.
 */
public class ThuliumEmpireCore {
	public static Block ThuliumEmpirePortalFrame;
	/**
	 * Unlike the other blocks, the portal is registered without the naming call that block makes.
	 */
	public static WorldThuliumEmpire.BlockThuliumEmpirePortal ThuliumEmpirePortal;
	public static Block BlockDarkTrueBreak;
	public static Block BlockAncientKnowledge;
	public static Block BlockAncientKnowledgeBreak;
	public static Block BlockAncientTreasureChest;
	public static Block BlockTileEntityAncientEmpireCores;
	public static Metal Badyala;
	public static Metal Soulstone;
	public static Item ItemAncientKey;
	public static Item SoulMaterial;
	public static Item EvilFragments;
	public static Item nuggetCursedMetal;
	public static Item ItemSeedBagThuliumEmpires;
	public static Item ItemMatrixKey;
	public static Item RhythmicDarkSoul;

	/** A metal of the empire; its ore is what the structures' dark stone may turn into. */
	public static class Metal {
		public final Block ore;

		public Metal(String name) {
			// The ore is named "ore" plus the metal's name, so new Metal("Soulstone") registers
			// oreSoulstone; building a Metal registers a block, so it belongs inside init.
			ore = block(new Block(Material.field_151576_e), "ore" + name);
		}
	}

	public static void init() {
		ThuliumEmpirePortalFrame = block(new Block(Material.field_151576_e) {
			/** Right-clicked on the server, the frame lights a portal in the cell on the clicked side. */
			public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
				// Nothing is tried while field_72995_K is true, and the click then returns false.
				// The side picks the neighbour: 0 is y-1, 1 is y+1, 2 is z-1, 3 is z+1, 4 is x-1
				// and 5 is x+1. For example, clicking side 5 of a frame at (10,64,10) tries
				// (11,64,10).
				return !world.field_72995_K && WorldThuliumEmpire.tryToCreatePortal(world, x + (side == 4 ? -1 : side == 5 ? 1 : 0),
						y + (side == 0 ? -1 : side == 1 ? 1 : 0), z + (side == 2 ? -1 : side == 3 ? 1 : 0), ThuliumEmpirePortal);
			}
		}, "ThuliumEmpirePortalFrame");
		ThuliumEmpirePortal = new WorldThuliumEmpire.BlockThuliumEmpirePortal();
		GameRegistry.registerBlock(ThuliumEmpirePortal, "ThuliumEmpirePortal");
		// Both the breakable block and the treasure chest are built with core false, so they make
		// object tiles; only BlockTileEntityAncientEmpireCores, built with true, makes core tiles.
		BlockDarkTrueBreak = block(new BlockTileEntityAncientEmpireObject(false), "BlockDarkTrueBreak");
		BlockAncientKnowledge = block(new Block(Material.field_151576_e), "BlockAncientKnowledge");
		BlockAncientKnowledgeBreak = block(new Block(Material.field_151576_e), "BlockAncientKnowledgeBreak");
		BlockAncientTreasureChest = block(new BlockTileEntityAncientEmpireObject(false), "BlockAncientTreasureChest");
		BlockTileEntityAncientEmpireCores = block(new BlockTileEntityAncientEmpireObject(true), "BlockTileEntityAncientEmpireCores");
		Badyala = new Metal("Badyala");
		Soulstone = new Metal("Soulstone");
		ItemAncientKey = item("ItemAncientKey");
		SoulMaterial = item("SoulMaterial");
		EvilFragments = item("EvilFragments");
		nuggetCursedMetal = item("nuggetCursedMetal");
		ItemSeedBagThuliumEmpires = item("ItemSeedBagThuliumEmpires");
		ItemMatrixKey = item("ItemMatrixKey");
		RhythmicDarkSoul = item("RhythmicDarkSoul");
		// The tile classes are registered under these names, which saved worlds use to recreate
		// the tiles.
		GameRegistry.registerTileEntity(TileEntityAncientEmpireObject.class, "TileEntityAncientEmpireObject");
		GameRegistry.registerTileEntity(TileEntityAncientEmpireCore.class, "TileEntityAncientEmpireCore");
		// The provider type is registered before the dimension that uses it; both ids are DIMID,
		// and true asks the host to keep the dimension loaded.
		DimensionManager.registerProviderType(WorldThuliumEmpire.DIMID, WorldThuliumEmpire.WorldProviderThuliumEmpire.class, true);
		DimensionManager.registerDimension(WorldThuliumEmpire.DIMID, WorldThuliumEmpire.DIMID);
	}

	/**
	 * Names the block, then registers it under the same string, handing back the registered block
	 * for the caller's field.
	 */
	private static Block block(Block block, String name) {
		return GameRegistry.registerBlock(block.func_149663_c(name), name);
	}

	/**
	 * Every plain item is a bare Item, named and registered under one string.
	 */
	private static Item item(String name) {
		return GameRegistry.registerItem(new Item().func_77655_b(name), name);
	}
}
