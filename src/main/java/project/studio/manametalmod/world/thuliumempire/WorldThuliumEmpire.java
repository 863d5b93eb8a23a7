/*
 * Defines a dimension reached through a portal of a custom block inside a frame of another block.
 * tryToCreatePortal fills a 2-wide, 3-tall opening with portal blocks. The portal block sends
 * qualifying players into the dimension, and sends them back out once they are inside.
 * TeleporterDimensionAE then places them beside the nearest portal block. The dimension's provider
 * supplies a dim, single-biome layered world, and its chunk provider pastes a random schematic
 * dungeon on one chunk in four, randomising spawners, chests, ores and decorations as it goes. The
 * schematics and the chest loot list are static and filled once, when the class initialises.
 */
package project.studio.manametalmod.world.thuliumempire;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Direction;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.util.LongHashMap;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraft.world.gen.FlatGeneratorInfo;
import net.minecraft.world.gen.FlatLayerInfo;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.structure.MapGenStructure;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.dark_magic.DarkMagicCore;
import project.studio.manametalmod.decoration.Decoration;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.instance_dungeon.DungeonBlockBatch;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft8;
import project.studio.manametalmod.pagan.BadGuyCore;
import project.studio.manametalmod.pagan.BadGuyType;
import project.studio.manametalmod.pagan.TileEntityBadGuySpawnOneTime;

public class WorldThuliumEmpire
{
	/** 世界ID */
	public static int DIMID = M3Config.WorldAncientEmpireID;

	/**
	 * x, y, z is a block inside the opening. The frame is 4 wide and 5 tall with its corners
	 * ignored: across -1 and 2 and up -1 and 3 are frame, and across 0..1 and up 0..2 is the
	 * opening. The method returns true only after it has placed the six portal blocks.
	 */
	public static boolean tryToCreatePortal(World world, int x, int y, int z, Block portal) {
		byte dx = 0;
		byte dz = 0;
		// dx is set by a frame block on the x axis and dz by one on the z axis; a frame on both
		// axes or on neither means the orientation is unclear, so nothing is built.
		if (world.func_147439_a(x - 1, y, z) == ThuliumEmpireCore.ThuliumEmpirePortalFrame || world.func_147439_a(x + 1, y, z) == ThuliumEmpireCore.ThuliumEmpirePortalFrame) {
			dx = 1;
		}

		if (world.func_147439_a(x, y, z - 1) == ThuliumEmpireCore.ThuliumEmpirePortalFrame || world.func_147439_a(x, y, z + 1) == ThuliumEmpireCore.ThuliumEmpirePortalFrame) {
			dz = 1;
		}

		if (dx == dz) {
			return false;
		} else {
			// If the block one step back along the axis is air, the given block is the right-hand
			// column, so the base moves back to make across = 0 the left column. Example: frame at
			// x + 1 and air at x - 1 moves x to x - 1.
			if (world.func_147439_a(x - dx, y, z - dz) == Blocks.field_150350_a) {
				x -= dx;
				z -= dz;
			}

			int across;
			int up;

			for (across = -1; across <= 2; ++across) {
				for (up = -1; up <= 3; ++up) {
					boolean border = across == -1 || across == 2 || up == -1 || up == 3;

					// The four corners, where across is -1 or 2 and up is -1 or 3, fail this test,
					// so any block may sit there.
					if (across != -1 && across != 2 || up != -1 && up != 3) {
						Block block = world.func_147439_a(x + dx * across, y + up, z + dz * across);

						if (border && block != ThuliumEmpireCore.ThuliumEmpirePortalFrame) {
							return false;
						}
						// The opening must be empty: no block inside is overwritten.
						if (!border && block != Blocks.field_150350_a) {
							return false;
						}
					}
				}
			}

			// Fills the 2 by 3 opening with metadata 0 and update flag 2, so clients are told
			// without a neighbour update.
			for (across = 0; across < 2; ++across) {
				for (up = 0; up < 3; ++up) {
					world.func_147465_d(x + dx * across, y + up, z + dz * across, portal, 0, 2);
				}
			}

			return true;
		}
	}

	/**
	 * The portal block has stone material, random ticks, hardness 10 and light 0.75. It has no
	 * collision box, so entities move into it and reach the entity-collision handler below.
	 */
	public static class BlockThuliumEmpirePortal extends Block
	{
		public BlockThuliumEmpirePortal()
		{
			super(Material.field_151576_e);
			func_149675_a(true);
			func_149711_c(10F);
			func_149715_a(0.75F);
			func_149663_c("ThuliumUndeadGravePortal");
			func_149658_d("ThuliumUndeadGravePortal");
			func_149672_a(field_149778_k);
		}

		/**
		 * Breaking it yields nothing; the quantity method below also returns 0.
		 */
		public ArrayList<ItemStack> getDrops(World world, int x, int y, int z,
				int metadata, int fortune) {
			return new ArrayList<ItemStack>();
		}

		public void func_149674_a(World world, int x, int y, int z, Random rand)
		{
			super.func_149674_a(world, x, y, z, rand);
		}

		/**
		 * A null collision box means entities pass through instead of standing on it.
		 */
		public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
			return null;
		}

		/**
		 * The bounds form a slab 0.25 thick across the portal's plane. With no portal neighbour on
		 * x the portal runs along z, so x is the thin axis (0.375 to 0.625) and z spans the whole
		 * block; otherwise the axes swap.
		 */
		public void func_149719_a(IBlockAccess world, int x, int y, int z) {
			if (world.func_147439_a(x - 1, y, z) != this && world.func_147439_a(x + 1, y, z) != this) {
				float f = 0.125F;
				float f1 = 0.5F;
				func_149676_a(0.5F - f, 0.0F, 0.5F - f1, 0.5F + f, 1.0F, 0.5F + f1);
			} else {
				float f = 0.5F;
				float f1 = 0.125F;
				func_149676_a(0.5F - f, 0.0F, 0.5F - f1, 0.5F + f, 1.0F, 0.5F + f1);
			}
		}

		/**
		 * Both this and the next override return false, so the block is treated as a see-through,
		 * non-full cube when adjacent faces are culled.
		 */
		public boolean func_149662_c() {
			return false;
		}

		public boolean func_149686_d()
		{
			return false;
		}

		/**
		 * 当邻居的方块被改变时触发的事件
		 */
		public void func_149695_a(World w, int x, int y, int z, Block block) {
			if (MMM.getDimensionID(w) != 0) {
			}
		}

