package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;

/**
 * Masadabah of the Rose Tall Tower's epic key.
 */
public class BossMasadabahHard extends BaseDungeonBoss {
	public BossMasadabahHard(World world) {
		super(world);
	}
}
