// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.MapStorage;

/** Keeps blocks, metadata, tile entities and entities by position; entities tick with the world. */
public class World implements IBlockAccess {
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public WorldProvider field_73011_w = new WorldProviderSurface();
	public boolean captureBlockSnapshots;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
	private long totalTime;
	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
	public long seed;
	/** The world's saved data, by name. */
	public MapStorage field_72988_C = new MapStorage();
	/** The sounds played, by name. */
	public final List<String> sounds = new ArrayList<String>();
	/** The names of the particles spawned; only a client's world shows them. */
	public final List<String> particles = new ArrayList<String>();

	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	static long key(int x, int y, int z) {
		return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
	}

	public WorldChunkManager func_72959_q() {
		return field_73011_w.field_76578_c;
	}

	/** A sound played for the players near; nothing is played. */
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed) {
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	/** One above the highest block of the column; 0 when it holds none. */
	public int func_72976_f(int x, int z) {
		for (int y = 255; y >= 0; y--) {
			if (blocks.containsKey(key(x, y, z))) {
				return y + 1;
			}
		}
		return 0;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metadata.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	/** Sets a block and its metadata; a block that provides a tile entity gets a new one. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		long k = key(x, y, z);
		if (block == null || block == Blocks.field_150350_a) {
			blocks.remove(k);
			metadata.remove(k);
		} else {
			blocks.put(k, block);
			metadata.put(k, meta);
		}
		TileEntity old = tiles.remove(k);
		func_72964_e(x >> 4, z >> 4).field_150816_i.remove(k);
		if (old != null) {
			old.func_145843_s();
		}
		if (block != null && block.hasTileEntity(meta)) {
			TileEntity tile = block.createTileEntity(this, meta);
			if (tile != null) {
				func_147455_a(x, y, z, tile);
			}
		}
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		long k = key(x, y, z);
		if (!blocks.containsKey(k)) {
			return false;
		}
		metadata.put(k, meta);
		if (tiles.containsKey(k)) {
			tiles.get(k).field_145847_g = meta;
		}
		return true;
	}

	/** Marks the block for sending to the clients; nothing is sent in the stand-in. */
	public void func_147471_g(int x, int y, int z) {
	}

	public EntityPlayer func_72924_a(String name) {
		for (EntityPlayer player : field_73010_i) {
			if (player.func_70005_c_().equals(name)) {
				return player;
			}
		}
		return null;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tiles.get(key(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tile.field_145847_g = func_72805_g(x, y, z);
		tiles.put(key(x, y, z), tile);
		func_72964_e(x >> 4, z >> 4).field_150816_i.put(key(x, y, z), tile);
	}

	/** The chunk at chunk coordinates: a view of this world's blocks there, made on first use. */
	public Chunk func_72964_e(int chunkX, int chunkZ) {
		long k = ((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL);
		Chunk chunk = chunks.get(k);
		if (chunk == null) {
			chunk = new Chunk(this, chunkX, chunkZ);
			chunks.put(k, chunk);
		}
		return chunk;
	}

	/** The light of that kind at the position: no lighting engine, so none. */
	public int func_72972_b(EnumSkyBlock type, int x, int y, int z) {
		return 0;
	}

	/** Relights the position: no lighting engine. */
	public boolean func_147451_t(int x, int y, int z) {
		return true;
	}

	public long func_72905_C() {
		return seed;
	}

	/** The world's height. */
	public int func_72940_L() {
		return 256;
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : field_72996_f) {
			if (entity.func_145782_y() == id) {
				return entity;
			}
		}
		return null;
	}

	/** The biome of a column; the stand-in's world is all plains. */
	public net.minecraft.world.biome.BiomeGenBase func_72807_a(int x, int z) {
		return net.minecraft.world.biome.BiomeGenBase.field_76772_c;
	}

	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) {
			field_73010_i.add((EntityPlayer) entity);
		}
		return true;
	}

	/** The entities of that class whose bounding box meets the box. */
	public List func_72872_a(Class type, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : field_72996_f) {
			if (type.isInstance(entity) && entity.field_70121_D.func_72326_a(box)) {
				found.add(entity);
			}
		}
		return found;
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
		sounds.add(sound);
	}

	public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
		if (field_72995_K) {
			particles.add(name);
		}
	}

	public long func_82737_E() {
		return totalTime;
	}

	/** One tick: the tile entities, then each living entity; dead ones are removed. */
	public void tick() {
		totalTime++;
		for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
			tile.func_145845_h();
		}
		for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
			if (!entity.field_70128_L) {
				entity.func_70071_h_();
			}
			if (entity.field_70128_L) {
				field_72996_f.remove(entity);
				field_73010_i.remove(entity);
			}
		}
	}
}
