/*
 * Runs the mod's registered world generator over flat worlds of two dirt layers under a surface
 * block. Setup finds the generator and gives every dungeon one shared test schematic and every
 * village another. It also gives four chest loot tables one single entry, so the layouts and the
 * loot are fixed. Each test builds in a fresh chunk cx that lies 20 chunks past the last one.
 * set() writes the static spawn probabilities before generate() runs with seed 1, and tearDown
 * writes fixed values back. find() scans the area for a marker block, and the tests check blocks
 * at offsets from it.
 */
package project.studio.manametalmod.world.generate;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.registry.GameRegistry;
import example.LoadMod;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;
import net.minecraftforge.common.ChestGenHooks;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.dungeon.Dungeon;
import project.studio.manametalmod.dungeon.DungeonCore;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.furniture.TileEntityFurniture;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.TileEntityInstanceDungeon;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.pagan.BadGuyCore;
import project.studio.manametalmod.pagan.BadGuyType;
import project.studio.manametalmod.pagan.TileEntityBadGuySpawnOneTime;
import project.studio.manametalmod.world.WorldAncient;

/** World generation through the registered generator, in flat worlds of grass on dirt. */
public class WorldGenDungeonTest {
	/**
	 * Used as a spawn probability, this keeps that structure out in these tests, while 1 makes it
	 * appear.
	 */
	static final int NEVER = Integer.MAX_VALUE;
	/** Each test builds in chunks of its own, far from the others: taken spots are kept for good. */
	static int nextChunk = 0;
	IWorldGenerator gen;
	World world;
	/**
	 * top is the y of the surface block. columnAbove74GetsNothing raises it before building its
	 * own world.
	 */
	int cx, top = 64;

	@Before
	public void setUp() throws Exception {
		LoadMod.load("project.studio.manametalmod.ManaMetalMod");
		// The generator is found by type among all registered ones. If several match, the last one
		// wins.
		for (IWorldGenerator g : GameRegistry.worldGenerators)
			if (g instanceof WorldGenDungeon)
				gen = g;
		assertNotNull("the generator is registered", gen);
		// Every Dungeon value maps to one schematic and village1 to village12 map to another, so
		// any pick builds the same layout at the checked offsets.
		Schematic dungeon = new Schematic().loadSchematicFromJar("w8/dungeon.schematic");
		for (Dungeon d : Dungeon.values())
			WorldGenDungeon.dungeons.put(d, dungeon);
		Schematic village = new Schematic().loadSchematicFromJar("w8/village.schematic");
		for (int i = 1; i <= 12; i++)
			WorldGenDungeon.villages.put("village/village" + i + ".schematic", village);
		// One entry with weight 1 and a count of 1 to 1 means any filled chest must contain this
		// item.
		WeightedRandomChestContent loot = new WeightedRandomChestContent(new ItemStack(Blocks.field_150354_m), 1, 1, 1);
		for (String c : new String[] { ChestGenHooks.VILLAGE_BLACKSMITH, ChestGenHooks.PYRAMID_JUNGLE_CHEST,
				ChestGenHooks.STRONGHOLD_CORRIDOR, ChestGenHooks.DUNGEON_CHEST })
			ChestGenHooks.loot.put(c, Collections.singletonList(loot));
		// Each setup moves cx on by 20 chunks (20, 40, ...). The 48-block areas then never
		// overlap, and spots taken by one test cannot block another.
		cx = (nextChunk += 20);
		world = flat(Blocks.field_150349_c);
	}

	@After
	public void tearDown() {
		// set() and the ancient test change static settings, so they are written back after every
		// test.
		M3Config.SpawnProbability_Dungeon = 40;
		M3Config.SpawnProbability_Village = 60;
		M3Config.SpawnProbability_Spring = 20;
		M3Config.WorldAncientID = 0;
	}

	/** Ground at y top-2 .. top under the surface block, over chunk cx, 0 and a margin around it. */
	World flat(Block surface) {
		World w = new World(false);
		// The area runs from x cx*16-8 to cx*16+39 and from z -8 to 39: the chunk plus 8 blocks on
		// the low sides and 24 on the high sides.
		for (int x = cx * 16 - 8; x < cx * 16 + 40; x++)
			for (int z = -8; z < 40; z++) {
				w.func_147465_d(x, top - 2, z, Blocks.field_150346_d, 0, 2);
				w.func_147465_d(x, top - 1, z, Blocks.field_150346_d, 0, 2);
				w.func_147465_d(x, top, z, surface, 0, 2);
			}
		return w;
	}

	void generate() {
		// The fixed seed makes every run build the same result in chunk cx, 0.
		gen.generate(new Random(1), cx, 0, world, null, null);
	}

