package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;

/**
 * The boss of the city of time, in the Sky Tower.
 */
public class BossTime extends BaseDungeonBoss {
	public BossTime(World world) {
		super(world);
	}
}
