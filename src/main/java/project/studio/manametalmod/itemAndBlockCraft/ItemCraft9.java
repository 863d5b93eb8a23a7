/*
 * Creates four plain rock-material blocks in init and registers each one under its field name,
 * which is also its unlocalized name.
 */
package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A registry of items and blocks: creates and registers them.
 */
public class ItemCraft9 {
	public static Block bwall2;
	public static Block blackblock;
	public static Block WhiteStone1;
	public static Block GoldPlatinum_block1;

	public static void init() {
		bwall2 = block("bwall2");
		blackblock = block("blackblock");
		WhiteStone1 = block("WhiteStone1");
		GoldPlatinum_block1 = block("GoldPlatinum_block1");
	}

	private static Block block(String name) {
		// registerBlock returns the block it was given, so the chained result can be stored
		// directly.
		return GameRegistry.registerBlock(new Block(Material.field_151576_e).func_149663_c(name), name);
	}
}
