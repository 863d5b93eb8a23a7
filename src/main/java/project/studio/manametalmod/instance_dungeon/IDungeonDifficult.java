package project.studio.manametalmod.instance_dungeon;

/**
 * The difficulties of an instance dungeon, easiest first.
 */
public enum IDungeonDifficult {
	EASY, NORMAL, HARD, HELL;
}
