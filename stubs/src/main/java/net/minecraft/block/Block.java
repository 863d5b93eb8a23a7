// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Block {
	public static final Block.SoundType field_149778_k = new Block.SoundType();
	/** Blocks by the numeric id that schematic files use. */
	private static final Map<Integer, Block> BY_ID = new HashMap<Integer, Block>();
	/** Host blocks by registry name. */
	private static final Map<String, Block> BY_NAME = new HashMap<String, Block>();
	public final Material field_149764_J;
	protected String field_149768_d;
	protected String unlocalizedName = "";
	protected float field_149782_v;
	protected float resistance;
	protected int lightValue;
	protected boolean tickRandomly;
	protected Block.SoundType stepSound;
	/** The box: min x, y, z, then max x, y, z. */
	protected final float[] bounds = { 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F };
	protected IIcon field_149761_L;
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

	public Block func_149752_b(float resistance) {
		this.resistance = resistance * 3.0F;
		return this;
	}

	public Block func_149715_a(float light) {
		this.lightValue = (int) (15.0F * light);
		return this;
	}

	public Block func_149675_a(boolean ticks) {
		this.tickRandomly = ticks;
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

	/** A block that provides tile entities has one at each of its positions. */
	public boolean hasTileEntity(int metadata) {
		return this instanceof ITileEntityProvider;
	}

	public net.minecraft.tileentity.TileEntity createTileEntity(World world, int metadata) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, metadata) : null;
	}

	/** A player's left-click on the block. */
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {
	}

	/** What the block drops when broken; the stand-in's blocks drop nothing. */
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		return new ArrayList<ItemStack>();
	}

	public void func_149651_a(IIconRegister register) {
		this.field_149761_L = register.func_94245_a(field_149768_d);
	}

	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	/** Called after the block is placed by an entity. */
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	/** Right-click on the block; true when handled. */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		return false;
	}

	/** An entity stands inside the block. */
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
	}

	/** The light the block gives: no lighting engine, so none. */
	public int getLightValue(World world, int x, int y, int z) {
		return 0;
	}

	public int getLightOpacity(World world, int x, int y, int z) {
		return 0;
	}

	public Material func_149688_o() {
		return field_149764_J;
	}

	/** Gives a block its numeric id (the host's own ids). */
	public static Block withId(int id, Block block) {
		BY_ID.put(id, block);
		return block;
	}

	/** The numeric id of a block; 0 for one without. */
	public static int func_149682_b(Block block) {
		for (Map.Entry<Integer, Block> e : BY_ID.entrySet()) {
			if (e.getValue() == block) {
				return e.getKey();
			}
		}
		return 0;
	}

	/** Gives a host block its registry name ("minecraft:" and this name). */
	public static Block withName(String name, Block block) {
		BY_NAME.put(name, block);
		return block;
	}

	/** The host block of a registry name, or null. */
	public static Block byName(String name) {
		return BY_NAME.get(name);
	}

	/** The registry name of a host block, or null for a mod's block. */
	public static String nameOf(Block block) {
		for (Map.Entry<String, Block> e : BY_NAME.entrySet()) {
			if (e.getValue() == block) {
				return e.getKey();
			}
		}
		return null;
	}

	/** The block of a numeric id; an unknown id is air. */
	public static Block func_149729_e(int id) {
		Block block = BY_ID.get(id);
		return block == null ? net.minecraft.init.Blocks.field_150350_a : block;
	}

	public static class SoundType {
	}
}
