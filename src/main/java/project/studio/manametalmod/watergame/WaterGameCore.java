package project.studio.manametalmod.watergame;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The water game registry: creates and registers its blocks.
 */
public class WaterGameCore {
	public static Block watergamecore;

	public static void init() {
		watergamecore = new Block(Material.field_151576_e).func_149663_c("watergamecore");
		GameRegistry.registerBlock(watergamecore, "watergamecore");
	}
}
