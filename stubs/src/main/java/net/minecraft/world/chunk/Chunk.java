// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

/**
 * A 16 x 16 column of its world: reads and writes go to the world's blocks there. A chunk that a
 * generator makes holds its blocks in its own sections and its biome per column.
 */
public class Chunk {
	public final World field_76637_e;
	public final int field_76635_g;
	public final int field_76647_h;
	/** The tile entities in the chunk, by position; the world keeps it. */
	public final Map<Long, TileEntity> field_150816_i = new HashMap<Long, TileEntity>();
	public boolean field_76643_l;
	private final ExtendedBlockStorage[] storage = new ExtendedBlockStorage[16];
	private final byte[] biomes = new byte[256];

	public Chunk(World world, int x, int z) {
		this.field_76637_e = world;
		this.field_76635_g = x;
		this.field_76647_h = z;
	}

	/** The generated sections, 16 rows each, bottom first; null where none. */
	public ExtendedBlockStorage[] func_76587_i() {
		return storage;
	}

	public byte[] func_76605_m() {
		return biomes;
	}

	public Block func_150810_a(int x, int y, int z) {
		return field_76637_e.func_147439_a(field_76635_g * 16 + x, y, field_76647_h * 16 + z);
	}

	public int func_76628_c(int x, int y, int z) {
		return field_76637_e.func_72805_g(field_76635_g * 16 + x, y, field_76647_h * 16 + z);
	}

	/** Writes a block and its metadata at chunk-local coordinates. */
	public boolean func_150807_a(int x, int y, int z, Block block, int meta) {
		return field_76637_e.func_147465_d(field_76635_g * 16 + x, y, field_76647_h * 16 + z, block, meta, 0);
	}

	/** The stored light: no lighting engine, so none. */
	public int func_76614_a(EnumSkyBlock type, int x, int y, int z) {
		return 0;
	}

	/** Rebuilds the sky light map: no lighting engine. */
	public void func_76603_b() {
	}

	/** Marks the chunk modified. */
	public void func_76630_e() {
		field_76643_l = true;
	}
}
