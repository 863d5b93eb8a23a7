package project.studio.manametalmod.instance_dungeon;

/**
 * How a trip into a dungeon treats it: Refresh rebuilds its special blocks, UpDate rebuilds it
 * whole, NotYet and FirstTime build nothing; each keeps the dungeon's save record.
 */
public enum InstanceDungeonTPType {
	Refresh,
	UpDate,
	NotYet,
	FirstTime;
}
