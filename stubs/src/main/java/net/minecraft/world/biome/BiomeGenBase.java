// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world.biome;

public class BiomeGenBase {
	/** Plains. */
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(0x91BD59);
	private final int grassColor;

	public BiomeGenBase(int grassColor) {
		this.grassColor = grassColor;
	}

	/** The grass colour at a position, 0xRRGGBB. */
	public int func_150558_b(int x, int y, int z) {
		return grassColor;
	}
}
