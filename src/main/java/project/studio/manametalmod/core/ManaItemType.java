package project.studio.manametalmod.core;

/**
 * The kind of a magic item.
 */
public enum ManaItemType {
	Special;
}
