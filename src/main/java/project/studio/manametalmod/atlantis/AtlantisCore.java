package project.studio.manametalmod.atlantis;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The Atlantis registry: creates and registers its blocks.
 */
public class AtlantisCore {
	public static Block atlantis_block_0;

	public static void init() {
		atlantis_block_0 = new Block(Material.field_151576_e).func_149663_c("atlantis_block_0");
		GameRegistry.registerBlock(atlantis_block_0, "atlantis_block_0");
	}
}
