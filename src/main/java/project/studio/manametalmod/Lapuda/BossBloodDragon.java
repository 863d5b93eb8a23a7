package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;

/**
 * The blood dragon of the Sky Tower.
 */
public class BossBloodDragon extends BaseDungeonBoss {
	public BossBloodDragon(World world) {
		super(world);
	}
}
