// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Block {
	/** Blocks by id: the vanilla ones first, then each block as it is registered. */
	public static final java.util.List<Block> BY_ID = new java.util.ArrayList<Block>();
	public final Material field_149764_J;
	protected String field_149768_d;
	protected String unlocalizedName = "";
	protected float field_149782_v;
	public CreativeTabs tab;

	public Block(Material material) {
		this.field_149764_J = material;
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	public Block func_149658_d(String texture) {
		this.field_149768_d = texture;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Block func_149711_c(float hardness) {
		this.field_149782_v = hardness;
		return this;
	}

	public static Block func_149729_e(int id) {
		net.minecraft.init.Blocks.field_150350_a.getClass();
		return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null;
	}

	public boolean func_149662_c() {
		return true;
	}

	public boolean func_149686_d() {
		return true;
	}

	/** The light at a block for drawing; the stand-in gives full light. */
	public int func_149677_c(net.minecraft.world.IBlockAccess world, int x, int y, int z) {
		return 15728880;
	}

	public boolean hasTileEntity(int metadata) {
		return false;
	}

	public net.minecraft.tileentity.TileEntity createTileEntity(World world, int metadata) {
		return null;
	}

	/** Right-click on the block; true when handled. */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		return false;
	}
}
