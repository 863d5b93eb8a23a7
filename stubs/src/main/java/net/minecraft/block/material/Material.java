// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151573_f = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151580_n = new Material();
	public static final Material field_151592_s = new Material();
}
