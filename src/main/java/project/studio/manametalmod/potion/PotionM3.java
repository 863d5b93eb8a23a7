/*
 * Holds the mod's two potions, which init builds with fixed ids 40 and 41, neither marked bad,
 * each with its own colour; both fields stay null until init runs.
 */
package project.studio.manametalmod.potion;

import net.minecraft.potion.Potion;

/**
 * The mod's potions, made in init.
 */
public class PotionM3 extends Potion {
	public static Potion potionItemLapudaArtifact1;
	public static Potion potionInvincible;

	public PotionM3(int id, boolean bad, int color) {
		super(id, bad, color);
	}

	public static void init() {
		potionItemLapudaArtifact1 = new PotionM3(40, false, 16777088);
		potionInvincible = new PotionM3(41, false, 16766720);
	}
}
