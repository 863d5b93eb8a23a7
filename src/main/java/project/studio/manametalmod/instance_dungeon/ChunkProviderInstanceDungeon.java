package project.studio.manametalmod.instance_dungeon;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * The instance dungeons' chunks: every one is empty.
 */
public class ChunkProviderInstanceDungeon implements IChunkProvider {
	private final World world;

	public ChunkProviderInstanceDungeon(World world) {
		this.world = world;
	}

	public Chunk func_73154_d(int chunkX, int chunkZ) {
		return new Chunk(world, chunkX, chunkZ);
	}
}
