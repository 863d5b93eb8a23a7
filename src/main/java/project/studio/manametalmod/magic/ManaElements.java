package project.studio.manametalmod.magic;

/**
 * The elements of mana.
 */
public enum ManaElements {
	Light, Dark, Water, Fire;
}