		/**
		 * Validates one portal block and removes it when the structure is broken. It walks down to
		 * the lowest portal block of the column, requires a frame block below that and a frame
		 * block directly above a 3-tall column, and removes the block if portal neighbours lie on
		 * both axes. It also removes it if neither side along its axis pairs a frame block with a
		 * portal block opposite.
		 */
		public void onNeighborBlockChangeCopy(World w, int x, int y, int z) {
			byte dx = 0;
			// The axis defaults to z and switches to x when a portal block sits beside this one on
			// x.
			byte dz = 1;

			if (w.func_147439_a(x - 1, y, z) == this || w.func_147439_a(x + 1, y, z) == this) {
				dx = 1;
				dz = 0;
			}

			int bottomY;

			for (bottomY = y; w.func_147439_a(x, bottomY - 1, z) == this; --bottomY) {
				;
			}

			if (w.func_147439_a(x, bottomY - 1, z) != ThuliumEmpireCore.ThuliumEmpirePortalFrame) {
				w.func_147468_f(x, y, z);
			} else {
				int height;

				// Counts portal blocks upward from bottomY, stopping at 4; a correct 3-tall column
				// gives height 3, with the frame at bottomY + 3.
				for (height = 1; height < 4 && w.func_147439_a(x, bottomY + height, z) == this; ++height) {
					;
				}        

				if (height == 3 && w.func_147439_a(x, bottomY + height, z) == ThuliumEmpireCore.ThuliumEmpirePortalFrame) {
					boolean portalOnX = w.func_147439_a(x - 1, y, z) == this || w.func_147439_a(x + 1, y, z) == this;
					boolean portalOnZ = w.func_147439_a(x, y, z - 1) == this || w.func_147439_a(x, y, z + 1) == this;

					if (portalOnX && portalOnZ) {
						w.func_147468_f(x, y, z);
					} else {
						// The block survives only when, along its axis, one side is frame and the
						// opposite side is portal, as in a 2-wide column pair.
						if ((w.func_147439_a(x + dx, y, z + dz) != ThuliumEmpireCore.ThuliumEmpirePortalFrame || w.func_147439_a(x - dx, y, z - dz) != this) && (w.func_147439_a(x - dx, y, z - dz) != ThuliumEmpireCore.ThuliumEmpirePortalFrame || w.func_147439_a(x + dx, y, z + dz) != this)) {
							w.func_147468_f(x, y, z);
						}
					}
				} else {
					w.func_147468_f(x, y, z);
				}
			}
		}

		/**
		 * x, y, z is the neighbouring position being rendered against. A face between two portal
		 * blocks is hidden. Otherwise only the faces matching the portal's axis show, and only
		 * when the portal block one step away is an edge column, with no portal two steps away.
		 */
		@SideOnly(Side.CLIENT)
		public boolean func_149646_a(IBlockAccess w, int x, int y, int z, int side) {
			if (w.func_147439_a(x, y, z) == this) {
				return false;
			} else {
				boolean flag = w.func_147439_a(x - 1, y, z) == this && w.func_147439_a(x - 2, y, z) != this;
				boolean flag1 = w.func_147439_a(x + 1, y, z) == this && w.func_147439_a(x + 2, y, z) != this;
				boolean flag2 = w.func_147439_a(x, y, z - 1) == this && w.func_147439_a(x, y, z - 2) != this;
				boolean flag3 = w.func_147439_a(x, y, z + 1) == this && w.func_147439_a(x, y, z + 2) != this;
				boolean flag4 = flag || flag1;
				boolean flag5 = flag2 || flag3;
				return flag4 && side == 4 ? true : (flag4 && side == 5 ? true : (flag5 && side == 2 ? true : flag5 && side == 3));
			}
		}

		/** 为了防止物品掉落的。 */
		@Override
		public int func_149745_a(Random rand)
		{
			return 0;
		}

		/**
		 * 当实体进入该方块的实现
		 */
		public void func_149670_a(World world, int x, int y, int z, Entity entity) {
			if (entity.field_70154_o == null && entity.field_70153_n == null && entity instanceof EntityPlayerMP) {
				EntityPlayerMP thePlayer = (EntityPlayerMP) entity;
				ManaMetalModRoot root = MMM.getEntityNBT(thePlayer);
				if (root != null) {
					if (root.carrer.getLv() >= 100 && root.carrer.AttributesItemUseCount[AttributesItemType.LegendHeroBiography.ordinal()] > 0) {
						// While the cooldown is positive it is reset to 10 on every touch, so
						// standing in the portal never transfers again; the player must step out
						// and let it run down first.
						if (thePlayer.field_71088_bW > 0) {
							thePlayer.field_71088_bW = 10;
						} else if (thePlayer.field_71093_bK != M3Config.WorldAncientEmpireID) {
							thePlayer.field_71088_bW = 10;							
							// The entry position is floored to block coordinates, so x = -3.2 is
							// stored as -4. This is the only place in the shown code that sets
							// posWorldThuliumEmpire, which the return branch reads.
							root.carrer.posWorldThuliumEmpire = new Pos(MathHelper.func_76128_c(thePlayer.field_70165_t), MathHelper.func_76128_c(thePlayer.field_70163_u), MathHelper.func_76128_c(thePlayer.field_70161_v));
							thePlayer.field_71133_b.func_71203_ab().transferPlayerToDimension(thePlayer, M3Config.WorldAncientEmpireID, new WorldThuliumEmpire.TeleporterDimensionAE(thePlayer.field_71133_b.func_71218_a(M3Config.WorldAncientEmpireID)));
						} else {
							thePlayer.field_71088_bW = 10;
							//在这里将玩家传送回原来的位置
							thePlayer.field_70165_t = root.carrer.posWorldThuliumEmpire.X + 0.5f;
							thePlayer.field_70163_u = root.carrer.posWorldThuliumEmpire.Y + 0.5f;
							thePlayer.field_70161_v = root.carrer.posWorldThuliumEmpire.Z + 0.5f;

							//最后，再传送玩家来。
							thePlayer.field_71133_b.func_71203_ab().transferPlayerToDimension(thePlayer, M3Config.ThuliumRemainsID, new WorldThuliumEmpire.TeleporterDimensionAE(thePlayer.field_71133_b.func_71218_a(M3Config.ThuliumRemainsID)));
						}
					} else {
						// When the requirements are missing, the message is sent only once the
						// cooldown has reached zero, and then the cooldown is set to 20. This
						// limits it to one message per 20 ticks of contact, not one per tick.
						if (thePlayer.field_71088_bW <= 0) {
							thePlayer.field_71088_bW = 20;
							MMM.addMessage(thePlayer, "MMM.info.canUseAncientEmpire");
						}

					}
				}
			}
		}

		@SideOnly(Side.CLIENT)
		public int func_149701_w()
		{
			// Render pass 1 draws the block with the translucent blocks.
			return 1;
		}

