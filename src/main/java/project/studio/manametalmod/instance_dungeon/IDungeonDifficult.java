package project.studio.manametalmod.instance_dungeon;

/**
 * An instance dungeon's difficulty; its ordinal indexes per-difficulty tables.
 */
public enum IDungeonDifficult {
	EASY,
	NORMAL,
	HARD,
	HELL;
}
