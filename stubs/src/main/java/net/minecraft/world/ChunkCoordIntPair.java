// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world;

public class ChunkCoordIntPair {
	/** Packs two ints into one key: x in the low half, z in the high half. */
	public static long func_77272_a(int x, int z) {
		return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
	}
}
