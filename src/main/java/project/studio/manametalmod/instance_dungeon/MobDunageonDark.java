package project.studio.manametalmod.instance_dungeon;

import net.minecraft.world.World;

/**
 * The boss of the Dark Dungeon, of the variant given by type.
 */
public class MobDunageonDark extends BaseDungeonBoss {
	public MobDunageonDark(World world) {
		super(world);
	}

	public MobDunageonDark(World world, IDungeonDifficult diff, int type, long mobuuid) {
		super(world);
		this.Difficult = diff;
		this.type = type;
		this.mobuuid = mobuuid;
	}
}
