// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

public class Vec3 {
	public static Vec3 func_72443_a(double x, double y, double z) {
		return new Vec3();
	}
}
