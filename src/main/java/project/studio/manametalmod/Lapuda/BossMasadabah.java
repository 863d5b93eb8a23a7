package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;

/**
 * Masadabah, the boss of the Rose Tall Tower.
 */
public class BossMasadabah extends BaseDungeonBoss {
	public BossMasadabah(World world) {
		super(world);
	}
}
