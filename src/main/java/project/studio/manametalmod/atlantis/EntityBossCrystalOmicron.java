package project.studio.manametalmod.atlantis;

import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonMob;

/**
 * One of the crystals that stand by Omicron.
 */
public class EntityBossCrystalOmicron extends BaseDungeonMob {
	public EntityBossCrystalOmicron(World world) {
		super(world);
	}
}
