// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

public class Vec3 {
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	protected Vec3(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	/** This minus the other. */
	public Vec3 func_72444_a(Vec3 v) {
		// Gives this minus the argument, the reverse of the game's Vec3, whose method gives the
		// argument minus this.
		return new Vec3(field_72450_a - v.field_72450_a, field_72448_b - v.field_72448_b, field_72449_c - v.field_72449_c);
	}

	/** Of length 1, or zero when it has no length. */
	public Vec3 func_72432_b() {
		double d = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
		return d < 1.0E-4D ? new Vec3(0, 0, 0) : new Vec3(field_72450_a / d, field_72448_b / d, field_72449_c / d);
	}

	public double func_72430_b(Vec3 v) {
		return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c;
	}

	public Vec3 func_72431_c(Vec3 v) {
		return new Vec3(field_72448_b * v.field_72449_c - field_72449_c * v.field_72448_b,
				field_72449_c * v.field_72450_a - field_72450_a * v.field_72449_c,
				field_72450_a * v.field_72448_b - field_72448_b * v.field_72450_a);
	}

	public Vec3 func_72441_c(double x, double y, double z) {
		return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}
}
