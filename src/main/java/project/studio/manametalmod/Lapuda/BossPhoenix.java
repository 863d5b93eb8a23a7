package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;

/**
 * The undying phoenix of the Sky Tower.
 */
public class BossPhoenix extends BaseDungeonBoss {
	public BossPhoenix(World world) {
		super(world);
	}
}
