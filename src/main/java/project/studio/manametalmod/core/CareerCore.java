package project.studio.manametalmod.core;

/**
 * The career system.
 */
public class CareerCore {
	/** The career's attribute points. */
	public enum CareerPoint {
		Power, Agile, Intelligence, Wis, Con;
	}
}
