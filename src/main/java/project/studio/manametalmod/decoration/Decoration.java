package project.studio.manametalmod.decoration;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The decoration registry: creates and registers its blocks.
 */
public class Decoration {
	public static Block BlockDungeonRotate36;
	public static Block BlockDungeonRotate37;

	public static void init() {
		BlockDungeonRotate36 = block(new Block(Material.field_151576_e), "BlockDungeonRotate36");
		BlockDungeonRotate37 = block(new Block(Material.field_151576_e), "BlockDungeonRotate37");
	}

	private static Block block(Block block, String name) {
		return GameRegistry.registerBlock(block.func_149663_c(name), name);
	}
}
