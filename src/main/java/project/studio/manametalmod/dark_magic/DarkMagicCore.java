/*
 * Creates one stone-material block and registers it under the name it was given. BlockDarkStone
 * stays null until init runs.
 */
package project.studio.manametalmod.dark_magic;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The dark magic registry: creates and registers its blocks.
 */
public class DarkMagicCore {
	public static Block BlockDarkStone;

	public static void init() {
		BlockDarkStone = new Block(Material.field_151576_e).func_149663_c("BlockDarkStone");
		GameRegistry.registerBlock(BlockDarkStone, "BlockDarkStone");
	}
}
