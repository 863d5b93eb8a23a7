package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A registry of blocks and items: those the present files read.
 */
public class ItemCraft10 {
	public static Block BlockNpcWoodenBoxs;
	public static Block WildBarley;

	public static void init() {
		BlockNpcWoodenBoxs = new Block(Material.field_151575_d).func_149663_c("BlockNpcWoodenBox");
		GameRegistry.registerBlock(BlockNpcWoodenBoxs, "BlockNpcWoodenBoxs");
		WildBarley = new Block(Material.field_151577_b).func_149663_c("WildBarley");
		GameRegistry.registerBlock(WildBarley, "WildBarley");
	}
}
