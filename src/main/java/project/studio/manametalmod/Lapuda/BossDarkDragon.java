package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;

/**
 * The dark dragon of the Sky Tower.
 */
public class BossDarkDragon extends BaseDungeonBoss {
	public BossDarkDragon(World world) {
		super(world);
	}
}
