// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

/** A 16 by 16 column of 16 sections, and its biome per column. No light. */
public class Chunk {
	public final int field_76635_g;
	public final int field_76647_h;
	private final ExtendedBlockStorage[] storage = new ExtendedBlockStorage[16];
	private final byte[] biomes = new byte[256];

	public Chunk(World world, int x, int z) {
		this.field_76635_g = x;
		this.field_76647_h = z;
	}

	public ExtendedBlockStorage[] func_76587_i() {
		return storage;
	}

	public byte[] func_76605_m() {
		return biomes;
	}

	public Block func_150810_a(int x, int y, int z) {
		ExtendedBlockStorage section = y >> 4 < 0 || y >> 4 >= 16 ? null : storage[y >> 4];
		return section == null ? Blocks.field_150350_a : section.func_150819_a(x, y & 15, z);
	}

	public int func_76628_c(int x, int y, int z) {
		ExtendedBlockStorage section = y >> 4 < 0 || y >> 4 >= 16 ? null : storage[y >> 4];
		return section == null ? 0 : section.func_76665_b(x, y & 15, z);
	}

	/** The sky light map: there is no light here. */
	public void func_76603_b() {
	}
}
