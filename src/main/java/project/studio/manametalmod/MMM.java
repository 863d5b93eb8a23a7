package project.studio.manametalmod;

import net.minecraft.util.StatCollector;

/**
 * The mod's static helpers.
 */
public class MMM {
	public static String getMODID() {
		return "manametalmod";
	}

	/** The text of a lang key; an unknown key comes back as it is. */
	public static String getTranslateText(String key) {
		return StatCollector.func_74838_a(key);
	}

	/** The distance between two points. */
	public static double getBlockDistance(double x, double y, double z, double x2, double y2, double z2) {
		double dx = x - x2;
		double dy = y - y2;
		double dz = z - z2;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
