/*
 * Creates two wood-material blocks and registers them, each under one name used as both
 * unlocalized and registry name. It also registers the furniture tile entity class under
 * "TileEntityFurniture", the id that saved tiles of that class are stored under. All fields stay
 * null until init runs.
 */
package project.studio.manametalmod.furniture;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The furniture registry: creates and registers its blocks and tile.
 */
public class FurnitureCore {
	public static Block BlockFurnitureBases;
	public static Block BlockContainerPlaceholder;

	public static void init() {
		BlockFurnitureBases = new Block(Material.field_151575_d).func_149663_c("BlockFurnitureBases");
		GameRegistry.registerBlock(BlockFurnitureBases, "BlockFurnitureBases");
		GameRegistry.registerTileEntity(TileEntityFurniture.class, "TileEntityFurniture");
		BlockContainerPlaceholder = new Block(Material.field_151575_d).func_149663_c("BlockContainerPlaceholder");
		GameRegistry.registerBlock(BlockContainerPlaceholder, "BlockContainerPlaceholder");
	}
}
