// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world.chunk.storage;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/** A 16 high section of a chunk: a block and a metadata per cell. */
public class ExtendedBlockStorage {
	private final Block[] blocks = new Block[4096];
	private final byte[] meta = new byte[4096];

	public ExtendedBlockStorage(int yBase, boolean sky) {
	}

	public Block func_150819_a(int x, int y, int z) {
		Block block = blocks[y << 8 | z << 4 | x];
		return block == null ? Blocks.field_150350_a : block;
	}

	public void func_150818_a(int x, int y, int z, Block block) {
		blocks[y << 8 | z << 4 | x] = block;
	}

	public void func_76654_b(int x, int y, int z, int value) {
		meta[y << 8 | z << 4 | x] = (byte) value;
	}
}
