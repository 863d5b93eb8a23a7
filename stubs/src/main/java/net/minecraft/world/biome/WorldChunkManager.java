// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world.biome;

public abstract class WorldChunkManager {
	/** The biomes of a width by length area, one per column, in the given array or a new one. */
	public abstract BiomeGenBase[] func_76933_b(BiomeGenBase[] biomes, int x, int z, int width, int length);
}
