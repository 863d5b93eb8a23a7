/*
 * Collects block writes over a rectangle of chunks and applies them together. The constructor
 * sizes a grid of chunks from block bounds. set loads each chunk once through touch, writes plain
 * blocks straight into it and queues positions whose block light may change. Blocks that hold a
 * TileEntity, before or after the write, use the world's own setter instead. finish has to run
 * after the last set, because nothing is relit or sent to clients until then.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S21PacketChunkData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;

/**
 * Batch chunk writer for prebuilt dungeon assets.
 *
 * <p>
 * Blocks are written into the Chunk directly; when the batch finishes, the
 * chunks are marked modified, pending light updates are run and chunk data
 * plus TileEntity packets are sent once to every player watching a chunk.</p>
 */
public final class DungeonBlockBatch {

	private final World world;
	private final int minX;
	private final int minZ;
	private final Chunk[][] chunks;
	/**
	 * Positions to relight in finish, in the order they were set; setting the same position twice
	 * adds it twice.
	 */
	private final List<Pos> lights = new ArrayList<Pos>();

	/**
	 * Bounds become chunk indices with >> 4, which floors for negative values too. For example
	 * minX 20 and xSize 30 cover blocks 20 to 49, which are chunks 1 to 3, so the grid is 3 wide.
	 */
	public DungeonBlockBatch(World world, int minX, int minZ, int xSize, int zSize) {
		this.world = world;
		this.minX = minX >> 4;
		this.minZ = minZ >> 4;
		final int maxX = ((minX + xSize - 1) >> 4) - this.minX + 1;// exclusive end
		final int maxZ = ((minZ + zSize - 1) >> 4) - this.minZ + 1;// exclusive end
		this.chunks = new Chunk[maxX][maxZ];
	}

	/**
	 * Caches the chunk holding block x,z the first time it is asked for. x and z must lie inside
	 * the area given to the constructor, or the array index is out of range and throws.
	 */
	public void touch(final int x, final int z) {
		final int chunkX = (x >> 4) - minX;
		final int chunkZ = (z >> 4) - minZ;
		if (chunks[chunkX][chunkZ] == null)
			chunks[chunkX][chunkZ] = world.func_72964_e(x >> 4, z >> 4);
	}

	public void set(final int x, final int y, final int z, final Block block, final int meta) {
		// Heights outside 0 to 255 have no chunk storage, so they are dropped with no effect.
		if (y < 0 || y >= 256)
			return;

		touch(x, z);

		final Chunk chunk = chunks[(x >> 4) - minX][(z >> 4) - minZ];
		final Block oldBlock = chunk.func_150810_a(x & 0xF, y, z & 0xF);
		final int oldMeta = chunk.func_76628_c(x & 0xF, y, z & 0xF);

		// Same block and metadata already there: no write and no light work.
		if (oldBlock == block && oldMeta == meta)
			return;

		// TileEntity blocks go through the vanilla replacement flow.
		if (oldBlock.hasTileEntity(oldMeta) || block.hasTileEntity(meta)) {
			// Flag 2 makes the world send the change to clients without a neighbour block update;
			// positions written this way are not added to lights.
			world.func_147465_d(x, y, z, block, meta, 2);
			return;
		}

		// Light, stored block light and opacity are read before the write, because after it the
		// chunk reports the new block.
		final int oldLight = oldBlock.getLightValue(world, x, y, z);
		final int oldStoredLight = chunk.func_76614_a(EnumSkyBlock.Block, x & 0xF, y, z & 0xF);
		final int oldOpacity = oldBlock.getLightOpacity(world, x, y, z);

		MMM.setBlockFast(world, chunk, x, y, z, block, meta);

		final int newLight = block.getLightValue(world, x, y, z);
		boolean updateLight = oldLight > 0 || newLight > 0 || oldStoredLight > 0;
		// A replacement that gives off no light but is more transparent can still let light in
		// from next door, so the six neighbours' stored block light decides. For example, clearing
		// stone beside a lit cell queues the position.
		if (!updateLight && oldOpacity > block.getLightOpacity(world, x, y, z)) {
			updateLight = world.func_72972_b(EnumSkyBlock.Block, x - 1, y, z) > 0
					|| world.func_72972_b(EnumSkyBlock.Block, x + 1, y, z) > 0
					|| world.func_72972_b(EnumSkyBlock.Block, x, y - 1, z) > 0
					|| world.func_72972_b(EnumSkyBlock.Block, x, y + 1, z) > 0
					|| world.func_72972_b(EnumSkyBlock.Block, x, y, z - 1) > 0
					|| world.func_72972_b(EnumSkyBlock.Block, x, y, z + 1) > 0;
		}
		if (updateLight) {
			lights.add(new Pos(x, y, z));
		}
	}

	public void finish() {
		// Chunks never touched stay null and are skipped both here and in the packet loop.
		for (Chunk[] row : chunks) {
			for (Chunk chunk : row) {
				if (chunk != null) {
					chunk.func_76603_b();
					chunk.func_76630_e();
				}
			}
		}
		for (Pos pos : lights) {
			world.func_147451_t(pos.X, pos.Y, pos.Z);
		}

		// Relighting happens on any world, but packets only go out from a server world.
		if (!(world instanceof WorldServer))
			return;

		final WorldServer server = (WorldServer) world;
		for (Chunk[] row : chunks) {
			for (Chunk chunk : row) {
				if (chunk == null)
					continue;
				// Built only when the first watching player is found and then shared by every
				// watcher of this chunk; mask 65535 selects all sixteen sections.
				Packet mainPacket = null;
				for (Object obj : server.field_73010_i) {
					final EntityPlayerMP player = (EntityPlayerMP) obj;
					if (!server.func_73040_p().func_72694_a(player, chunk.field_76635_g, chunk.field_76647_h))
						continue;

					if (mainPacket == null)
						mainPacket = new S21PacketChunkData(chunk, false, 65535);
					player.field_71135_a.func_147359_a(mainPacket);

					// Each watcher gets the TileEntity description packets after the chunk data;
					// invalid tiles and tiles with no packet are skipped.
					for (Object tileObj : chunk.field_150816_i.values()) {
						final TileEntity tile = (TileEntity) tileObj;
						if (!tile.func_145837_r()) {
							final Packet tilePacket = tile.func_145844_m();
							if (tilePacket != null)
								player.field_71135_a.func_147359_a(tilePacket);
						}
					}
				}
			}
		}
	}
}
