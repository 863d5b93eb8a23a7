package project.studio.manametalmod.dungeon;

import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.pagan.BadGuyType;

/**
 * The overworld dungeons; each is built from dungeon/&lt;name&gt;.schematic.
 */
public enum Dungeon {
	MobDungeon(BadGuyType.Mob, null, 4),
	AncientEmpireDungeon(BadGuyType.AncientEmpire, new InstanceDungeonType[] { InstanceDungeonType.FireDungeon,
			InstanceDungeonType.WaterDungeon, InstanceDungeonType.GrassDungeon, InstanceDungeonType.IceDungeon }, 6),
	;

	private final BadGuyType mob;
	private final InstanceDungeonType[] instanceDungeons;
	private final int itemCount;

	Dungeon(BadGuyType mob, InstanceDungeonType[] instanceDungeons, int itemCount) {
		this.mob = mob;
		this.instanceDungeons = instanceDungeons;
		this.itemCount = itemCount;
	}

	/** The bad guys its spawners call up; Mob gives the host's own spawners. */
	public BadGuyType getmob() {
		return mob;
	}

	/** The instance dungeons its portal may lead to; null when it has no portal. */
	public InstanceDungeonType[] getInstanceDungeonType() {
		return instanceDungeons;
	}

	/** How many loot entries each of its chests gets. */
	public int getItemCount() {
		return itemCount;
	}
}
