package project.studio.manametalmod.optool;

/**
 * The operator's tools and the values they tune.
 */
public class OpToolCore {
	/** A size the operator can tune, added to some effects' line width and brightness. */
	public static float size;
}
