/*
 * Decides, per generated chunk, whether to build a structure at one random column and then places
 * it block by block from a schematic. In dimension 0, generateSurface rolls for a dungeon first,
 * then a village, then a spring, each at most once. Dungeon and village schematics are loaded from
 * the jar on first use and cached in the static maps. Both placement methods smooth the terrain,
 * then walk the schematic arrays with one running index, swap marker blocks for mod blocks and
 * fill gaps under the floor with cobblestone. In the ancient dimension only a single instance
 * dungeon can appear, and only on ancient grass.
 */
package project.studio.manametalmod.world.generate;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.BlockData;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.dungeon.Dungeon;
import project.studio.manametalmod.dungeon.DungeonCore;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.furniture.TileEntityFurniture;
import project.studio.manametalmod.instance_dungeon.DungeonBlockBatch;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.instance_dungeon.TileEntityInstanceDungeon;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.newmc.NewMinecraftBlockReplace;
import project.studio.manametalmod.pagan.BadGuyCore;
import project.studio.manametalmod.pagan.BadGuyType;
import project.studio.manametalmod.pagan.TileEntityBadGuySpawnOneTime;
import project.studio.manametalmod.world.WorldAncient;

public class WorldGenDungeon implements IWorldGenerator {// 宝藏生成

	/**
	 * Caches parsed dungeon schematics keyed by dungeon type, so each file is read from the jar
	 * only once and then shared by every later spawn.
	 */
	public static final Map<Dungeon, Schematic> dungeons = new HashMap<Dungeon, Schematic>();

	/**
	 * Caches village schematics keyed by their full jar path, such as village/village3.schematic.
	 */
	public static final Map<String, Schematic> villages = new HashMap<String, Schematic>();

	/**
	 * Shared generator used by generateSurface and spawnDungeonSHBadGuy for every roll, instead of
	 * the Random passed in by the caller.
	 */
	public static final Random random = new Random();
	
	/**
	 * Empty body: loading a world does nothing here.
	 */
	public static void serverStart(WorldEvent.Load event) {
	}

	public static void serverStop(WorldEvent.Save event) {
	}

