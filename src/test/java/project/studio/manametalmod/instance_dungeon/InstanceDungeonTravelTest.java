package project.studio.manametalmod.instance_dungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;

import example.LoadMod;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;

/** A player uses an overworld dungeon portal, arrives in the dungeon dimension and comes back. */
public class InstanceDungeonTravelTest {
	MinecraftServer server;
	WorldServer over;
	EntityPlayerMP player;
	Block portal;

	@Before
	public void setUp() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
		server = new MinecraftServer();
		over = server.func_71218_a(0);
		player = new EntityPlayerMP(over, "Traveller");
		player.field_71133_b = server;
		over.func_72838_d(player);
		portal = InstanceDungeonCore.InstanceDungeonPortal;
	}

	/** Puts a portal of the type at the spot, the player beside it, and uses it. */
	void enter(int x, int y, int z, InstanceDungeonType type) {
		enter(x, y, z, new TileEntityInstanceDungeon(type));
	}

	void enter(int x, int y, int z, TileEntityInstanceDungeon tile) {
		over.func_147465_d(x, y, z, portal, 0, 2);
		over.func_147455_a(x, y, z, tile);
		player.func_70107_b(x + 1.5D, y, z + 0.5D);
		use(over, x, y, z);
	}

	void use(WorldServer world, int x, int y, int z) {
		assertTrue(portal.func_149727_a(world, x, y, z, player, 0, 0, 0, 0));
	}

	WorldServer dungeon() {
		assertEquals(M3Config.WorldInstanceDungeonID, player.field_71093_bK);
		WorldServer dungeon = DimensionManager.getWorld(M3Config.WorldInstanceDungeonID);
		assertTrue(dungeon.field_73010_i.contains(player));
		assertFalse(over.field_73010_i.contains(player));
		return dungeon;
	}

	NBTTagCompound record(int x, int y, int z) {
		return MMM.getWorldData(over).getInstanceDungeonData().func_74775_l(InstanceDungeonCore.getSaveDataName(new Pos(x, y, z), 0));
	}

	void assertHome(int x, int y, int z) {
		assertEquals(0, player.field_71093_bK);
		assertTrue(over.field_73010_i.contains(player));
		assertEquals(x + 1.5D, player.field_70165_t, 0);
		assertEquals(y, player.field_70163_u, 0);
		assertEquals(z + 0.5D, player.field_70161_v, 0);
	}

	static int id(Block block) {
		return Block.func_149682_b(block);
	}

	/**
	 * WaterDungeon's entrance is (18, 2, 6) of its structure: the exit door marker (sponge) stands
	 * there; a chest (melon), a spawner (iron block), a door back to the entrance (TNT), a stone floor.
	 */
	@Test
	public void dungeonBuiltFromItsSchematic() throws Exception {
		int w = 20, h = 12, l = 18;
		byte[] blocks = new byte[w * h * l];
		for (int i = 0; i < w * l; i++)
			blocks[w * l + i] = (byte) id(Blocks.field_150348_b);
		blocks[(2 * l + 6) * w + 18] = (byte) id(Blocks.field_150360_v);
		blocks[(2 * l + 3) * w + 3] = (byte) id(Blocks.field_150440_ba);
		blocks[(2 * l + 4) * w + 3] = (byte) id(Blocks.field_150339_S);
		blocks[(2 * l + 5) * w + 3] = (byte) id(Blocks.field_150335_W);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74777_a("Width", (short) w);
		tag.func_74777_a("Height", (short) h);
		tag.func_74777_a("Length", (short) l);
		tag.func_74773_a("Blocks", blocks);
		tag.func_74773_a("Data", new byte[w * h * l]);
		File file = new File(new File(getClass().getResource("/").toURI()), "assets/manametalmod/InstanceDungeon/WaterDungeon.schematic");
		file.getParentFile().mkdirs();
		CompressedStreamTools.func_74799_a(tag, new FileOutputStream(file));
		try {
			enter(3000, 64, 3000, InstanceDungeonType.WaterDungeon);
		} finally {
			file.delete();
		}
		WorldServer dungeon = dungeon();
		// The structure's origin: the player's column at the spawn height, less the entrance offset.
		int bx = 3001 - 18, by = 100 - 2, bz = 3000 - 6;
		// The exit door took the entry door's place; the player stands at it.
		TileEntityInstanceDungeon exit = (TileEntityInstanceDungeon) dungeon.func_147438_o(3001, 100, 3000);
		assertEquals(0, exit.blocktype);
		assertSame(InstanceDungeonType.WaterDungeon, exit.type);
		assertEquals(3001.5D, player.field_70165_t, 0);
		assertEquals(100.5D, player.field_70163_u, 0);
		assertSame(Blocks.field_150348_b, dungeon.func_147439_a(bx + 7, by + 1, bz + 9));
		TileEntityDungeonChest chest = (TileEntityDungeonChest) dungeon.func_147438_o(bx + 3, by + 2, bz + 3);
		int stacks = 0;
		for (int i = 0; i < chest.func_70302_i_(); i++)
			if (chest.func_70301_a(i) != null)
				stacks++;
		assertTrue(stacks > 0);
		TileEntityDungeonItem spawner = (TileEntityDungeonItem) dungeon.func_147438_o(bx + 3, by + 2, bz + 4);
		assertSame(DungeonBlockFunctionType.SpawnMonster, spawner.DBFT);
		assertSame(InstanceDungeonCore.BlockDungeonItem, dungeon.func_147439_a(bx + 3, by + 2, bz + 4));
		TileEntityInstanceDungeon back = (TileEntityInstanceDungeon) dungeon.func_147438_o(bx + 3, by + 2, bz + 5);
		assertEquals(1, back.blocktype);
		// The door back to the entrance, used: the player stands above the entrance.
		use(dungeon, bx + 3, by + 2, bz + 5);
		assertEquals(101.0D, player.field_70163_u, 0);
		long time = record(3000, 64, 3000).func_74763_f("time");

		use(dungeon, 3001, 100, 3000);
		assertHome(3000, 64, 3000);
		// Coming again finds the saved record and the door: nothing is built again.
		over.tick();
		dungeon.func_147465_d(bx + 7, by + 1, bz + 9, Blocks.field_150350_a, 0, 2);
		use(over, 3000, 64, 3000);
		assertSame(dungeon, dungeon());
		assertEquals(time, record(3000, 64, 3000).func_74763_f("time"));
		assertSame(Blocks.field_150350_a, dungeon.func_147439_a(bx + 7, by + 1, bz + 9));
		assertEquals(3001.5D, player.field_70165_t, 0);
	}

	/** FireDungeon has no schematic: an entry door on a floor, the exit door alone at the origin. */
	@Test
	public void noSchematicPlacesTheExitDoorAlone() {
		enter(6000, 70, 6000, InstanceDungeonType.FireDungeon);
		WorldServer dungeon = dungeon();
		assertSame(portal, dungeon.func_147439_a(6001, 100, 6000));
		assertSame(Blocks.field_150349_c, dungeon.func_147439_a(6003, 99, 6002));
		NBTTagCompound record = record(6000, 70, 6000);
		assertEquals("FireDungeon", record.func_74779_i("name"));
		TileEntityInstanceDungeon exit = (TileEntityInstanceDungeon) dungeon.func_147438_o(6001 - 83, 100 - 24, 6000 - 91);
		assertNotNull(exit);
		assertEquals(0, exit.blocktype);
		use(dungeon, 6001 - 83, 100 - 24, 6000 - 91);
		assertHome(6000, 70, 6000);
	}

	/** WindTemple has no entrance offset: its structure's origin is the entrance, the exit door there. */
	@Test
	public void typeWithoutOffsetEntersAtTheOrigin() {
		enter(9000, 64, 9000, InstanceDungeonType.WindTemple);
		TileEntityInstanceDungeon exit = (TileEntityInstanceDungeon) dungeon().func_147438_o(9001, 100, 9000);
		assertEquals(0, exit.blocktype);
		assertSame(InstanceDungeonType.WindTemple, exit.type);
		assertEquals(9001.5D, player.field_70165_t, 0);
	}

	/** A custom dungeon name that is not registered builds no structure: the exit door stands alone. */
	@Test
	public void unknownCustomDungeonPlacesTheExitDoorAlone() {
		TileEntityInstanceDungeon tile = new TileEntityInstanceDungeon(InstanceDungeonType.Custom);
		tile.customname = "NoSuchDungeon";
		enter(15000, 64, 15000, tile);
		TileEntityInstanceDungeon exit = (TileEntityInstanceDungeon) dungeon().func_147438_o(15001, 100, 15000);
		assertEquals(0, exit.blocktype);
		assertEquals("NoSuchDungeon", exit.customname);
	}

	/**
	 * The nearest door is legal though a farther door of another type is scanned after it, and the
	 * same door found again through the cache stays legal: no new spot is given to the source door.
	 */
	@Test
	public void legalDoorKeepsItsSpotOnSearchAndCache() {
		WorldServer dungeon = server.func_71218_a(M3Config.WorldInstanceDungeonID);
		dungeon.func_147465_d(12000, 100, 12000, portal, 0, 2);
		dungeon.func_147455_a(12000, 100, 12000, new TileEntityInstanceDungeon(InstanceDungeonType.WaterDungeon));
		dungeon.func_147465_d(12003, 100, 12000, portal, 0, 2);
		dungeon.func_147455_a(12003, 100, 12000, new TileEntityInstanceDungeon(InstanceDungeonType.FireDungeon));
		over.func_147465_d(12000, 64, 12000, portal, 0, 2);
		TileEntityInstanceDungeon source = new TileEntityInstanceDungeon(InstanceDungeonType.WaterDungeon);
		over.func_147455_a(12000, 64, 12000, source);
		TeleporterInstanceDungeonPortal teleporter = new TeleporterInstanceDungeonPortal(dungeon, InstanceDungeonType.WaterDungeon,
				new Pos(12000, 64, 12000), InstanceDungeonTPType.NotYet, false, IDungeonDifficult.EASY, 0, 0, source, 0, null, null);
		for (int i = 0; i < 2; i++) {
			player.func_70107_b(12000.5D, 100, 12000.5D);
			teleporter.func_77185_a(player, 0, 0, 0, 0);
			assertEquals(12000.5D, player.field_70165_t, 0);
			assertFalse(BlockInstanceDungeonPortal.doorPos.containsKey("pos_12000_64_12000#0"));
		}
	}
}
