// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class Blocks {
	public static final Block field_150350_a = new BlockAir().func_149663_c("air");
	public static final Block field_150348_b = new Block(Material.field_151576_e).func_149663_c("stone");
	public static final Block field_150349_c = new Block(Material.field_151577_b).func_149663_c("grass");
	public static final Block field_150346_d = new Block(Material.field_151578_c).func_149663_c("dirt");
	public static final Block field_150347_e = new Block(Material.field_151576_e).func_149663_c("stonebrick");
	public static final Block field_150354_m = new Block(Material.field_151595_p).func_149663_c("sand");
	public static final Block field_150360_v = new Block(Material.field_151576_e).func_149663_c("sponge");
	public static final Block field_150340_R = new Block(Material.field_151573_f).func_149663_c("blockGold");
	public static final Block field_150339_S = new Block(Material.field_151573_f).func_149663_c("blockIron");
	public static final Block field_150335_W = new Block(Material.field_151576_e).func_149663_c("tnt");
	public static final Block field_150480_ab = new Block(Material.field_151576_e).func_149663_c("fire");
	public static final Block field_150474_ac = new Block(Material.field_151576_e).func_149663_c("mobSpawner");
	/** The chest: placing it makes its TileEntityChest. */
	public static final Block field_150486_ae = new BlockContainer(Material.field_151575_d) {
		@Override
		public TileEntity func_149915_a(World world, int metadata) {
			return new TileEntityChest();
		}
	}.func_149663_c("chest");
	public static final Block field_150484_ah = new Block(Material.field_151573_f).func_149663_c("blockDiamond");
	public static final Block field_150464_aj = new Block(Material.field_151576_e).func_149663_c("crops");
	public static final Block field_150483_bI = new Block(Material.field_151573_f).func_149663_c("commandBlock");

	static {
		Block.withId(0, field_150350_a);
		Block.withId(1, field_150348_b);
		Block.withId(2, field_150349_c);
		Block.withId(3, field_150346_d);
		Block.withId(4, field_150347_e);
		Block.withId(12, field_150354_m);
		Block.withId(19, field_150360_v);
		Block.withId(41, field_150340_R);
		Block.withId(42, field_150339_S);
		Block.withId(46, field_150335_W);
		Block.withId(51, field_150480_ab);
		Block.withId(52, field_150474_ac);
		Block.withId(54, field_150486_ae);
		Block.withId(57, field_150484_ah);
		Block.withId(59, field_150464_aj);
		Block.withId(137, field_150483_bI);
	}
}
