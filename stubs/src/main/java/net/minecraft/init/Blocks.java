// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new BlockAir().func_149663_c("air");
	public static final Block field_150348_b = new Block(Material.field_151576_e).func_149663_c("stone");
	public static final Block field_150349_c = new Block(Material.field_151576_e).func_149663_c("grass");

	static {
		Block.BY_ID.add(field_150350_a);
		Block.BY_ID.add(field_150348_b);
		Block.BY_ID.add(field_150349_c);
	}
}
