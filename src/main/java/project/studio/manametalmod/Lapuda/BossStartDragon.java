package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;

/**
 * The star dragon of the Sky Tower.
 */
public class BossStartDragon extends BaseDungeonBoss {
	public BossStartDragon(World world) {
		super(world);
	}
}
