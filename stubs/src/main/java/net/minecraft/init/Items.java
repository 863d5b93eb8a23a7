// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Each field is a bare Item with only a name, not the game's registered item.
 */
public class Items {
	public static final Item field_151008_G = new Item().func_77655_b("feather");
	public static final Item field_151043_k = new Item().func_77655_b("ingotGold");
	public static final Item field_151061_bv = new Item().func_77655_b("eyeOfEnder");
	public static final Item field_151065_br = new Item().func_77655_b("blazePowder");
	public static final Item field_151073_bk = new Item().func_77655_b("ghastTear");
	public static final Item field_151100_aR = new Item().func_77655_b("dyePowder");
	public static final Item field_151103_aS = new Item().func_77655_b("bone");
	public static final Item field_151122_aG = new Item().func_77655_b("book");
	public static final Item field_151153_ao = new Item().func_77655_b("appleGold");
	public static final Item field_151156_bN = new Item().func_77655_b("netherStar");
}
