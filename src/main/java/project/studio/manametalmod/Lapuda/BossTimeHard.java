package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;

/**
 * The boss of time in the Trial Tower.
 */
public class BossTimeHard extends BaseDungeonBoss {
	public BossTimeHard(World world) {
		super(world);
	}
}
