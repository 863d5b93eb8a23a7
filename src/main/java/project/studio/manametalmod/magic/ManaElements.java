package project.studio.manametalmod.magic;

/**
 * The elements of magic.
 */
public enum ManaElements {
	Light;
}