	public void generateSurface(World world, Random r, int dx, int dz) {
		// nextInt(15) gives 0..14, so with chunkX = 3 (dx = 48) posX falls in 48..62, always
		// inside the chunk.
		int posX = dx + random.nextInt(15);
		int posZ = dz + random.nextInt(15);
		int posYTop = world.func_72976_f(posX, posZ) - 1;
		// Only columns whose surface block is at height 74 or lower can get a structure.
		if (posYTop > 74)
			return;

		if (WorldGenDungeonDoor.isCanSpawnBlockTop(world, posX, posYTop, posZ)) {
			
			// Dungeon, village and spring form one else-if chain, so at most one is attempted per
			// column. A village is rolled only when the dungeon roll fails, and a spring only when
			// both fail.
			if (random.nextInt(M3Config.SpawnProbability_Dungeon) == 0) {
				Dungeon spawntype = Dungeon.values()[random
						.nextInt(Dungeon.values().length)];
				String name = "dungeon/" + spawntype.toString() + ".schematic";
				Schematic sh = null;
				// A miss loads the schematic and stores it, so later spawns of the same type reuse
				// the same object.
				if (dungeons.containsKey(spawntype)) {
					sh = dungeons.get(spawntype);
				} else {
					sh = new Schematic().loadSchematicFromJar(name);
					dungeons.put(spawntype, sh);
				}
				// Pads the overlap check for schematics larger than the minimum range. For
				// example, with a min range of 16, width 20 and length 12, extra = 20 - 16 + 8 =
				// 12, and length adds nothing.
				int extra = 0;
				if (sh.width > M3Config.SpawnProbability_DungeonDoor_MinRange) {
					extra += sh.width
							- M3Config.SpawnProbability_DungeonDoor_MinRange + 8;
				}
				if (sh.length > M3Config.SpawnProbability_DungeonDoor_MinRange) {
					extra += sh.length
							- M3Config.SpawnProbability_DungeonDoor_MinRange + 8;
				}
				if (!WorldGenDungeonDoor.isOverlapping(posX, posYTop, posZ, extra)) {
					// Records the spot before building, so later chunks see it as taken.
					WorldGenDungeonDoor.addPos(new Pos(posX, posYTop, posZ));
					int big = Math.max(sh.width, sh.length);

					// Measures the average ground height around the schematic's centre, half of
					// the larger side away from posX/posZ. A result of 0 or less cancels the
					// build, although the spot stays recorded.
					int averageHeight = WorldGenDungeonDoor.getAverageHeight(
							world, posX + (big / 2), posZ + (big / 2), big); // 获取一个平均高度
					if (averageHeight > 0)
						spawnDungeonSHBadGuy(world, posX,
								averageHeight, posZ, spawntype, sh, big);
				}

			} else if (random.nextInt(M3Config.SpawnProbability_Village) == 0) {
				// 村庄
				Schematic sh = null;
				// nextInt(12) + 1 picks one of village1 to village12.
				String name = "village/village" + (random.nextInt(12) + 1)
						+ ".schematic";
				if (villages.containsKey(name)) {
					sh = villages.get(name);
				} else {
					sh = new Schematic().loadSchematicFromJar(name);
					villages.put(name, sh);
				}

				int extra = 0;
				if (sh.width > M3Config.SpawnProbability_DungeonDoor_MinRange) {
					extra += sh.width
							- M3Config.SpawnProbability_DungeonDoor_MinRange + 8;
				}
				if (sh.length > M3Config.SpawnProbability_DungeonDoor_MinRange) {
					extra += sh.length
							- M3Config.SpawnProbability_DungeonDoor_MinRange + 8;
				}
				if (!WorldGenDungeonDoor.isOverlapping(posX, posYTop, posZ, extra)) {
					WorldGenDungeonDoor.addPos(new Pos(posX, posYTop, posZ));
					int big = Math.max(sh.width, sh.length);
					int averageHeight = WorldGenDungeonDoor.getAverageHeight(
							world, posX + (big / 2), posZ + (big / 2), big); // 获取一个平均高度
					if (averageHeight > 0)
						spawnSchematicVillage(world,
								posX, averageHeight, posZ, sh, big);
				}
			} else if (random.nextInt(M3Config.SpawnProbability_Spring) == 0) {
				// Springs use no padding; only the exact recorded spot is checked.
				if (!WorldGenDungeonDoor.isOverlapping(posX, posYTop, posZ, 0)) {
					WorldGenDungeonDoor.addPos(new Pos(posX, posYTop, posZ));

					// 生成泉水
					switch (random.nextInt(2)) {
					case 0:
						// nextInt(2) picks either the mana spring or the life spring with equal
						// chance, placed one block above the surface.
						MMM.spawnSchematicManaS(world, posX, posYTop
								+ 1, posZ,
								"other/ManaSpring.schematic");
						break;
					case 1:
						MMM.spawnSchematicManaS2(world, posX, posYTop
								+ 1, posZ,
								"other/LifeSpring.schematic");
						break;
					}

				}
			}

		}

	}

