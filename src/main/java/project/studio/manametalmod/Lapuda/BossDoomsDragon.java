package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;

/**
 * The doom dragon of the Black Castle.
 */
public class BossDoomsDragon extends BaseDungeonBoss {
	public BossDoomsDragon(World world) {
		super(world);
	}
}
