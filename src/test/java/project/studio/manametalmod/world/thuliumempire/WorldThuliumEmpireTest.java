/*
 * Drives the empire dimension's portal, travel, terrain and schematic placement through the game
 * host classes, and checks the blocks and player state that result. Helpers build a bordered
 * frame, light it by clicking its bottom row, and count portal blocks in a cube around it.
 * player() spawns a traveller tied to the shared server so a transfer can reach both worlds. The
 * generation tests build worlds on the empire provider and choose seeds so that chunk 0, 0 gets a
 * chosen schematic. The mod is loaded again before each test.
 */
package project.studio.manametalmod.world.thuliumempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

import example.LoadMod;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.dark_magic.DarkMagicCore;
import project.studio.manametalmod.decoration.Decoration;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.pagan.BadGuyType;
import project.studio.manametalmod.pagan.TileEntityBadGuySpawnOneTime;

public class WorldThuliumEmpireTest {
	/**
	 * One server for the whole test instance: player() hands it to each traveller, and the travel
	 * test takes both of its worlds from it.
	 */
	private final MinecraftServer server = new MinecraftServer();

	@Before
	public void load() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
	}

	/** A 4 wide, 5 high frame around the 2 by 3 opening whose first bottom cell is x, y, z. */
	private static void frame(World world, int x, int y, int z, boolean alongX) {
		// l runs across the opening's width and h up its height, each one cell past both sides, so
		// -1 to 2 and -1 to 3 give 4 by 5 cells.
		for (int l = -1; l <= 2; l++) {
			for (int h = -1; h <= 3; h++) {
				// Only border cells are set, so the inner 2 by 3 opening stays as it was; for
				// example, frame(world, 0, 10, 0, true) fills x -1 to 2 and y 9 to 13 at z 0.
				if (l == -1 || l == 2 || h == -1 || h == 3) {
					// With alongX the frame stands in the x-y plane at a fixed z; otherwise it
					// stands in the z-y plane at a fixed x.
					world.func_147449_b(alongX ? x + l : x, y + h, alongX ? z : z + l, ThuliumEmpireCore.ThuliumEmpirePortalFrame);
				}
			}
		}
	}

	private static int count(World world, int x, int y, int z, Block block) {
		int n = 0;
		// Scans x - 2 to x + 3, y - 1 to y + 4 and z - 2 to z + 3, which is 216 cells and takes in
		// the frame and opening on either axis.
		for (int i = -2; i <= 3; i++) {
			for (int j = -1; j <= 4; j++) {
				for (int k = -2; k <= 3; k++) {
					n += world.func_147439_a(x + i, y + j, z + k) == block ? 1 : 0;
				}
			}
		}
		return n;
	}

	/** A player right-clicks the top of the frame's bottom block, in the second column of the opening. */
	private static boolean light(World world, int x, int y, int z) {
		// The click lands on the frame cell under the opening, on side 1 at the centre of its
		// face, with no player; the result is whatever the frame's activation returns.
		return ThuliumEmpireCore.ThuliumEmpirePortalFrame.func_149727_a(world, x, y - 1, z, null, 1, 0.5F, 1F, 0.5F);
	}

	@Test
	public void aFrameOfTheRightShapeBecomesAPortal() {
		World world = new World(false);
		WorldThuliumEmpire.BlockThuliumEmpirePortal portal = ThuliumEmpireCore.ThuliumEmpirePortal;
		frame(world, 0, 10, 0, true);
		// From the opening's second column the base steps back to the first.
		assertTrue(light(world, 1, 10, 0));
		// Six portal blocks fill the whole 2 by 3 opening, and the cell at y 12 in column x 0
		// shows the fill reached the top of the first column.
		assertEquals(6, count(world, 0, 10, 0, portal));
		assertSame(portal, world.func_147439_a(0, 12, 0));

		frame(world, 20, 10, 0, false);
		// Clears the top border cell above the second opening column, at x 20, y 13, z 1.
		world.func_147468_f(20, 13, 1);
		assertFalse("a frame with a gap", light(world, 20, 10, 1));
		frame(world, 40, 10, 0, false);
		// This extra block sits beside the first opening cell on x, so frame blocks flank the
		// opening on both axes and creation is refused.
		world.func_147449_b(39, 10, 0, ThuliumEmpireCore.ThuliumEmpirePortalFrame);
		assertFalse("frame on both axes", WorldThuliumEmpire.tryToCreatePortal(world, 40, 10, 0, portal));
		// Neither failed frame may leave any portal block behind.
		assertEquals(0, count(world, 20, 10, 0, portal) + count(world, 40, 10, 0, portal));
		// A world built with true is the client one; lighting a frame there gives false and places
		// nothing.
		World client = new World(true);
		frame(client, 0, 10, 0, true);
		assertFalse("the client leaves it to the server", light(client, 1, 10, 0));
		assertEquals(0, count(client, 0, 10, 0, portal));
	}

	private EntityPlayerMP player(World world, double x, double y, double z) {
		EntityPlayerMP player = new EntityPlayerMP(world, "traveller");
		world.func_72838_d(player);
		// field_71133_b is set to the shared server, which holds both worlds the travel test moves
		// between.
		player.field_71133_b = server;
		player.func_70107_b(x, y, z);
		return player;
	}

	@Test
	public void aQualifiedPlayerGoesToTheEmpireAndBackToWhereTheyWere() {
		// Both worlds come from the shared server by dimension id, so the player can be moved
		// between them.
		WorldServer home = server.func_71218_a(M3Config.ThuliumRemainsID);
		WorldServer empire = server.func_71218_a(M3Config.WorldAncientEmpireID);
		assertTrue(empire.field_73011_w instanceof WorldThuliumEmpire.WorldProviderThuliumEmpire);
		WorldThuliumEmpire.BlockThuliumEmpirePortal portal = ThuliumEmpireCore.ThuliumEmpirePortal;
		// Each world gets a lit portal at different coordinates, so the landing positions below
		// show which portal the player arrived beside.
		frame(home, 1000, 70, 1000, true);
		light(home, 1001, 70, 1000);
		frame(empire, 1090, 65, 1040, false);
		light(empire, 1090, 65, 1041);

		EntityPlayerMP player = player(home, 1000.5, 70, 1000.5);
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Level 100 together with one use of the Legend Hero Biography qualifies the player; the
		// next test shows that level alone does not.
		root.carrer.lv = 100;
		root.carrer.AttributesItemUseCount[AttributesItemType.LegendHeroBiography.ordinal()] = 1;
		// The player walks in: the host reaches the portal through its block type.
		home.func_147439_a(1000, 70, 1000).func_149670_a(home, 1000, 70, 1000, player);
		assertEquals(M3Config.WorldAncientEmpireID, player.field_71093_bK);
		assertSame(empire, player.field_70170_p);
		assertTrue(empire.field_73010_i.contains(player) && !home.field_73010_i.contains(player));
		// X and z may land within 1.5 of the portal cell's centre, but y is pinned to 65.5 within
		// 0.01.
		assertEquals("beside the empire's portal", 1090.5, player.field_70165_t, 1.5);
		assertEquals(65.5, player.field_70163_u, 0.01);
		assertEquals(1040.5, player.field_70161_v, 1.5);

		// Still cooling down: the touch only holds the cooldown.
		portal.func_149670_a(empire, 1090, 65, 1040, player);
		assertEquals(M3Config.WorldAncientEmpireID, player.field_71093_bK);
		// Arriving set the cooldown to 10 ticks, and a touch while it runs leaves the player in
		// the empire.
		assertEquals(10, player.field_71088_bW);

		// The cooldown runs out as the world ticks.
		for (int i = 0; i < 10; i++) {
			empire.tick();
		}
		portal.func_149670_a(empire, 1090, 65, 1040, player);
		assertEquals(M3Config.ThuliumRemainsID, player.field_71093_bK);
		assertSame(home, player.field_70170_p);
		// The return lands near 1000.5, 70.5, 1000.5, beside the home portal rather than at the
		// empire portal's coordinates.
		assertEquals("back beside the portal they took", 1000.5, player.field_70165_t, 1.5);
		assertEquals(70.5, player.field_70163_u, 0.01);
		assertEquals(1000.5, player.field_70161_v, 1.5);
	}

	@Test
	public void anUnqualifiedPlayerGetsTheMessageOncePerCooldown() {
		WorldServer home = server.func_71218_a(M3Config.ThuliumRemainsID);
		WorldThuliumEmpire.BlockThuliumEmpirePortal portal = ThuliumEmpireCore.ThuliumEmpirePortal;
		// Neither level qualifies here because neither player has read the biography; a fresh
		// player each round keeps chat and cooldown apart.
		for (int lv : new int[] { 99, 100 }) {
			EntityPlayerMP player = player(home, 2000.5, 70, 2000.5);
			MMM.getEntityNBT(player).carrer.lv = lv;
			// Two touches in a row: the first sends the message and sets the cooldown to 20, and
			// the second falls inside it, so chat holds one line.
			portal.func_149670_a(home, 2000, 70, 2000, player);
			portal.func_149670_a(home, 2000, 70, 2000, player);
			assertEquals(M3Config.ThuliumRemainsID, player.field_71093_bK);
			assertEquals(20, player.field_71088_bW);
			assertEquals(1, player.chat.size());
			assertEquals("Only a player of level 100 or higher who has read the Legend Hero Biography can enter the Ancient Empire.",
					StatCollector.func_74838_a(((ChatComponentTranslation) player.chat.get(0)).key));
		}
	}

	@Test
	public void chunksComeOutWithTheirLayers() {
		WorldServer world = new WorldServer(new WorldThuliumEmpire.WorldProviderThuliumEmpire(), 5L);
		Chunk chunk = world.field_73011_w.func_76555_c().func_73154_d(3, -5);
		for (int y = 0; y < 256; y++) {
			// Expected rows: 0 to 63 solid, 64 to 76 air (13 rows), 77 to 253 solid, and 254 and
			// 255 air.
			Block expected = y < 64 || (y >= 77 && y < 254) ? ItemCraft10.BlockBedrockSupers : Blocks.field_150350_a;
			// y >> 4 picks the 16-high section and y & 15 the row within it; x = y % 16 and z = 15
			// - y % 16 move the probe to a different column on each row, so row 70, for example,
			// checks x 6, z 9.
			assertSame("row " + y, expected, chunk.func_76587_i()[y >> 4].func_150819_a(y % 16, y & 15, 15 - y % 16));
		}
		assertEquals(1, chunk.func_76605_m()[255]);
	}

	/** The empire world whose chunk 0, 0 picks ThuliumEmpire_(index): the pick rests on the world seed alone there. */
	private static WorldServer empirePicking(int index) {
		// Tries seeds 0, 1, 2 and so on until a fresh Random's first nextInt(30) equals index, so
		// index must lie in 0 to 29 or the loop never ends.
		long seed = 0;
		while (new Random(seed).nextInt(30) != index) {
			seed++;
		}
		WorldServer world = new WorldServer(new WorldThuliumEmpire.WorldProviderThuliumEmpire(), seed);
		// Stone goes into schematic cell 11 (x = 11 % 4 = 3, z = 11 / 4 = 2), which is air in the
		// schematic, so the tests can see whether placement overwrites it.
		world.func_147449_b(3, 65, 2, Blocks.field_150348_b);
		return world;
	}

	private static void assertOneOf(Block found, Block... expected) {
		// The failure message is the found block's unlocalized name.
		assertTrue(found.func_149739_a(), Arrays.asList(expected).contains(found));
	}

	/**
	 * The test resource ThuliumEmpire_7 is 4 wide, 3 long and 1 high: cell i lands at x i % 4,
	 * z i / 4, y 65. Its last cell is air, its spawner cell carries tile data (level 7).
	 */
	@Test
	public void anEvenChunkGetsItsSchematicWithTheSwaps() {
		assertNotNull(WorldThuliumEmpire.dungeons[7]);
		WorldServer world = empirePicking(7);
		// This random fills the chest; the asserts hold for every draw.
		world.field_73012_v = new Random(2);
		IChunkProvider provider = world.field_73011_w.func_76555_c();
		// Chunk 1, 0 is populated first; its cells start at x 16, so x 18, z 2 is where cell 10
		// would land, and it stays air.
		provider.func_73153_a(provider, 1, 0);
		assertSame("odd chunks get none", Blocks.field_150350_a, world.func_147439_a(18, 65, 2));
		provider.func_73153_a(provider, 0, 0);

		Block air = Blocks.field_150350_a;
		// Cell 0 is either left as air or holds a spawner of the Ancient Empire type, so the swap
		// may go either way.
		assertTrue(world.func_147439_a(0, 65, 0) == air
				|| ((TileEntityBadGuySpawnOneTime) world.func_147438_o(0, 65, 0)).type == BadGuyType.AncientEmpire);
		assertSame(air, world.func_147439_a(1, 65, 0));
		assertSame(air, world.func_147439_a(2, 65, 0));
		assertOneOf(world.func_147439_a(3, 65, 0), ThuliumEmpireCore.Badyala.ore, ThuliumEmpireCore.Soulstone.ore, DarkMagicCore.BlockDarkStone);
		if (world.func_147439_a(0, 65, 1) != air) {
			TileEntityChest chest = (TileEntityChest) world.func_147438_o(0, 65, 1);
			int stacks = 0;
			for (int i = 0; i < chest.func_70302_i_(); i++) {
				ItemStack stack = chest.func_70301_a(i);
				if (stack != null) {
					stacks++;
					assertTrue(lootHas(stack));
				}
			}
			// A placed chest holds 1 to 8 stacks, each matching a loot entry by item and size.
			assertTrue(stacks >= 1 && stacks <= 8);
		}
		Block rotate9 = world.func_147439_a(1, 65, 1);
		assertOneOf(rotate9, Decoration.BlockDungeonRotate9, ThuliumEmpireCore.BlockDarkTrueBreak);
		if (rotate9 != Decoration.BlockDungeonRotate9) {
			// When the swap gives the dark block, its tile carries object id 3.
			assertEquals(3, ((TileEntityAncientEmpireObject) world.func_147438_o(1, 65, 1)).objectID);
		}
		assertOneOf(world.func_147439_a(2, 65, 1), Decoration.BlockDungeonRotate34, Decoration.BlockDungeonRotate35);
		// Whichever rotate block is chosen, the cell's metadata is 3.
		assertEquals(3, world.func_72805_g(2, 65, 1));
		assertOneOf(world.func_147439_a(3, 65, 1), ThuliumEmpireCore.BlockAncientKnowledge, ThuliumEmpireCore.BlockAncientKnowledgeBreak);

		TileEntityAncientEmpireObject treasure = (TileEntityAncientEmpireObject) world.func_147438_o(0, 65, 2);
		assertEquals(5, treasure.objectID);
		assertTrue(world.func_147438_o(1, 65, 2) instanceof TileEntityAncientEmpireCore);
		// The treasure at cell 8 comes before the core at cell 9 in placement order, yet its core
		// link already reads x 1.
		assertEquals("linked to the core placed after it", 1, treasure.core.X);
		TileEntityBadGuySpawnOneTime spawner = (TileEntityBadGuySpawnOneTime) world.func_147438_o(2, 65, 2);
		// Level 7 comes from the cell's tile data, and the tile's coordinates are those of the
		// cell it was placed in, x 2 and y 65.
		assertEquals(7, spawner.level);
		assertEquals(2, spawner.field_145851_c);
		assertEquals(65, spawner.field_145848_d);
		assertSame("air cells leave what is there", Blocks.field_150348_b, world.func_147439_a(3, 65, 2));
	}

	private static boolean lootHas(ItemStack stack) {
		for (ItemStack loot : WorldThuliumEmpire.ThuliumEmpireItemList) {
			// Item and size must match, and loot != stack requires a different instance from the
			// list entry itself.
			if (loot.func_77973_b() == stack.func_77973_b() && loot.field_77994_a == stack.field_77994_a && loot != stack) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aChunkWhoseSchematicIsMissingStaysEmpty() {
		assertNull(WorldThuliumEmpire.dungeons[3]);
		WorldServer world = empirePicking(3);
		IChunkProvider provider = world.field_73011_w.func_76555_c();
		// With slot 3 empty, populating chunk 0, 0 places nothing and throws nothing: the spot for
		// cell 9 stays air and the stone at cell 11 stays.
		provider.func_73153_a(provider, 0, 0);
		assertSame(Blocks.field_150350_a, world.func_147439_a(1, 65, 2));
		assertSame(Blocks.field_150348_b, world.func_147439_a(3, 65, 2));
	}
}