	/**
	 * 村庄
	 * @param world
	 * @param x
	 * @param y
	 * @param z
	 * @param sh
	 * @param big
	 */
	public static void spawnSchematicVillage(World world, int x, int y, int z,
			Schematic sh, int big) {
		// Flattens an area 4 blocks wider on every side than the schematic toward height y.
		TerrainSmoothingHelper.smoothToHeight(world, world.field_73012_v, x - 4, z - 4,
				sh.length + 8, sh.width + 8, y, 10, 20);
		// Moves the schematic's bottom layer onto the block above the smoothed ground.
		y += 1;
		int count = 0;
		int depth = 0;
		// Reused as an output holder by getReplaceBlock for every cell; its stone value is only a
		// placeholder.
		BlockData BDT=new BlockData(Blocks.field_150348_b, 0);
		int blockId = 0;
		int metadata = 0;
		// Batching is used only on the server and when block snapshots are not being captured.
		// Otherwise each block goes through setBlock with flag 2 (sent to clients).
		DungeonBlockBatch batch = (!world.field_72995_K && !world.captureBlockSnapshots)
				? new DungeonBlockBatch(world, x, z, sh.width, sh.length) : null;
		try {
		// The loop order y, z, x matches the schematic layout: count = (sy*length + sz)*width +
		// sx. With width 5 and length 4, cell (sx 2, sz 1, sy 0) is index 7.
		for (int sy = 0; sy < sh.height; sy++) {
			for (int sz = 0; sz < sh.length; sz++) {
				for (int sx = 0; sx < sh.width; sx++) {
					blockId = Schematic.getBlocksIDFromNegative(sh.blocks[count]);
					Block block = Block.func_149729_e(blockId);
					metadata = sh.data[count];
					// 标记方块替换为模组方块
					if (NewMinecraftBlockReplace.getReplaceBlock(blockId,
							metadata, BDT)) {
						block=BDT.block;
						metadata=BDT.blockMetadata;
					}else if (block == Blocks.field_150340_R) {
						block = ManaMetalMod.BLOCKBlockNpcSpawn;
					} else if (block == Blocks.field_150484_ah) {
						block = ItemCraft10.BlockNpcWoodenBoxs;
					} else if (block == Blocks.field_150339_S) {
						block = ManaMetalMod.OldUrn;
					} else if (block == Blocks.field_150464_aj) {
						block = ItemCraft10.WildBarley;
					} else if (block == Blocks.field_150480_ab) {
						block = DungeonCore.fireTrap1;
					}

					if (batch != null) {
						batch.set(x + sx, y + sy, z + sz, block, metadata);
					} else {
						world.func_147465_d(x + sx, y + sy, z + sz,
								block, metadata, 2);
					}
					// 地板延伸
					if (sy == 0 && block != Blocks.field_150350_a) {
						depth = 0;
						while (y + sy - 1 - depth >= 0
								&& MMM.isReplaceBlock(world, x
										+ sx, y + sy - 1
										- depth, z + sz)) {
							if (batch != null) {
								batch.set(x + sx, y + sy - 1
										- depth, z + sz, Blocks.field_150347_e, 0);
							} else {
								world.func_147465_d(x + sx, y + sy - 1
										- depth, z + sz,
										Blocks.field_150347_e, 0, 2);
							}
							depth++;
						}
					}

					// Advanced on every cell, including air, so it stays in step with sx, sz and
					// sy.
					count++;
				}
			}
		}
		} finally {
			if (batch != null) {
				// Runs even if placement throws, so blocks already queued in the batch are still
				// written.
				batch.finish();
			}
		}
	}

