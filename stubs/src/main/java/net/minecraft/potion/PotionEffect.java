// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.potion;

/** A potion id with its duration in ticks and its amplifier. */
public class PotionEffect {
	public final int id;
	public final int duration;
	public final int amplifier;

	public PotionEffect(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}
}
