package project.studio.manametalmod.atlantis;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonMob;

/**
 * One of the towers that stand by Omicron.
 */
public class EntityBossOmicronTower extends BaseDungeonMob {
	public EntityBossOmicronTower(World world) {
		super(world);
	}
}