	public static void spawnDungeonSHBadGuy(World world, int x, int y, int z,
			Dungeon spawntype, Schematic sh, int big) {

		TerrainSmoothingHelper.smoothToHeight(world, world.field_73012_v, x - 4, z - 4,
				sh.length + 8, sh.width + 8, y, 10, 20);
		y += 1;
		BadGuyType mob_type = spawntype.getmob();
		InstanceDungeonType[] IDT = spawntype.getInstanceDungeonType();
		int count = 0;
		BlockData BDT = new BlockData(Blocks.field_150348_b, 0);
		DungeonBlockBatch batch = (!world.field_72995_K && !world.captureBlockSnapshots)
				? new DungeonBlockBatch(world, x, z, sh.width, sh.length) : null;
		try {
		for (int sy = 0; sy < sh.height; sy++) {
			for (int sz = 0; sz < sh.length; sz++) {
				for (int sx = 0; sx < sh.width; sx++) {
					int blockId = Schematic.getBlocksIDFromNegative(sh.blocks[count]);
					Block block = Block.func_149729_e(blockId);
					int metadata = sh.data[count];
					if (batch != null) {
						// Every column is reported to the batch, including those whose block is
						// placed directly through the world.
						batch.touch(x + sx, z + sz);
					}
					if (NewMinecraftBlockReplace.getReplaceBlock(blockId,
							metadata, BDT)) {
						if (batch != null) {
							batch.set(x + sx, y + sy, z + sz, BDT.block, BDT.blockMetadata);
						} else {
							world.func_147465_d(x + sx, y + sy, z + sz,
									BDT.block, BDT.blockMetadata, 2);
						}
					}else if (block == Blocks.field_150340_R) {
						// A gold block becomes a big coin with metadata 0 or 1.
						world.func_147465_d(x + sx, y + sy, z + sz,
								ManaMetalMod.BigCoin, random.nextInt(2), 2);
					} else if (block == Blocks.field_150339_S) {
						world.func_147465_d(x + sx, y + sy, z + sz,
								ManaMetalMod.OldUrn, random.nextInt(2), 2);
					} else if (block == Blocks.field_150486_ae) {
						// The chest must exist in the world before its tile entity can be fetched
						// and filled, and it keeps the schematic's metadata.
						world  // 箱子
								.func_147465_d(x + sx, y + sy, z + sz, Blocks.field_150486_ae,
										sh.data[count], 2);
						TileEntity tileentitychest = world.func_147438_o(x
								+ sx, y + sy, z + sz);
						if (tileentitychest != null
								&& tileentitychest instanceof TileEntityChest) {
							// Draws loot from one of four vanilla chest categories with equal
							// chance; the number of rolls comes from the dungeon type.
							switch (random.nextInt(4)) {
							case 0:
								WeightedRandomChestContent.func_76293_a(random,
										ChestGenHooks.getItems(
												ChestGenHooks.VILLAGE_BLACKSMITH,
												random),
										(TileEntityChest) tileentitychest,
										spawntype.getItemCount());
								break;
							case 1:
								WeightedRandomChestContent.func_76293_a(random,
										ChestGenHooks.getItems(
												ChestGenHooks.PYRAMID_JUNGLE_CHEST,
												random),
										(TileEntityChest) tileentitychest,
										spawntype.getItemCount());
								break;
							case 2:
								WeightedRandomChestContent.func_76293_a(random,
										ChestGenHooks.getItems(
												ChestGenHooks.STRONGHOLD_CORRIDOR,
												random),
										(TileEntityChest) tileentitychest,
										spawntype.getItemCount());
								break;
							case 3:
								WeightedRandomChestContent.func_76293_a(random,
										ChestGenHooks.getItems(
												ChestGenHooks.DUNGEON_CHEST,
												random),
										(TileEntityChest) tileentitychest,
										spawntype.getItemCount());
								break;
							}
						}
					} else if (block == Blocks.field_150335_W) {
						if (mob_type == BadGuyType.Mob) {
							world.func_147465_d(x + sx, y + sy, z + sz,
									Blocks.field_150474_ac, 0, 2);
							TileEntityMobSpawner mob = new TileEntityMobSpawner();
							mob.func_145881_a().func_98272_a(
									getMobName(random));
							world.func_147455_a(x + sx, y + sy,
									z + sz, mob);
						} else {
							world.func_147465_d(x + sx, y + sy, z + sz,
									BadGuyCore.BlockBadGuySpawnOneTimes, 0, 2);
							TileEntityBadGuySpawnOneTime tile = new TileEntityBadGuySpawnOneTime(
									mob_type, 0);
							world.func_147455_a(x + sx, y + sy,
									z + sz, tile);
						}
					} else if (block == Blocks.field_150360_v) { // 箱子家具
						TileEntityFurniture tile = new TileEntityFurniture();
						tile.type = 63;
						world.func_147465_d(x + sx, y + sy, z + sz,
								FurnitureCore.BlockFurnitureBases,
								sh.data[count], 2);
						world.func_147455_a(x + sx, y + sy,
								z + sz, tile);
					} else if (block == Blocks.field_150483_bI) { // 副本传送门
						// A command block becomes an instance portal with a random type from IDT,
						// with 50% chance when the dungeon has types; otherwise it becomes a
						// breakable dungeon door.
						if (random.nextBoolean() && IDT != null) {
							world.func_147465_d(x + sx, y + sy, z + sz,
									InstanceDungeonCore.InstanceDungeonPortal, 0,
									2);
							TileEntityInstanceDungeon tile=new TileEntityInstanceDungeon(IDT[random.nextInt(IDT.length)]);
							world.func_147455_a(x + sx, y + sy,
									z + sz, tile);
						} else {
							world.func_147465_d(x + sx, y + sy, z + sz,
									InstanceDungeonCore.BlockBreakDungeonDoor,
									0, 2);
						}
					} else {// 添加一个方块
						if (batch != null) {
							batch.set(x + sx, y + sy, z + sz, block, metadata);
						} else {
							world.func_147465_d(x + sx, y + sy, z + sz,
									block, metadata, 2);
						}
					}
					// 地板延伸
					if (sy == 0 && block != Blocks.field_150350_a) {
						int depth = 0;
						while (y + sy - 1 - depth >= 0
								&& MMM.isReplaceBlock(world, x
										+ sx, y + sy - 1
										- depth, z + sz)) {
							if (batch != null) {
								batch.set(x + sx, y + sy - 1
										- depth, z + sz, Blocks.field_150347_e, 0);
							} else {
								world.func_147465_d(x + sx, y + sy - 1
										- depth, z + sz,
										Blocks.field_150347_e, 0, 2);
							}
							depth++;
						}
					}

					count++;
				}
			}
		}
		} finally {
			if (batch != null) {
				batch.finish();
			}
		}

	}

