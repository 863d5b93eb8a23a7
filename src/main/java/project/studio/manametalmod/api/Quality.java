package project.studio.manametalmod.api;

/**
 * The quality of an item.
 */
public enum Quality {
	Normal, Holy;
}
