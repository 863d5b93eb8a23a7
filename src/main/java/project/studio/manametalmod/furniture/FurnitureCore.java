package project.studio.manametalmod.furniture;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The furniture registry: creates and registers its blocks.
 */
public class FurnitureCore {
	public static Block BlockContainerPlaceholder;

	public static void init() {
		BlockContainerPlaceholder = new Block(Material.field_151575_d).func_149663_c("BlockContainerPlaceholder");
		GameRegistry.registerBlock(BlockContainerPlaceholder, "BlockContainerPlaceholder");
	}
}
