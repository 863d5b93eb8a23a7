package project.studio.manametalmod.instance_dungeon;

import net.minecraft.world.World;

/**
 * A wolf of the Wolf Palace, of the variant given by type.
 */
public class MobDunageonWolf extends BaseDungeonBoss {
	public MobDunageonWolf(World world) {
		super(world);
	}

	public MobDunageonWolf(World world, IDungeonDifficult diff, int type, long mobuuid) {
		super(world);
		this.Difficult = diff;
		this.type = type;
		this.mobuuid = mobuuid;
	}
}