	/** Where the block first appears above the ground of the area, or null. */
	int[] find(Block block) {
		// The scan goes x first, then z, then y from top-3 to top+5. "First" therefore means
		// lowest x, then lowest z, then lowest y.
		for (int x = cx * 16 - 8; x < cx * 16 + 40; x++)
			for (int z = -8; z < 40; z++)
				for (int y = top - 3; y < top + 6; y++)
					if (world.func_147439_a(x, y, z) == block)
						return new int[] { x, y, z };
		return null;
	}

	void set(int dungeon, int village, int spring) {
		M3Config.SpawnProbability_Dungeon = dungeon;
		M3Config.SpawnProbability_Village = village;
		M3Config.SpawnProbability_Spring = spring;
	}

	@Test
	public void chunkGetsDungeonWithItsMarkersTurned() {
		set(1, NEVER, NEVER);
		generate();
		int[] coin = find(ManaMetalMod.BigCoin);
		assertNotNull("a dungeon is built", coin);
		// The BigCoin sits one above the dungeon's marker block, so y is taken one below it.
		int x = coin[0], y = coin[1] - 1, z = coin[2];
		assertEquals("built one above the ground", top + 1, y);
		assertSame(Blocks.field_150347_e, world.func_147439_a(x, y, z));
		assertSame(ManaMetalMod.OldUrn, world.func_147439_a(x + 1, y + 1, z));
		TileEntityChest chest = (TileEntityChest) world.func_147438_o(x + 2, y + 1, z);
		boolean filled = false;
		for (int i = 0; i < chest.func_70302_i_(); i++)
			filled |= chest.func_70301_a(i) != null && chest.func_70301_a(i).func_77973_b() == new ItemStack(Blocks.field_150354_m).func_77973_b();
		assertTrue("the chest gets loot from the host's tables", filled);
		assertTrue(world.func_147438_o(x + 3, y + 1, z) instanceof TileEntityMobSpawner
				|| world.func_147438_o(x + 3, y + 1, z) instanceof TileEntityBadGuySpawnOneTime);
		assertEquals(63, ((TileEntityFurniture) world.func_147438_o(x, y + 1, z + 1)).type);
		assertSame(Blocks.field_150348_b, world.func_147439_a(x + 2, y + 1, z + 1));
		assertSame(Blocks.field_150350_a, world.func_147439_a(x + 3, y, z + 2));
		// A second run in the same chunk must build nothing, because the first dungeon's spot is
		// taken.
		assertNull("a spot this near is taken", again());
	}

	/** Another try in the same chunk: the second BigCoin, if one is built. */
	int[] again() {
		// This needs an earlier BigCoin, and fails with a NullPointerException if there is none.
		// Removing it means a new one can only come from the second run.
		int[] first = find(ManaMetalMod.BigCoin);
		world.func_147465_d(first[0], first[1], first[2], Blocks.field_150350_a, 0, 2);
		generate();
		return find(ManaMetalMod.BigCoin);
	}

	@Test
	public void spawnersFollowTheDungeonsMobAndThePortalItsTypes() {
		Schematic sh = WorldGenDungeon.dungeons.get(Dungeon.MobDungeon);
		int x = cx * 16, z = 0;
		// a pit too deep to level under a floor cell, and a bump beside the dungeon
		for (int y = top - 2; y <= top; y++)
			world.func_147465_d(x + 3, y, z + 1, Blocks.field_150350_a, 0, 2);
		world.func_147465_d(x + 3, top - 12, z + 1, Blocks.field_150348_b, 0, 2);
		// A two-block bump beside the dungeon must be cut back so the height there is top+1.
		world.func_147465_d(x - 2, top + 1, z, Blocks.field_150346_d, 0, 2);
		world.func_147465_d(x - 2, top + 2, z, Blocks.field_150349_c, 0, 2);
		WorldGenDungeon.spawnDungeonSHBadGuy(world, x, top, z, Dungeon.MobDungeon, sh, 4);
		for (int y = top - 11; y <= top; y++)
			assertSame("the floor is filled down to the ground", Blocks.field_150347_e, world.func_147439_a(x + 3, y, z + 1));
		assertSame(Blocks.field_150348_b, world.func_147439_a(x + 3, top - 12, z + 1));
		assertEquals("the bump is levelled", top + 1, world.func_72976_f(x - 2, z));
		TileEntityMobSpawner spawner = (TileEntityMobSpawner) world.func_147438_o(x + 3, top + 2, z);
		assertSame(Blocks.field_150474_ac, world.func_147439_a(x + 3, top + 2, z));
		assertNotEquals("Pig", spawner.func_145881_a().func_98276_e());
		assertSame("no instance dungeons: the broken door", InstanceDungeonCore.BlockBreakDungeonDoor,
				world.func_147439_a(x + 1, top + 2, z + 1));

		boolean portal = false, door = false;
		// Up to 20 tries with AncientEmpireDungeon are made until both a portal and the door have
		// appeared. Every try must turn the spawner into an AncientEmpire one-time spawner.
		for (int i = 0; i < 20 && !(portal && door); i++) {
			WorldGenDungeon.spawnDungeonSHBadGuy(world, x, top, z, Dungeon.AncientEmpireDungeon, sh, 4);
			TileEntity t = world.func_147438_o(x + 3, top + 2, z);
			assertSame(BadGuyCore.BlockBadGuySpawnOneTimes, world.func_147439_a(x + 3, top + 2, z));
			assertEquals(BadGuyType.AncientEmpire, ((TileEntityBadGuySpawnOneTime) t).type);
			Block b = world.func_147439_a(x + 1, top + 2, z + 1);
			if (b == InstanceDungeonCore.InstanceDungeonPortal) {
				portal = true;
				TileEntityInstanceDungeon tile = (TileEntityInstanceDungeon) world.func_147438_o(x + 1, top + 2, z + 1);
				assertTrue(Arrays.asList(Dungeon.AncientEmpireDungeon.getInstanceDungeonType()).contains(tile.type));
			} else {
				door = b == InstanceDungeonCore.BlockBreakDungeonDoor;
			}
		}
		assertTrue("a portal half the time, else the door", portal && door);
	}