	/**
	 * nextInt(22) gives 0..21. Since 21 falls to the default, Zombie is returned for 2 of 22
	 * outcomes and every other name for 1. Mod mobs are prefixed with the mod id.
	 */
	public static String getMobName(Random rand) { // 获取一个怪物名字

		switch (rand.nextInt(22)) {
		case 0:
			return "Zombie";
		case 1:
			return "Blaze";
		case 2:
			return "Spider";
		case 3:
			return "Creeper";
		case 4:
			return "Skeleton";
		case 5:
			return "Enderman";
		case 6:
			return "CaveSpider";
		case 7:
			return MMM.getMODID()+".EntityMummy";
		case 8:
			return MMM.getMODID()+".EntityUndeadSkeleton";
		case 9:
			return MMM.getMODID()+".EntityGhostMana";
		case 10:
			return MMM.getMODID()+".EntityGhostWarrior";
		case 11:
			return MMM.getMODID()+".EntityMobDrowned";
		case 12:
			return MMM.getMODID()+".EntityMobZombieFat";
		case 13:
			return MMM.getMODID()+".EntityScorpion";
		case 14:
			return MMM.getMODID()+".EntitySilverfishMana";
		case 15:
			return MMM.getMODID()+".EntityStonePuppet";
		case 16:
			return MMM.getMODID()+".EntitySandPuppet";
		case 17:
			return MMM.getMODID()+".EntitySandSpider";
		case 18:
			return MMM.getMODID()+".EntityMobScorchedCorpse";
		case 19:
			return MMM.getMODID()+".EntityMobZombieMiner";
		case 20:
			return MMM.getMODID()+".EntityMobHusk";

		default:
			return "Zombie";
		}

	}


	/**
	 * Picks a column the same way as generateSurface but uses the caller's Random. It builds only
	 * when the surface block is ancient grass.
	 */
	public void generateSurfaceWorldAncientID(World world, Random random, int dx,
			int dz) {
		int Xpos = dx + random.nextInt(15);
		int Zpos = dz + random.nextInt(15);
		int YposTop = world.func_72976_f(Xpos, Zpos) - 1;
		if (YposTop > 74)
			return;

		if (world.func_147439_a(Xpos, YposTop, Zpos) != null
				&& world.func_147439_a(Xpos, YposTop, Zpos) == WorldAncient.blockAncientGrass) {
			// Uses the same chance setting as surface dungeons to place the bee_ancient instance
			// dungeon at the surface height.
			if (random.nextInt(M3Config.SpawnProbability_Dungeon) == 0) {
				MMM.spawnIDungeonGZIP(world, Xpos, YposTop, Zpos,
						"bee_ancient");
			}

		}

	}

	/**
	 * Dispatches by dimension id, with chunk coordinates turned into block coordinates (chunk 3
	 * starts at block 48). The two checks are independent ifs, not else-if.
	 */
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world,
			IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {

		if (world.field_73011_w.field_76574_g == 0)
			this.generateSurface(world, random, chunkX * 16, chunkZ * 16);

		if (world.field_73011_w.field_76574_g == M3Config.WorldAncientID) {
			this.generateSurfaceWorldAncientID(world, random, chunkX * 16,
					chunkZ * 16);
		}

	}

}
