// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.potion;

public class Potion {
	public final int field_76415_H;

	protected Potion(int id, boolean bad, int color) {
		this.field_76415_H = id;
	}
}
