package project.studio.manametalmod.archeology;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The archeology registry: creates and registers its blocks and tile.
 */
public class ArcheologyCore {
	public static Block BlockArcheologys;
	public static Block BlockArcheologyDoors;

	public static void init() {
		BlockArcheologys = new Block(Material.field_151576_e).func_149663_c("BlockArcheologys");
		GameRegistry.registerBlock(BlockArcheologys, "BlockArcheologys");
		BlockArcheologyDoors = new Block(Material.field_151576_e).func_149663_c("BlockArcheologyDoors");
		GameRegistry.registerBlock(BlockArcheologyDoors, "BlockArcheologyDoors");
		GameRegistry.registerTileEntity(TileEntityArcheology.class, "TileEntityArcheology");
	}
}
