// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Block {
	public static final Block.SoundType field_149778_k = new Block.SoundType();
	/** Blocks by the numeric id that schematic files use. */
	private static final Map<Integer, Block> BY_ID = new HashMap<Integer, Block>();
	public final Material field_149764_J;
	protected String field_149768_d;
	protected String unlocalizedName = "";
	protected float field_149782_v;
	protected boolean tickRandomly;
	protected int lightValue;
	protected Block.SoundType stepSound;
	/** The box: min x, y, z, then max x, y, z. */
	protected final float[] bounds = { 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F };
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

	public Block func_149675_a(boolean ticks) {
		this.tickRandomly = ticks;
		return this;
	}

	public Block func_149715_a(float light) {
		this.lightValue = (int) (15.0F * light);
		return this;
	}

	public Block func_149672_a(Block.SoundType sound) {
		this.stepSound = sound;
		return this;
	}

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		bounds[0] = minX;
		bounds[1] = minY;
		bounds[2] = minZ;
		bounds[3] = maxX;
		bounds[4] = maxY;
		bounds[5] = maxZ;
	}

	/** A tick of the block. */
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
	}

	/** How many items the block drops. */
	public int func_149745_a(Random rand) {
		return 1;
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

	public Material func_149688_o() {
		return field_149764_J;
	}

	/** Gives a block its numeric id (the host's own ids). */
	public static Block withId(int id, Block block) {
		BY_ID.put(id, block);
		return block;
	}

	/** The block of a numeric id; an unknown id is air. */
	public static Block func_149729_e(int id) {
		Block block = BY_ID.get(id);
		return block == null ? net.minecraft.init.Blocks.field_150350_a : block;
	}

	public static class SoundType {
	}
}
