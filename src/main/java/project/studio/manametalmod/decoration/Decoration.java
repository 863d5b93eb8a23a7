/*
 * Creates the decoration blocks, one chest and five stone-material blocks, and registers each
 * through block, which gives it the same unlocalized and registry name. The fields stay null until
 * init runs.
 */
package project.studio.manametalmod.decoration;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.material.Material;

/**
 * The decoration registry: creates and registers its blocks.
 */
public class Decoration {
	/** A chest: its tile is a TileEntityChest. */
	public static Block BlockAncientThuliumChestssd;
	public static Block BlockDungeonRotate9;
	public static Block BlockDungeonRotate34;
	public static Block BlockDungeonRotate35;
	public static Block BlockDungeonRotate36;
	public static Block BlockDungeonRotate37;

	public static void init() {
		BlockAncientThuliumChestssd = block(new BlockChest(0), "BlockAncientThuliumChestssd");
		BlockDungeonRotate9 = block(new Block(Material.field_151576_e), "BlockDungeonRotate9");
		BlockDungeonRotate34 = block(new Block(Material.field_151576_e), "BlockDungeonRotate34");
		BlockDungeonRotate35 = block(new Block(Material.field_151576_e), "BlockDungeonRotate35");
		BlockDungeonRotate36 = block(new Block(Material.field_151576_e), "BlockDungeonRotate36");
		BlockDungeonRotate37 = block(new Block(Material.field_151576_e), "BlockDungeonRotate37");
	}

	/**
	 * Sets the unlocalized name and registers the block under that same string. registerBlock
	 * returns the block, so init can assign each field in one expression.
	 */
	private static Block block(Block block, String name) {
		return GameRegistry.registerBlock(block.func_149663_c(name), name);
	}
}
