// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.world.biome.BiomeGenBase;

public interface IBlockAccess {
	Block func_147439_a(int x, int y, int z);

	int func_72805_g(int x, int y, int z);

	BiomeGenBase func_72807_a(int x, int z);
}
