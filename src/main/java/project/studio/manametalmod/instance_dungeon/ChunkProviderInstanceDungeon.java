/*
 * Provides the chunks of the instance dungeon dimension. Every request makes a new Chunk with no
 * blocks, and every coordinate is reported as existing. Population, saving and creature lists all
 * do nothing here.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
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

	/**
	 * A new empty chunk is made on every call; nothing is cached in this class.
	 */
	public Chunk func_73154_d(int chunkX, int chunkZ) {
		return new Chunk(world, chunkX, chunkZ);
	}

	/**
	 * Delegates to the method above, so both requests give the same empty chunk.
	 */
	public Chunk func_73158_c(int chunkX, int chunkZ) {
		return func_73154_d(chunkX, chunkZ);
	}

	/**
	 * Returns true for any coordinate.
	 */
	public boolean func_73149_a(int chunkX, int chunkZ) {
		return true;
	}

	/** Nothing is populated: the dungeons are built when a player comes. */
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
	}

	/**
	 * Saves nothing and reports success.
	 */
	public boolean func_73151_a(boolean saveAll, IProgressUpdate progress) {
		return true;
	}

	public boolean func_73156_b() {
		return false;
	}

	public boolean func_73157_c() {
		return true;
	}

	/**
	 * The name string this provider reports.
	 */
	public String func_73148_d() {
		return "InstanceDungeon";
	}

	/**
	 * No creature list for any type or position.
	 */
	public List func_73155_a(EnumCreatureType type, int x, int y, int z) {
		return null;
	}

	/**
	 * No structure is ever located.
	 */
	public ChunkPosition func_147416_a(World world, String structureName, int x, int y, int z) {
		return null;
	}

	/**
	 * Reports zero chunks.
	 */
	public int func_73152_e() {
		return 0;
	}

	public void func_82695_e(int chunkX, int chunkZ) {
	}

	public void func_104112_b() {
	}
}
