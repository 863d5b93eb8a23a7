// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world.biome;

import java.util.Arrays;

/** One biome everywhere. */
public class WorldChunkManagerHell extends WorldChunkManager {
	private final BiomeGenBase biome;

	public WorldChunkManagerHell(BiomeGenBase biome, float rainfall) {
		this.biome = biome;
	}

	@Override
	public BiomeGenBase[] func_76933_b(BiomeGenBase[] biomes, int x, int z, int width, int length) {
		if (biomes == null || biomes.length < width * length) {
			biomes = new BiomeGenBase[width * length];
		}
		Arrays.fill(biomes, 0, width * length, biome);
		return biomes;
	}
}
