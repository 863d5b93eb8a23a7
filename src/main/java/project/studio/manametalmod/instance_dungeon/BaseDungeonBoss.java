package project.studio.manametalmod.instance_dungeon;

import net.minecraft.world.World;

/**
 * The dungeon mobs a fixture summons: each keeps its difficulty, the dungeon's mob uuid and its
 * type, which the dungeon NBT saves.
 */
public class BaseDungeonBoss extends BaseDungeonMob {
	public IDungeonDifficult Difficult;
	public long mobuuid;
	public int type;

	public BaseDungeonBoss(World world) {
		super(world);
	}

	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff) {
		this.Difficult = diff;
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult() {
		return this.Difficult;
	}

	@Override
	public long getMobUUID() {
		return this.mobuuid;
	}

	@Override
	public void setMobUUID(long mobuuid) {
		this.mobuuid = mobuuid;
	}

	@Override
	public int getType() {
		return this.type;
	}

	@Override
	public void setType(int type) {
		this.type = type;
	}
}