		/**
		 * 随机显示效果
		 */
		@SideOnly(Side.CLIENT)
		public void func_149734_b(World world, int x, int y, int z, Random rand)
		{
			// One chance in 100 per display tick to play the portal sound, with pitch randomised
			// between 0.8 and 1.2.
			if (rand.nextInt(100) == 0)
			{
				world.func_72980_b(x + 0.5D, y + 0.5D, z + 0.5D, "portal.portal", 0.5F, rand.nextFloat() * 0.4F + 0.8F, false);
			}

			int l;

			// Four particles per call. Each starts at a random point in the block with a velocity
			// of -0.25 to 0.25 per axis, then is moved onto one broad face with an outward speed
			// of 0 to 2 on the thin axis.
			for (l = 0; l < 4; ++l)
			{
				double px = x + rand.nextFloat();
				double py = y + rand.nextFloat();
				double pz = z + rand.nextFloat();
				double vx = 0.0D;
				double vy = 0.0D;
				double vz = 0.0D;
				// face is -1 or 1 and picks which broad face a particle starts from, 0.25 off the
				// centre, moving outward.
				int face = rand.nextInt(2) * 2 - 1;
				vx = (rand.nextFloat() - 0.5D) * 0.5D;
				vy = (rand.nextFloat() - 0.5D) * 0.5D;
				vz = (rand.nextFloat() - 0.5D) * 0.5D;

				// No portal neighbour on x means the portal runs along z, so the particles leave
				// through the faces on x.
				if (world.func_147439_a(x - 1, y, z) != this && world.func_147439_a(x + 1, y, z) != this)
				{
					px = x + 0.5D + 0.25D * face;
					vx = rand.nextFloat() * 2.0F * face;
				}
				else
				{
					pz = z + 0.5D + 0.25D * face;
					vz = rand.nextFloat() * 2.0F * face;
				}

				world.func_72869_a("portal", px, py, pz, vx, vy, vz);
			}
		}
	}

	/**
	 * Places entities after a dimension transfer. It searches for the nearest existing portal
	 * block, caches each result by the entity's block column, and drops cache entries not used for
	 * 600 ticks. It builds a platform only when the target world's dimension id is 1.
	 */
	public static class TeleporterDimensionAE extends Teleporter
	{
		/** 我们的传送器仅为一个世界和一个维度服务。 */
		private final WorldServer	worldServerInstance;
		/** 用随机数发生器。 */
		private final Random		random;
		/**
		 * Keyed by ChunkCoordIntPair's packing of the entity's floored block x and z, not chunk
		 * coordinates, so each column has its own entry.
		 */
		private final LongHashMap	destinationCoordinateCache		= new LongHashMap();
		/** 所有传送门的键/值对列表。 */
		private final List			destinationCoordinateKeys		= new ArrayList();

		public TeleporterDimensionAE(WorldServer worldServer)
		{
			super(worldServer);
			this.worldServerInstance = worldServer;
			this.random = new Random(worldServer.func_72905_C());
		}

		/**
		 * 存在从一个维度传送到另一个维度
		 */
		public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
		{
			// If the portal search fails, func_85188_a is called and the search repeats. That
			// method places nothing, so the second search finds the same result and the entity
			// stays where the transfer put it.
			if (this.worldServerInstance.field_73011_w.field_76574_g != 1)
			{
				if (!this.func_77184_b(entity, x, y, z, yaw))
				{
					this.func_85188_a(entity);
					this.func_77184_b(entity, x, y, z, yaw);
				}
			}
			else
			{
				int i = MathHelper.func_76128_c(entity.field_70165_t);
				int j = MathHelper.func_76128_c(entity.field_70163_u) - 1;
				int k = MathHelper.func_76128_c(entity.field_70161_v);
				byte b0 = 1;
				byte b1 = 0;

				// For dimension id 1, a 5 by 5 area centred on the entity is rebuilt: j1 = -1 is a
				// floor of frame blocks and j1 = 0..2 are cleared to air. With b0 = 1 and b1 = 0
				// this is blockX = i + i1 and blockZ = k - l.
				for (int l = -2; l <= 2; ++l)
				{
					for (int i1 = -2; i1 <= 2; ++i1)
					{
						for (int j1 = -1; j1 < 3; ++j1)
						{
							int blockX = i + i1 * b0 + l * b1;
							int blockY = j + j1;
							int blockZ = k + i1 * b1 - l * b0;
							boolean floor = j1 < 0;
							this.worldServerInstance.func_147449_b(blockX, blockY, blockZ, floor ? ThuliumEmpireCore.ThuliumEmpirePortalFrame : Blocks.field_150350_a);
						}
					}
				}

				// The entity stands at the floored coordinates, one above the floor, with pitch 0
				// and all motion zeroed.
				entity.func_70012_b(i, j, k, entity.field_70177_z, 0.0F);
				entity.field_70179_y = entity.field_70181_x = entity.field_70159_w = 0.0D;
			}
		}

		/**
		 * 存在于给定坐标或最近的可用传送点
		 */
		public boolean func_77184_b(Entity entity, double x, double y, double z, float yaw) {
			short searchRadius = 128;
			double closestDistance = -1.0D;
			int portalX = 0;
			int portalY = 0;
			int portalZ = 0;
			int l = MathHelper.func_76128_c(entity.field_70165_t);
			int i1 = MathHelper.func_76128_c(entity.field_70161_v);
			long cacheKey = ChunkCoordIntPair.func_77272_a(l, i1);
			boolean newEntry = true;
			double offsetY;

			// On a cache hit the distance is set to 0 to mark success, and the entry's time is
			// refreshed so the expiry pass keeps it.
			if (this.destinationCoordinateCache.func_76161_b(cacheKey))
			{
				Teleporter.PortalPosition portalposition = (Teleporter.PortalPosition)this.destinationCoordinateCache.func_76164_a(cacheKey);
				closestDistance = 0.0D;
				portalX = portalposition.field_71574_a;
				portalY = portalposition.field_71572_b;
				portalZ = portalposition.field_71573_c;
				portalposition.field_85087_d = this.worldServerInstance.func_82737_E();
				newEntry = false;
			}
			else
			{
				for (int searchX = l - searchRadius; searchX <= l + searchRadius; ++searchX)
				{
					double offsetX = searchX + 0.5D - entity.field_70165_t;

					for (int searchZ = i1 - searchRadius; searchZ <= i1 + searchRadius; ++searchZ)
					{
						double offsetZ = searchZ + 0.5D - entity.field_70161_v;

						// When a portal block is found, searchY slides down to the lowest portal
						// block of that column. The scan then carries on below it, so each column
						// can offer more than one candidate.
						for (int searchY = this.worldServerInstance.func_72940_L() - 1; searchY >= 0; --searchY)
						{
							if (this.worldServerInstance.func_147439_a(searchX, searchY, searchZ) == ThuliumEmpireCore.ThuliumEmpirePortal)
							{
								while (this.worldServerInstance.func_147439_a(searchX, searchY - 1, searchZ) == ThuliumEmpireCore.ThuliumEmpirePortal)
								{
									--searchY;
								}

								// The distance is squared and measured from the entity to the
								// centre of that lowest block.
								offsetY = searchY + 0.5D - entity.field_70163_u;
								double distSq = offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ;

								// Only a strictly smaller distance replaces the best, so on a tie
								// the first candidate found wins: lower x, then lower z, then the
								// higher y in the column.
								if (closestDistance < 0.0D || distSq < closestDistance)
								{
									closestDistance = distSq;
									portalX = searchX;
									portalY = searchY;
									portalZ = searchZ;
								}
							}
						}
					}
				}
			}

			// A non-negative closestDistance means a portal was found, either in the cache or by
			// the scan.
			if (closestDistance >= 0.0D) {
				if (newEntry) {
					this.destinationCoordinateCache.func_76163_a(cacheKey, new Teleporter.PortalPosition(portalX, portalY, portalZ, this.worldServerInstance.func_82737_E()));
					this.destinationCoordinateKeys.add(Long.valueOf(cacheKey));
				}

				double finalPosX = portalX + 0.5D;
				double finalPosY = portalY + 0.5D;
				double finalPosZ = portalZ + 0.5D;
				// portalSide records which neighbour is also a portal block. Later checks
				// overwrite earlier ones, so with portal neighbours on x + 1 and z + 1 the value
				// is 1.
				int portalSide = -1;

				if (this.worldServerInstance.func_147439_a(portalX - 1, portalY, portalZ) == ThuliumEmpireCore.ThuliumEmpirePortal) {
					portalSide = 2;
				}

				if (this.worldServerInstance.func_147439_a(portalX + 1, portalY, portalZ) == ThuliumEmpireCore.ThuliumEmpirePortal) {
					portalSide = 0;
				}

				if (this.worldServerInstance.func_147439_a(portalX, portalY, portalZ - 1) == ThuliumEmpireCore.ThuliumEmpirePortal) {
					portalSide = 3;
				}

				if (this.worldServerInstance.func_147439_a(portalX, portalY, portalZ + 1) == ThuliumEmpireCore.ThuliumEmpirePortal) {
					portalSide = 1;
				}

				// The entity's own facing, used below to turn its motion and yaw toward the
				// portal's facing.
				int playerFacing = entity.func_82148_at();

				if (portalSide > -1) {
					// The Direction tables give a rotated facing for portalSide, plus the x and z
					// step of each facing; dir is the step ahead and side is the step sideways.
					int side = Direction.field_71578_g[portalSide];
					int dirX = Direction.field_71583_a[portalSide];
					int dirZ = Direction.field_71581_b[portalSide];
					int sideX = Direction.field_71583_a[side];
					int sideZ = Direction.field_71581_b[side];
					// blockedA means the space ahead and to the side is not air at the portal's
					// height or one above. blockedB tests the space straight ahead in the same
					// way.
					boolean blockedA = !this.worldServerInstance.func_147437_c(portalX + dirX + sideX, portalY, portalZ + dirZ + sideZ) || !this.worldServerInstance.func_147437_c(portalX + dirX + sideX, portalY + 1, portalZ + dirZ + sideZ);
					boolean blockedB = !this.worldServerInstance.func_147437_c(portalX + dirX, portalY, portalZ + dirZ) || !this.worldServerInstance.func_147437_c(portalX + dirX, portalY + 1, portalZ + dirZ);

					// With both spaces blocked, both facings flip to their opposites, the base
					// moves one step against the old side offset, and the two spaces are tested
					// again.
					if (blockedA && blockedB) {
						portalSide = Direction.field_71580_e[portalSide];
						side = Direction.field_71580_e[side];
						dirX = Direction.field_71583_a[portalSide];
						dirZ = Direction.field_71581_b[portalSide];
						sideX = Direction.field_71583_a[side];
						sideZ = Direction.field_71581_b[side];
						// i1 and l are reused as the shifted base after cacheKey has been
						// computed; their earlier meaning as entity coordinates no longer applies.
						i1 = portalX - sideX;
						finalPosX -= sideX;
						l = portalZ - sideZ;
						finalPosZ -= sideZ;
						blockedA = !this.worldServerInstance.func_147437_c(i1 + dirX + sideX, portalY, l + dirZ + sideZ) || !this.worldServerInstance.func_147437_c(i1 + dirX + sideX, portalY + 1, l + dirZ + sideZ);
						blockedB = !this.worldServerInstance.func_147437_c(i1 + dirX, portalY, l + dirZ) || !this.worldServerInstance.func_147437_c(i1 + dirX, portalY + 1, l + dirZ);
					}

					float alongWeight = 0.5F;
					float sideWeight = 0.5F;

					// The exit is offset toward whichever side of the portal is open at both
					// heights; when both sides are blocked, sideWeight becomes 0 and the entity stays
					// in the portal's plane.
					if (!blockedA && blockedB) {
						alongWeight = 1.0F;
					} else if (blockedA && !blockedB) {
						alongWeight = 0.0F;
					} else if (blockedA && blockedB) {
						sideWeight = 0.0F;
					}

					// The exit is the block centre plus alongWeight along the side and sideWeight
					// ahead. Example: sideX = 1, dirX = 0, alongWeight = 1 moves finalPosX from
					// 10.5 to 11.5.
					finalPosX += sideX * alongWeight + sideWeight * dirX;
					finalPosZ += sideZ * alongWeight + sideWeight * dirZ;
					float xFromX = 0.0F;
					float xFromZ = 0.0F;
					float zFromX = 0.0F;
					float zFromZ = 0.0F;

					// Horizontal motion is rotated by the turn between the entity's facing playerFacing
					// and the portal's facing portalSide, and yaw turns by (portalSide - playerFacing) * 90;
					// playerFacing = 1 and portalSide = 3 add 180 degrees.
					if (portalSide == playerFacing) {
						xFromX = 1.0F;
						zFromZ = 1.0F;
					} else if (portalSide == Direction.field_71580_e[playerFacing]) {
						xFromX = -1.0F;
						zFromZ = -1.0F;
					} else if (portalSide == Direction.field_71577_f[playerFacing]) {
						zFromX = 1.0F;
						xFromZ = -1.0F;
					} else {
						zFromX = -1.0F;
						xFromZ = 1.0F;
					}

					// Turns the horizontal motion with the matrix chosen above. For a 180 degree
					// turn, motion (0.2, 0) becomes (-0.2, 0).
					double motionX = entity.field_70159_w;
					double motionZ = entity.field_70179_y;
					entity.field_70159_w = motionX * xFromX + motionZ * xFromZ;
					entity.field_70179_y = motionX * zFromX + motionZ * zFromZ;
					entity.field_70177_z = yaw - playerFacing * 90 + portalSide * 90;
				} else {
					// With no neighbouring portal block the facing is unknown, so all motion is
					// zeroed and the yaw is kept.
					entity.field_70179_y = entity.field_70181_x = entity.field_70159_w = 0.0D;
				}

				// Sets the final position and rotation; the height is always the lowest portal
				// block plus 0.5.
				entity.func_70012_b(finalPosX, finalPosY, finalPosZ, entity.field_70177_z, entity.field_70125_A);
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Reports success without placing any block, so this teleporter never creates a portal at
		 * the destination.
		 */
		public boolean func_85188_a(Entity entity) {
			return true;
		}

		/**
		 * Runs every 100 ticks and removes entries last used more than 600 ticks earlier. Example:
		 * at worldTime 1200 the cutoff is 600, so an entry stamped 500 is removed from both the
		 * key list and the cache.
		 */
		public void func_85189_a(long worldTime) {
			if (worldTime % 100L == 0L) {
				Iterator iterator = this.destinationCoordinateKeys.iterator();
				long j = worldTime - 600L;

				while (iterator.hasNext())
				{
					Long olong = (Long)iterator.next();
					Teleporter.PortalPosition portalposition = (Teleporter.PortalPosition)this.destinationCoordinateCache.func_76164_a(olong);

					if (portalposition == null || portalposition.field_85087_d < j)
					{
						iterator.remove();
						this.destinationCoordinateCache.func_76159_d(olong.longValue());
					}
				}
			}
		}

		public class PortalPosition extends ChunkCoordinates
		{
			/**
			 * Holds the time of last use. The cache in this teleporter stores
			 * Teleporter.PortalPosition objects, not this type.
			 */
			public long	lastUpdateTime;

			public PortalPosition(int x, int y, int z, long time)
			{
				super(x, y, z);
				this.lastUpdateTime = time;
			}
		}
	}

	public static class WorldProviderThuliumEmpire extends WorldProvider
	{
		@Override
		public void func_76572_b() {
			// One biome everywhere with rainfall 0. The two flags are set to true; the chunk
			// provider reads field_76576_e when it creates sections. The dimension id comes from
			// DIMID.
			field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76772_c, 0.0F);
			this.field_76575_d = true;
			field_76576_e = true;
			field_76574_g = DIMID;
		}

		@Override
		public float getSunBrightnessFactor(float partialTicks) {
			// A fixed factor of 0.1 keeps sunlight dim whatever the time of day.
			return 0.1F;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
			// The fog colour is a constant dark grey, ignoring celestial angle and partial ticks.
			return Vec3.func_72443_a(0.1, 0.1, 0.1);
		}

		@Override
		public IChunkProvider func_76555_c() {
			// Each call builds a new chunk provider seeded from the world seed.
			return new ChunkProviderModded(this.field_76579_a, this.field_76579_a.func_72905_C());
		}

		/**
		 * This and the next three overrides all return false, whatever coordinates they are given.
		 */
		@Override
		public boolean func_76569_d() {
			return false;
		}

		@Override
		public boolean func_76566_a(int x, int z) {
			return false;
		}

		@Override
		public boolean func_76567_e() {
			return false;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public boolean func_76568_b(int x, int z) {
			return false;
		}

		@Override
		public String func_80007_l() {
			return "WorldAncientThuliumEmpire";
		}

		// 生成光照亮度表
		@Override
		protected void func_76556_a() {
			// With f = 0 the formula reduces to (1 - f1) / (3 * f1 + 1) with f1 = 1 - i / 15.
			// Level 15 gives 1.0, level 0 gives 0, and level 7 gives 0.4667 / 2.6, about 0.18, so
			// low light stays very dark.
			float f = 0.0F;

			for (int i = 0; i <= 15; ++i)
			{
				float f1 = 1.0F - i / 15.0F;
				this.field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F) * (1.0F - f) + f;
			}
		}
	}

	/** 世界生成器，用来实体地图 */
	public static class ChunkProviderModded implements IChunkProvider
	{
		private World							worldObj;
		private Random							random;
		/**
		 * Indexed by y from 0 to 255: the block and metadata every column gets at that height; a
		 * null entry leaves air.
		 */
		private final Block[]					cachedBlockIDs		= new Block[256];
		private final byte[]					cachedBlockMetadata	= new byte[256];
		private final FlatGeneratorInfo	flatWorldGenInfo;
		private final List						structureGenerators	= new ArrayList();

		public ChunkProviderModded(World world, long seed) {
			this.worldObj = world;
			this.random = new Random(seed);
			// The layers stack from the bottom: 64 of BlockBedrockSupers at y 0..63, 13 of air at
			// y 64..76, and 177 more at y 77..253. func_82645_d assigns each layer its starting y,
			// and y 254 and 255 stay null.
			flatWorldGenInfo = FlatGeneratorInfo.func_82649_e();
			flatWorldGenInfo.func_82650_c().clear();
			flatWorldGenInfo.func_82650_c().add(new FlatLayerInfo(64, ItemCraft10.BlockBedrockSupers));
			flatWorldGenInfo.func_82650_c().add(new FlatLayerInfo(13, Blocks.field_150350_a));
			flatWorldGenInfo.func_82650_c().add(new FlatLayerInfo(177, ItemCraft10.BlockBedrockSupers));
			flatWorldGenInfo.func_82645_d();
			Iterator iterator = this.flatWorldGenInfo.func_82650_c().iterator();

			while (iterator.hasNext()) {
				FlatLayerInfo flatlayerinfo = (FlatLayerInfo) iterator.next();

				// Copies each layer's block and metadata into every y it covers. Example: the top
				// layer starts at 77 and runs to 77 + 177 - 1 = 253.
				for (int i = flatlayerinfo.func_82656_d(); i < flatlayerinfo.func_82656_d() + flatlayerinfo.func_82657_a(); ++i) {
					this.cachedBlockIDs[i] = flatlayerinfo.func_151536_b();
					this.cachedBlockMetadata[i] = (byte) flatlayerinfo.func_82658_c();
				}
			}
		}

		@Override
		public Chunk func_73158_c(int chunkX, int chunkZ) {
			return this.func_73154_d(chunkX, chunkZ);
		}

		@Override
		public Chunk func_73154_d(int chunkX, int chunkZ) {
			// Builds a fresh chunk from the layer table alone; any stored copy of the chunk is not
			// consulted here.
			Chunk chunk = new Chunk(this.worldObj, chunkX, chunkZ);

			for (int k = 0; k < this.cachedBlockIDs.length; ++k) {
				Block block = this.cachedBlockIDs[k];

				if (block != null) {
					// Each 16-high section is created on first use. y 77 goes to section 77 >> 4 =
					// 4, at row 77 & 15 = 13.
					int l = k >> 4;
					ExtendedBlockStorage extendedblockstorage = chunk.func_76587_i()[l];

					if (extendedblockstorage == null) {
						// The second argument is false because the provider set field_76576_e to
						// true, so sections here are created without sky light storage.
						extendedblockstorage = new ExtendedBlockStorage(k, !this.worldObj.field_73011_w.field_76576_e);
						chunk.func_76587_i()[l] = extendedblockstorage;
					}

					for (int i1 = 0; i1 < 16; ++i1) {
						for (int j1 = 0; j1 < 16; ++j1) {
							extendedblockstorage.func_150818_a(i1, k & 15, j1, block);
							extendedblockstorage.func_76654_b(i1, k & 15, j1, this.cachedBlockMetadata[k]);
						}
					}
				}
			}

			// Lighting is generated before and after the structure pass so the chunk has current
			// light values either way.
			chunk.func_76603_b();
			// The chunk manager returns one biome for every column, and each entry's id is written
			// into the chunk's 256-byte biome array.
			BiomeGenBase[] abiomegenbase = this.worldObj.func_72959_q().func_76933_b((BiomeGenBase[]) null, chunkX * 16, chunkZ * 16, 16, 16);
			byte[] abyte = chunk.func_76605_m();

			for (int j = 0; j < abyte.length; ++j) {
				abyte[j] = (byte) abiomegenbase[j].field_76756_M;
			}

			Iterator iterator = this.structureGenerators.iterator();

			while (iterator.hasNext()) {
				MapGenBase mapgenbase = (MapGenBase) iterator.next();
				mapgenbase.func_151539_a(this, this.worldObj, chunkX, chunkZ, null);
			}

			chunk.func_76603_b();
			return chunk;
		}

		@Override
		public boolean func_73149_a(int chunkX, int chunkZ) {
			// Always true, so every chunk counts as present.
			return true;
		}

		@Override
		public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
			int blockX = chunkX * 16;
			int blockZ = chunkZ * 16;
			// blockX and blockZ are the chunk's lowest block corner, and are used for the dungeon
			// placement below.
			this.worldObj.func_72807_a(blockX + 16, blockZ + 16);
			this.random.setSeed(this.worldObj.func_72905_C());
			// Dividing by 2 and multiplying back clears the low bit, and adding 1 makes each
			// multiplier odd. The chunk-specific seed then makes population repeatable for a given
			// world seed and chunk.
			long multiplierX = this.random.nextLong() / 2L * 2L + 1L;
			long multiplierZ = this.random.nextLong() / 2L * 2L + 1L;
			this.random.setSeed(chunkX * multiplierX + chunkZ * multiplierZ ^ this.worldObj.func_72905_C());
			Iterator iterator = this.structureGenerators.iterator();

			while (iterator.hasNext()) {
				MapGenStructure mapgenstructure = (MapGenStructure) iterator.next();
				mapgenstructure.func_75051_a(this.worldObj, this.random, chunkX, chunkZ);
			}

			// blockX and blockZ are chunk coordinates times 16, so this holds only when both chunk
			// coordinates are even: one chunk in four, negatives included (chunkX = -2 gives -32,
			// chunkX = -1 gives -16).
			if (blockX % 32 == 0 && blockZ % 32 == 0) {
				// Picks one of the 30 schematics with the chunk-seeded random and pastes it from
				// the chunk's corner at y 65, inside the air gap of y 64..76.
				spawnIDungeonGZIP(dungeons[random.nextInt(dungeons.length)], worldObj, blockX, 65, blockZ);
			}
		}

		/**
		 * Pastes a schematic with its lowest corner at xx, yy, zz. Data is read in y, then z, then
		 * x order through one running index into blockName and data. Some block types are swapped
		 * or randomised as they are placed, and saved tile entity data is applied from the sorted
		 * tileID list. Any exception ends the paste early; blocks already placed stay, and the
		 * batch is still finished.
		 */
		public void spawnIDungeonGZIP(Schematic sh, World world, int xx, int yy, int zz) {
			DungeonBlockBatch batch = null;

			try {
				if (sh != null) {
					// The batch is used only on the server when snapshots are not being captured;
					// otherwise every block goes straight to the world with flag 2.
					batch = (!world.field_72995_K && !world.captureBlockSnapshots) //
							? new DungeonBlockBatch(world, xx, zz, sh.width, sh.length) : null;

					Map<String, Block> blockCache = new HashMap<String, Block>();
					int index = 0;
					int tileIndex = 0;

					for (int y = 0; y < sh.height; y++) {
						for (int z = 0; z < sh.length; z++) {
							for (int x = 0; x < sh.width; x++) {
								String blockName = sh.blockName[index];
								Block block = blockCache.get(blockName);

								if (block == null) {
									// Names must be "modid:name" with a non-empty mod id. A
									// missing colon, a leading colon or an unknown block throws,
									// and the paste stops at that entry.
									int sep = blockName.indexOf(':');
									if (sep <= 0) {
										throw new IllegalArgumentException("Invalid block name: " + blockName);
									}

									block = GameRegistry.findBlock(blockName.substring(0, sep), //
											blockName.substring(sep + 1));
									if (block == null) {
										throw new IllegalArgumentException("Missing block: " + blockName);
									}
									blockCache.put(blockName, block);
								}

								// Only non-air entries mark their column in the batch.
								if ((batch != null) && (block != Blocks.field_150350_a)) {
									batch.touch(xx + x, zz + z);
								}

								boolean setTileEntity = false;
								// Air entries write nothing, so the existing blocks at those
								// positions stay as they are.
								if (block != Blocks.field_150350_a) {
									if (block == Blocks.field_150340_R) {
										// This block becomes a one-time pagan spawner with type
										// AncientEmpire half the time, and air otherwise. The
										// spawner and its tile entity go straight to the world,
										// not through the batch.
										if (world.field_73012_v.nextBoolean()) {
											world.func_147465_d(xx + x, yy + y, zz + z, BadGuyCore.BlockBadGuySpawnOneTimes, 0, 2);
											TileEntityBadGuySpawnOneTime tile = new TileEntityBadGuySpawnOneTime(BadGuyType.AncientEmpire, 0);
											world.func_147455_a(xx + x, yy + y, zz + z, tile);
										} else {
											if (batch != null) {
												batch.set(xx + x, yy + y, zz + z, Blocks.field_150350_a, 0);
											} else {
												world.func_147465_d(xx + x, yy + y, zz + z, Blocks.field_150350_a, 0, 2);
											}

											// Setting the flag stops the schematic's saved tile
											// data being applied to the air that replaced the
											// block.
											setTileEntity = true;
										}
									} else if (block == Blocks.field_150357_h
											|| block == FurnitureCore.BlockContainerPlaceholder) {
										// These two block types always become air, and their saved
										// tile data is skipped.
										if (batch != null) {
											batch.set(xx + x, yy + y, zz + z, Blocks.field_150350_a, 0);
										} else {
											world.func_147465_d(xx + x, yy + y, zz + z, Blocks.field_150350_a, 0, 2);
										}

										setTileEntity = true;
									} else if (block == DarkMagicCore.BlockDarkStone) {
										// A roll of 0..99: 0 or 1 (2%) gives Badyala ore, 2 or 3
										// (2%) gives Soulstone ore, and 4..99 (96%) keeps the dark
										// stone with its saved metadata.
										int roll = world.field_73012_v.nextInt(100);
										if (roll < 2)
										{
											if (batch != null) {
												batch.set(xx + x, yy + y, zz + z, ThuliumEmpireCore.Badyala.ore,
														0);
											} else {
												world.func_147465_d(xx + x, yy + y, zz + z, ThuliumEmpireCore.Badyala.ore, 0, 2);
											}
										} else if (roll < 4) {
											if (batch != null) {
												// 灵魂石矿的生成
												batch.set(xx + x, yy + y, zz + z, ThuliumEmpireCore.Soulstone.ore,
														0);
											} else {
												world.func_147465_d(xx + x, yy + y, zz + z, ThuliumEmpireCore.Soulstone.ore, 0, 2);
											}
										} else {
											if (batch != null) {
												batch.set(xx + x, yy + y, zz + z, block, sh.data[index]);
											} else {
												world.func_147465_d(xx + x, yy + y, zz + z, block, sh.data[index], 2);
											}
										}
									} else if (block == Decoration.BlockAncientThuliumChestssd) {
										// Half of these chests are placed, straight to the world
										// so that the tile entity exists at once; the other half
										// become air.
										if (world.field_73012_v.nextBoolean()) {
											if (world.func_147465_d(xx + x, yy + y, zz + z, block, sh.data[index], 2)) {
												setTileEntity = true;
												TileEntityChest tileEntityChest = (TileEntityChest) world.func_147438_o(xx + x, yy + y, zz + z);
												// count is 3 to 8. Slots are chosen at random and
												// may repeat, so a later item can overwrite an
												// earlier one and fewer than count slots may end up
												// filled.
												int count = 3 + world.field_73012_v.nextInt(6);

												for (int i = 0; i < count; i++) {
													int slot = world.field_73012_v.nextInt(tileEntityChest.func_70302_i_());
													// Each pick is copied before insertion, so the
													// stacks in the shared list are never placed in a
													// chest.
													tileEntityChest.func_70299_a(slot, MMM.getRandomItemFromList(ThuliumEmpireItemList).func_77946_l());
												}
											}
										} else {
											if (batch != null) {
												batch.set(xx + x, yy + y, zz + z, Blocks.field_150350_a, 0);
											} else {
												world.func_147465_d(xx + x, yy + y, zz + z, Blocks.field_150350_a, 0, 2);
											}

											setTileEntity = true;
										}
									} else if (block == Decoration.BlockDungeonRotate9) {
										// One in four becomes BlockDarkTrueBreak with a tile
										// entity of objectID 3; the rest keep the schematic block.
										if (world.field_73012_v.nextInt(4) == 0) {
											if (world.func_147465_d(xx + x, yy + y, zz + z, ThuliumEmpireCore.BlockDarkTrueBreak, 0, 2)) {
												setTileEntity = true;
												TileEntityAncientEmpireObject tile = (TileEntityAncientEmpireObject) world.func_147438_o(xx + x, yy + y, zz + z);
												tile.objectID = 3;
												tile.update_data();
											}
										} else {
											if (batch != null) {
												batch.set(xx + x, yy + y, zz + z, block, sh.data[index]);
											} else {
												world.func_147465_d(xx + x, yy + y, zz + z, block, sh.data[index], 2);
											}
										}
									} else if (block == Decoration.BlockDungeonRotate34) {
										// One in four keeps BlockDungeonRotate34; the rest become
										// BlockDungeonRotate35 with the same metadata.
										if (world.field_73012_v.nextInt(4) == 0) {
											if (batch != null) {
												batch.set(xx + x, yy + y, zz + z, block, sh.data[index]);
											} else {
												world.func_147465_d(xx + x, yy + y, zz + z, block, sh.data[index], 2);
											}
										} else {
											if (batch != null) {
												batch.set(xx + x, yy + y, zz + z, Decoration.BlockDungeonRotate35, sh.data[index]);
											} else {
												world.func_147465_d(xx + x, yy + y, zz + z, Decoration.BlockDungeonRotate35, sh.data[index], 2);
											}
										}
									} else if (block == ThuliumEmpireCore.BlockAncientKnowledge) {
										// Half of these become the broken variant, keeping their
										// metadata.
										if (world.field_73012_v.nextBoolean()) {
											if (batch != null) {
												batch.set(xx + x, yy + y, zz + z, ThuliumEmpireCore.BlockAncientKnowledgeBreak, sh.data[index]);
											} else {
												world.func_147465_d(xx + x, yy + y, zz + z, ThuliumEmpireCore.BlockAncientKnowledgeBreak, sh.data[index], 2);
											}
										} else {
											if (batch != null) {
												batch.set(xx + x, yy + y, zz + z, ThuliumEmpireCore.BlockAncientKnowledge, sh.data[index]);
											} else {
												world.func_147465_d(xx + x, yy + y, zz + z, ThuliumEmpireCore.BlockAncientKnowledge, sh.data[index], 2);
											}
										}
									} else if (block == ThuliumEmpireCore.BlockAncientTreasureChest) {
										// Always placed straight to the world, set to objectID 5
										// and linked to nearby structure blocks through
										// placedBlockConnect.
										if (world.func_147465_d(xx + x, yy + y, zz + z, block, sh.data[index], 2)) {
											setTileEntity = true;
											TileEntityAncientEmpireObject tile = (TileEntityAncientEmpireObject) world.func_147438_o(xx + x, yy + y, zz + z);
											tile.objectID = 5;
											tile.update_data();
											BlockTileEntityAncientEmpireObject.placedBlockConnect(xx + x, yy + y, zz + z, world, tile);
										}
									} else if (block == ThuliumEmpireCore.BlockTileEntityAncientEmpireCores) {
										// The flag stays false here, so if this index has saved
										// tile data it is also loaded into the core afterwards.
										if (world.func_147465_d(xx + x, yy + y, zz + z, block, sh.data[index], 2)) {
											TileEntityAncientEmpireCore tile = (TileEntityAncientEmpireCore) world.func_147438_o(xx + x, yy + y, zz + z);
											BlockTileEntityAncientEmpireObject.placedBlockConnectCore(xx + x, yy + y, zz + z, world, tile);
										}
									} else {
										if (batch != null) {
											batch.set(xx + x, yy + y, zz + z, block, sh.data[index]);
										} else {
											world.func_147465_d(xx + x, yy + y, zz + z, block, sh.data[index], 2);
										}
									}
								}
								// tileID holds schematic indexes in ascending order, and only the
								// next unused entry is compared. Out-of-order entries would never
								// match and would block every entry after them.
								if ((sh.tileID != null) && (sh.tileID.length > 0)) {
									if ((tileIndex < sh.tileID.length) && //
											(index == sh.tileID[tileIndex])) {
										if ((!setTileEntity) && //
												(world.func_147439_a(xx + x, yy + y, zz + z) != Blocks.field_150350_a)) {
											if (world.func_147438_o(xx + x, yy + y, zz + z) != null) {
												TileEntity tile = world.func_147438_o(xx + x, yy + y, zz + z);
												// A copy of the saved NBT has its x, y and z
												// replaced with world coordinates before loading, so
												// the tile entity keeps its position; it is then
												// marked dirty so the data is saved.
												NBTTagCompound NBT = (NBTTagCompound) sh.tileentity[tileIndex].func_74737_b();
												NBT.func_74768_a("x", xx + x);
												NBT.func_74768_a("y", yy + y);
												NBT.func_74768_a("z", zz + z);
												tile.func_145839_a(NBT);
												tile.func_70296_d();
											}
										}
										// Advances whenever the index matches, even when the data
										// was skipped, which keeps tileentity aligned with tileID.
										tileIndex++;
									}
								}
								index++;
							}
						}
					}
				}
			} catch (Exception e) {
				// Logs the paste origin and the exception, for example a missing block name.
				MMM.Logg("[WorldThuliumEmpireGenerate] pos=" + xx + "," + yy + "," + zz + " error=" + e);
			} finally {
				if (batch != null) {
					// Always finishes the batch, including after an exception, so the blocks
					// batched so far are still committed.
					batch.finish();
				}
			}
		}

		public void WorldGenAncientHedgee(World world, Random rand, int x, int y, int z) {
		}

		@Override
		public boolean func_73151_a(boolean saveAll, IProgressUpdate progress) {
			// Reports the save as done without writing anything itself.
			return true;
		}

		@Override
		public void func_104112_b() {

		}

		@Override
		public boolean func_73156_b() {
			// Returns false, so this provider unloads no chunks of its own.
			return false;
		}

		@Override
		public boolean func_73157_c() {
			// Returns true, so chunks of this dimension can be saved.
			return true;
		}

		@Override
		public String func_73148_d() {
			// The name reported for this provider, the same one vanilla flat worlds use.
			return "FlatLevelSource";
		}

		@Override
		public List func_73155_a(EnumCreatureType type, int x, int y, int z) {
			// Gives no list of creatures to spawn, for any type or position.
			return null;
		}

		@Override
		public ChunkPosition func_147416_a(World world, String structureName, int x, int y, int z) {
			return null;
		}

		@Override
		public int func_73152_e() {
			return 0;
		}

		@Override
		public void func_82695_e(int chunkX, int chunkZ) {
			// Runs the structure generators again for a chunk being reloaded; this is the same
			// list provideChunk iterates.
			Iterator iterator = this.structureGenerators.iterator();

			while (iterator.hasNext()) {
				MapGenStructure mapgenstructure = (MapGenStructure) iterator.next();
				mapgenstructure.func_151539_a(this, this.worldObj, chunkX, chunkZ, null);
			}
		}
	}

	/**
	 * Loaded when the class initialises, from "ThuliumEmpire_0" to "ThuliumEmpire_29". A null
	 * entry is skipped when picked, because spawnIDungeonGZIP pastes only non-null schematics.
	 */
	public final static Schematic[]					dungeons				= new Schematic[30];
	/**
	 * Loot for the generated chests, 38 entries in all. Repeated entries take a larger share of
	 * the list, for example the two single ItemAncientKey stacks are 2 of the 38.
	 */
	public final static List<ItemStack>				ThuliumEmpireItemList		= new ArrayList<ItemStack>();
	static {
		for (int i=0;i < dungeons.length;i++) {
			dungeons[i] = new Schematic().loadIDungeonFromJar("ThuliumEmpire_" + i);
		}
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotThulium,3,0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotThulium,6,0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotThulium,9,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.ItemAncientKey,1,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.ItemAncientKey,1,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.SoulMaterial,1,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.SoulMaterial,2,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.SoulMaterial,3,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.SoulMaterial,2,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.SoulMaterial,2,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.EvilFragments,1,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.EvilFragments,1,0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.ingotTrueAncientThulium,2,0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.ingotTrueAncientThulium,4,0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.ingotTrueAncientThulium,6,0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotAncientThulium,2,0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotAncientThulium,4,0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.ingotAncientThulium,6,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal,1,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal,2,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal,3,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal,4,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal,2,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal,2,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.nuggetCursedMetal,3,0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.DarkMatter,16,0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.DarkMatter,20,0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.DarkMatter,24,0));
		ThuliumEmpireItemList.add(new ItemStack(ManaMetalMod.DarkMatter,28,0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.DarkScrap,1,0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.DarkScrap,2,0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft10.DarkScrap,3,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.ItemSeedBagThuliumEmpires,1,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.ItemSeedBagThuliumEmpires,1,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.ItemMatrixKey,1,0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft8.ExpCrystal7,1,0));
		ThuliumEmpireItemList.add(new ItemStack(ItemCraft8.ExpCrystal7,3,0));
		ThuliumEmpireItemList.add(new ItemStack(ThuliumEmpireCore.RhythmicDarkSoul,1,0));
	}
}
