// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151573_f = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151577_b = new Material();
	public static final Material field_151578_c = new Material();
	public static final Material field_151595_p = new Material();

	/** Whether a block of this material gives way to one placed in it: here air alone. */
	public boolean func_76222_j() {
		return this == field_151579_a;
	}
}
