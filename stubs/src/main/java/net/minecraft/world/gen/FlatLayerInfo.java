// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world.gen;

import net.minecraft.block.Block;

/** A layer of a flat world: a block repeated over some rows, from its lowest row up. */
public class FlatLayerInfo {
	private final int count;
	private final Block block;
	int minY;

	public FlatLayerInfo(int count, Block block) {
		this.count = count;
		this.block = block;
	}

	public int func_82657_a() {
		return count;
	}

	public Block func_151536_b() {
		return block;
	}

	public int func_82658_c() {
		return 0;
	}

	public int func_82656_d() {
		return minY;
	}
}
