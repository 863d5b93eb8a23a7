package project.studio.manametalmod.celebration;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import io.netty.buffer.ByteBuf;
import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.BaseDungeonBoss;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;

/**
 * A mob of the Illusory Tower's story, one for each DungeonCelebrationType; type holds its
 * ordinal, which the client gets with the spawn data to draw the right model.
 */
public class MobDungeonCelebration extends BaseDungeonBoss implements IEntityAdditionalSpawnData {
	public MobDungeonCelebration(World world) {
		super(world);
	}

	public MobDungeonCelebration(World world, IDungeonDifficult diff, long mobuuid, DungeonCelebrationType type) {
		super(world);
		this.Difficult = diff;
		this.mobuuid = mobuuid;
		this.type = type.ordinal();
	}

	public DungeonCelebrationType getCelebrationType() {
		return DungeonCelebrationType.values()[type];
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(type);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		type = additionalData.readInt();
	}
}
