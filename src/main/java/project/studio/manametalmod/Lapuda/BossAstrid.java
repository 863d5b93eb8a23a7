package project.studio.manametalmod.Lapuda;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;

/**
 * Astrid, the boss of the Rose Garden.
 */
public class BossAstrid extends BaseDungeonBoss {
	public BossAstrid(World world) {
		super(world);
	}
}
