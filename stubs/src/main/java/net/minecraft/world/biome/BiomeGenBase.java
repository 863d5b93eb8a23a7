// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world.biome;

public class BiomeGenBase {
	/** Plains. */
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, 0x91BD59);
	public final int field_76756_M;
	private final int grassColor;

	public BiomeGenBase(int id, int grassColor) {
		this.field_76756_M = id;
		this.grassColor = grassColor;
	}

	/** The grass colour at a position, 0xRRGGBB. */
	public int func_150558_b(int x, int y, int z) {
		return grassColor;
	}
}
