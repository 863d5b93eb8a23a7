package project.studio.manametalmod.instance_dungeon;

/**
 * A dungeon chest's kind: a common chest, or a rare one with twice the loot.
 */
public enum DungeonChestType {
	Common,
	Rare;
}
