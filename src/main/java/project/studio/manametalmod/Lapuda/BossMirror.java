package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;

/**
 * The mirror of the sky, in the Sky Tower.
 */
public class BossMirror extends BaseDungeonBoss {
	public BossMirror(World world) {
		super(world);
	}
}
