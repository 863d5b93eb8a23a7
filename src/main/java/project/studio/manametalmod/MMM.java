package project.studio.manametalmod;

/**
 * The mod's static helpers.
 */
public class MMM {
	public static String getMODID() {
		return "manametalmod";
	}
}
