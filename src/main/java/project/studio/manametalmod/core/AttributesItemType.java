package project.studio.manametalmod.core;

/**
 * The items whose use a player's career counts (Carrer.AttributesItemUseCount, by ordinal).
 */
public enum AttributesItemType {
	LegendHeroBiography,
	;
}
