package project.studio.manametalmod.atlantis;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonMob;

/**
 * Omicron, the boss of the Dragon Door.
 */
public class BossOmicron extends BaseDungeonMob {
	public BossOmicron(World world) {
		super(world);
	}
}
