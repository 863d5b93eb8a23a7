// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

public class MathHelper {
	/**
	 * Math.sin gives an exact value here, whereas the game's MathHelper reads a 65536-entry sine
	 * table, so results can differ slightly.
	 */
	public static float func_76126_a(float value) {
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	public static int func_76141_d(float value) {
		return (int) Math.floor(value);
	}

	public static int func_76143_f(double value) {
		return (int) Math.ceil(value);
	}

	public static int func_76123_f(float value) {
		return (int) Math.ceil(value);
	}

	public static float func_76142_g(float angle) {
		angle %= 360.0F;
		if (angle >= 180.0F) {
			angle -= 360.0F;
		}
		if (angle < -180.0F) {
			angle += 360.0F;
		}
		return angle;
	}

	public static int func_76125_a(int value, int min, int max) {
		return value < min ? min : (value > max ? max : value);
	}

	public static float func_76131_a(float value, float min, float max) {
		return value < min ? min : (value > max ? max : value);
	}

	public static double func_151237_a(double value, double min, double max) {
		return value < min ? min : (value > max ? max : value);
	}
}
