// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

/** The four horizontal directions 0..3: +z, -x, -z, +x. */
public class Direction {
	public static final int[] field_71583_a = { 0, -1, 0, 1 };
	public static final int[] field_71581_b = { 1, 0, -1, 0 };
	/** The opposite direction. */
	public static final int[] field_71580_e = { 2, 3, 0, 1 };
	/** A quarter turn one way and the other. */
	public static final int[] field_71578_g = { 1, 2, 3, 0 };
	public static final int[] field_71577_f = { 3, 0, 1, 2 };
}
