// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new BlockAir().func_149663_c("air");
	public static final Block field_150357_h = new Block(Material.field_151576_e).func_149663_c("bedrock");
	public static final Block field_150340_R = new Block(Material.field_151573_f).func_149663_c("gold_block");
	public static final Block field_150348_b = new Block(Material.field_151576_e).func_149663_c("stone");
}