	@Test
	public void chunkGetsVillageWhenNoDungeon() {
		set(NEVER, 1, NEVER);
		generate();
		int[] npc = find(ManaMetalMod.BLOCKBlockNpcSpawn);
		assertNotNull("a village is built", npc);
		int x = npc[0], y = npc[1], z = npc[2];
		assertSame(ItemCraft10.BlockNpcWoodenBoxs, world.func_147439_a(x + 1, y, z));
		assertSame(ManaMetalMod.OldUrn, world.func_147439_a(x + 2, y, z));
		assertSame(ItemCraft10.WildBarley, world.func_147439_a(x, y, z + 1));
		assertSame(DungeonCore.fireTrap1, world.func_147439_a(x + 1, y, z + 1));
		assertNull(find(ManaMetalMod.BigCoin));
	}

	@Test
	public void chunkGetsSpringWhenNeitherOnTheGround() {
		set(NEVER, NEVER, 1);
		generate();
		// A spring is found as either block one above the surface.
		int[] spring = find(Blocks.field_150348_b);
		if (spring == null)
			spring = find(Blocks.field_150354_m);
		assertNotNull("a spring is built", spring);
		assertEquals("one above the top block", top + 1, spring[1]);
		assertNull(find(ManaMetalMod.BLOCKBlockNpcSpawn));
	}

	@Test
	public void ancientDimensionBuildsOnAncientGrassOnly() {
		set(1, NEVER, NEVER);
		// The generator and the world both use dimension id 7. Plain grass there gets nothing,
		// while a world of ancient grass gets the saved tile of type AncientEmpire at level 3.
		M3Config.WorldAncientID = 7;
		world.field_73011_w.field_76574_g = 7;
		generate();
		assertNull("plain grass there gets nothing", find(BadGuyCore.BlockBadGuySpawnOneTimes));
		world = flat(WorldAncient.blockAncientGrass);
		world.field_73011_w.field_76574_g = 7;
		generate();
		int[] at = find(BadGuyCore.BlockBadGuySpawnOneTimes);
		assertNotNull("bee_ancient is built", at);
		assertEquals(top, at[1]);
		assertSame(Blocks.field_150348_b, world.func_147439_a(at[0] + 1, at[1], at[2]));
		TileEntityBadGuySpawnOneTime tile = (TileEntityBadGuySpawnOneTime) world.func_147438_o(at[0], at[1], at[2]);
		assertEquals("its saved tile is read", BadGuyType.AncientEmpire, tile.type);
		assertEquals(3, tile.level);
		assertNull("no overworld dungeon outside dimension 0", find(ManaMetalMod.BigCoin));
	}

	@Test
	public void columnAbove74GetsNothing() {
		// With the surface at 75, nothing is built, and every column's height stays at top+1.
		top = 75;
		world = flat(Blocks.field_150349_c);
		set(1, 1, 1);
		generate();
		assertNull(find(ManaMetalMod.BigCoin));
		for (int x = cx * 16 - 8; x < cx * 16 + 40; x++)
			for (int z = -8; z < 40; z++)
				assertEquals(top + 1, world.func_72976_f(x, z));
	}
}
