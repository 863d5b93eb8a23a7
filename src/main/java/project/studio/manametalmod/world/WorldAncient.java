package project.studio.manametalmod.world;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The ancient world's blocks.
 */
public class WorldAncient {
	/** The ancient world's ground, where its structures are built. */
	public static Block blockAncientGrass;

	public static void init() {
		blockAncientGrass = new Block(Material.field_151577_b).func_149663_c("blockAncientGrass");
		GameRegistry.registerBlock(blockAncientGrass, "blockAncientGrass");
	}
}
