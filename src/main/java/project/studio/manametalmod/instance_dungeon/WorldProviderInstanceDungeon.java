package project.studio.manametalmod.instance_dungeon;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * The instance dungeons' dimension: an empty world the dungeons are built into.
 */
public class WorldProviderInstanceDungeon extends WorldProvider {
	@Override
	public IChunkProvider func_76555_c() {
		return new ChunkProviderInstanceDungeon(field_76579_a);
	}

	@Override
	public String func_80007_l() {
		return "InstanceDungeon";
	}
}
