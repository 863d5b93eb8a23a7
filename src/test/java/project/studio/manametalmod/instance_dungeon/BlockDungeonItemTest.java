/*
 * Tests the dungeon fixture block at (0, 64, 0) in a server world. A right-click dispatches on the
 * tile's DBFT function type, covering boss summoning by key, healing stations, the Illusory Tower
 * stages, teleports, the Atlantis crystal and left-click removal, and the test also round-trips a
 * boss and a fixture through NBT. setUp loads the mod and adds a player at (0.5, 65, 2.5).
 * fixture() places the block and then sets the function, dungeon type, HARD difficulty and mob
 * uuid 42 on the tile the block created, which is how those values reach spawned mobs. hold()
 * fills hotbar slot 0, the slot the held-item checks read.
 */
package project.studio.manametalmod.instance_dungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import example.LoadMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.Lapuda.BossDarkDragon;
import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.atlantis.AtlantisCore;
import project.studio.manametalmod.atlantis.BossOmicron;
import project.studio.manametalmod.celebration.DungeonCelebrationType;
import project.studio.manametalmod.celebration.MobDungeonCelebration;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffectType;
import project.studio.manametalmod.npc.EntityKnowledgeChallenge;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.world.peacecity.EntityStoryNPCTutorial;

/** A player right-clicks the dungeon fixtures at (0, 64, 0), on the server. */
public class BlockDungeonItemTest {
	World world;
	EntityPlayerMP player;

	@Before
	public void setUp() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
		world = new World(false);
		player = new EntityPlayerMP(world, "Steve");
		player.func_70107_b(0.5D, 65, 2.5D);
		world.func_72838_d(player);
	}

	TileEntityDungeonItem fixture(DungeonBlockFunctionType function, InstanceDungeonType type, int meta) {
		// Placing the block creates a fresh tile; the meta matters later, where a medical fixture
		// changes it and left-click removal depends on it.
		world.func_147465_d(0, 64, 0, InstanceDungeonCore.BlockDungeonItem, meta, 2);
		TileEntityDungeonItem tile = (TileEntityDungeonItem) world.func_147438_o(0, 64, 0);
		tile.DBFT = function;
		tile.DungeonType = type;
		tile.diff = IDungeonDifficult.HARD;
		tile.mobuuid = 42;
		return tile;
	}

	void hold(Item item, int damage) {
		// A null item clears the slot. The damage value picks the key's variant, as with the
		// pineapple of damage 1.
		player.field_71071_by.field_70462_a[0] = item == null ? null : new ItemStack(item, 1, damage);
	}

	void click() {
		// Activation must report true on every path, even when nothing happens, as with an empty
		// hand.
		assertTrue(InstanceDungeonCore.BlockDungeonItem.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
	}

	<T> List<T> alive(Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (Entity e : world.field_72996_f) {
			// Dead entities are skipped because killed or used-up ones can stay in the world's
			// list until it ticks.
			if (type.isInstance(e) && !e.field_70128_L) {
				list.add(type.cast(e));
			}
		}
		return list;
	}

	/** The last chat line as the client shows it. */
	String lastMessage() {
		// Returns null before any chat. Otherwise it translates the key of the last line, so every
		// message checked here must be a translation component.
		return player.chat.isEmpty() ? null : StatCollector.func_74838_a(((ChatComponentTranslation) player.chat.get(player.chat.size() - 1)).key);
	}

	@Test
	public void theRightKeySummonsTheBossAndAWrongOneTellsWhatIsNeeded() {
		TileEntityDungeonItem tile = fixture(DungeonBlockFunctionType.BossSummon, InstanceDungeonType.SkyTower, 0);
		hold(null, 0);
		click();
		// An empty hand sends no message at all.
		assertNull(lastMessage());
		// The Rose Tall Tower's key does nothing in the Sky Tower.
		hold(LapudaCore.ItemKeyRoll, 0);
		click();
		assertEquals("Right-click with one of the Sky Tower's summoning keys to summon its boss.", lastMessage());
		// A wrong key spawns nothing and stays in the hand.
		assertTrue(alive(BaseDungeonMob.class).isEmpty());
		assertNotNull(player.func_71045_bC());

		tile.keyeffect = new EnchantmentsKeyEffect();
		// The tile's key effect is carried into the boss, so the 0.5 extra boss count can be read
		// back from it.
		tile.keyeffect.effects.put(EnchantmentsKeyEffectType.extraBossCount, 0.5F);
		hold(LapudaCore.ItemDarkDragon, 0);
		click();
		BossDarkDragon boss = alive(BossDarkDragon.class).get(0);
		assertSame(IDungeonDifficult.HARD, boss.Difficult);
		assertEquals(42, boss.mobuuid);
		assertEquals(0.5F, boss.getKeyEffect().getEffect(EnchantmentsKeyEffectType.extraBossCount), 0);
		// The boss appears at y 65, one above the block.
		assertEquals(65, boss.field_70163_u, 0);
		assertNull("the key is used up", player.func_71045_bC());
		// The last sound played is the mod's boss15 event, prefixed with the mod id.
		assertEquals(MMM.getMODID() + ":event.boss15", world.sounds.get(world.sounds.size() - 1));

		// The Wolf Palace also takes the pineapple of damage 1, for the wolf of variant 5.
		fixture(DungeonBlockFunctionType.BossSummon, InstanceDungeonType.WolfPalace, 0);
		hold(FarmCore.Pineapple, 0);
		click();
		assertEquals("Right-click with a wolf tail to summon the Wolf Palace's boss.", lastMessage());
		hold(FarmCore.Pineapple, 1);
		click();
		// The pineapple of damage 0 only earns the hint message, while damage 1 spawns a wolf of
		// variant 5.
		assertEquals(5, alive(MobDunageonWolf.class).get(0).getType());
	}

	@Test
	public void aMedicalFixtureHealsOnceThenTurnsInvalid() {
		TileEntityDungeonItem tile = fixture(DungeonBlockFunctionType.Medical, InstanceDungeonType.FireDungeon, 0);
		// Starting state: health 5, food 10, temperature 40. One use sets health to 20, adds 5
		// food (15) and lowers temperature by 4 (36).
		player.func_70606_j(5);
		player.func_71024_bL().foodLevel = 10;
		MMM.getEntityNBT(player).mana.temperature = 40;
		BossAstrid hostile = new BossAstrid(world);
		hostile.func_70107_b(1, 65, 1);
		// A hostile boss within reach at health 5 must stay at 5, so the healing goes to the
		// player only.
		hostile.func_70606_j(5);
		world.func_72838_d(hostile);
		click();
		assertEquals(20, player.func_110143_aJ(), 0);
		assertEquals(15, player.func_71024_bL().foodLevel);
		assertEquals(36, MMM.getEntityNBT(player).mana.temperature);
		assertEquals(5, hostile.func_110143_aJ(), 0);
		// After one use the fixture becomes InvalidMedical and the block meta becomes 1, so the
		// second click heals nothing and only reports that it is used up.
		assertSame(DungeonBlockFunctionType.InvalidMedical, tile.DBFT);
		assertEquals(1, world.func_72805_g(0, 64, 0));
		player.func_70606_j(5);
		click();
		assertEquals(5, player.func_110143_aJ(), 0);
		assertEquals("This healing station is used up.", lastMessage());
	}

	@Test
	public void eachIllusoryTowerStageSpawnsItsMobsAndStageEightTheChallenge() {
		TileEntityDungeonItem tile = fixture(DungeonBlockFunctionType.IllusoryTowerSummon, InstanceDungeonType.SkyTower, 0);
		// In a dungeon other than the Illusory Tower this function spawns nothing.
		click();
		assertTrue("only in the Illusory Tower", alive(MobDungeonCelebration.class).isEmpty());
		tile.DungeonType = InstanceDungeonType.IllusoryTower;
		// The array index is the stage in data1, and each entry lists the mob types expected alive
		// after that click, in world-list order. Entry 8 is null and is skipped here, then checked
		// on its own below.
		String[] stages = { "Spider", "SandPrincess", "StarDust", "WineWind CirculationLight",
				"BeiXi LittleWhity SkySheep Coffee AutumnDragon", "SnowWolf", "Fries SnowDragon", "MK", null, "Notch" };
		for (int stage = 0; stage < 10; stage++) {
			if (stages[stage] == null) {
				continue;
			}
			tile.data1 = stage;
			click();
			List<String> types = new ArrayList<String>();
			for (MobDungeonCelebration mob : alive(MobDungeonCelebration.class)) {
				types.add(mob.getCelebrationType().name());
				assertSame(IDungeonDifficult.HARD, mob.Difficult);
			}
			// Only the current stage's mobs may be alive, so those of earlier stages must be gone
			// by each check. All of them carry the fixture's HARD difficulty.
			assertEquals("stage " + stage, stages[stage], String.join(" ", types));
		}

		tile.data1 = 8;
		// Stage 8 spawns no mobs; it turns the fixture into cobblestone and sets up the knowledge
		// challenge with three owned tutorial NPCs.
		click();
		assertTrue(alive(MobDungeonCelebration.class).isEmpty());
		assertSame(Blocks.field_150347_e, world.func_147439_a(0, 64, 0));
		List<EntityStoryNPCTutorial> npcs = alive(EntityStoryNPCTutorial.class);
		EntityKnowledgeChallenge core = alive(EntityKnowledgeChallenge.class).get(0);
		assertEquals(3, npcs.size());
		for (EntityStoryNPCTutorial npc : npcs) {
			assertTrue(core.ownsNpc(npc));
		}
		// Interacting with the first NPC must succeed and leave the challenge with a live session.
		assertTrue(npcs.get(0).func_70085_c(player));
		assertNotNull("the challenge starts from its NPC", core.session);
	}

	@Test
	public void teleportsRespawnPointsTheAtlantisCrystalAndLeftClicks() {
		fixture(DungeonBlockFunctionType.UpTeleport, InstanceDungeonType.FireDungeon, 0);
		// With nothing above, the up-teleport leaves the player at 65; a block placed at y 74
		// moves the player to 76, two above it.
		click();
		assertEquals(65, player.field_70163_u, 0);
		world.func_147449_b(0, 74, 0, Blocks.field_150368_y);
		click();
		assertEquals(76, player.field_70163_u, 0);

		fixture(DungeonBlockFunctionType.IllusoryTowerTP, InstanceDungeonType.IllusoryTower, 0);
		// The position is reset first, since the earlier teleport moved the player. The tower
		// teleport then sets the spawn point in the instance dungeon dimension at y 65 and moves
		// the player to z -67 without any message.
		player.func_70107_b(0.5D, 65, 2.5D);
		click();
		assertEquals(65, player.spawnChunks.get(M3Config.WorldInstanceDungeonID).field_71572_b);
		assertEquals(-67, player.field_70161_v, 0);
		assertNull(lastMessage());

		TileEntityDungeonItem tile = fixture(DungeonBlockFunctionType.AtlantisCrystal, InstanceDungeonType.DragonDoor, 0);
		BossOmicron omicron = new BossOmicron(world);
		omicron.func_70107_b(3, 64, 3);
		world.func_72838_d(omicron);
		// Damage 1 of the Dragon Door key leaves Omicron alive. Damage 0 kills it, switches the
		// crystal to AtlantisCrystalEffect and uses up the key.
		hold(AtlantisCore.keyDragonDoor, 1);
		click();
		assertFalse(omicron.field_70128_L);
		hold(AtlantisCore.keyDragonDoor, 0);
		click();
		assertTrue(omicron.field_70128_L);
		assertSame(DungeonBlockFunctionType.AtlantisCrystalEffect, tile.DBFT);
		assertNull(player.func_71045_bC());

		// A left-click keeps the block at meta 0, but a None fixture with meta 14 is removed
		// together with its tile.
		InstanceDungeonCore.BlockDungeonItem.func_149699_a(world, 0, 64, 0, player);
		assertSame(InstanceDungeonCore.BlockDungeonItem, world.func_147439_a(0, 64, 0));
		fixture(DungeonBlockFunctionType.None, InstanceDungeonType.FireDungeon, 14);
		InstanceDungeonCore.BlockDungeonItem.func_149699_a(world, 0, 64, 0, player);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		assertNull(world.func_147438_o(0, 64, 0));
	}

	@Test
	public void aBossAndAFixtureSavedAndLoadedKeepTheirDungeonDataAndThreat() {
		BossAstrid boss = new BossAstrid(world);
		boss.Difficult = IDungeonDifficult.HELL;
		boss.mobuuid = 7;
		boss.keyeffect = new EnchantmentsKeyEffect();
		boss.keyeffect.effects.put(EnchantmentsKeyEffectType.extraBossCount, 0.25F);
		EntityPlayerMP alex = new EntityPlayerMP(world, "Alex");
		// Threat adds up per player: the first player ends with 30 + 30 = 60 and the second with
		// 60, giving two entries with the first player first.
		boss.addOTToList(player, 30);
		boss.addOTToList(alex, 60);
		boss.addOTToList(player, 30);
		NBTTagCompound nbt = new NBTTagCompound();
		boss.func_70014_b(nbt);
		BossAstrid loaded = new BossAstrid(world);
		loaded.func_70037_a(nbt);
		// Loading the same tag twice must not double the threat list, which still holds two
		// entries.
		loaded.func_70037_a(nbt);
		assertSame(IDungeonDifficult.HELL, loaded.Difficult);
		assertEquals(7, loaded.mobuuid);
		assertEquals(0.25F, loaded.keyeffect.getEffect(EnchantmentsKeyEffectType.extraBossCount), 0);
		assertEquals(2, loaded.dynamicHatredList.size());
		assertEquals("Steve", loaded.dynamicHatredList.get(0).baseName);
		// 50 is the first player's 60 of the 120 total, as a percentage; a player never listed
		// gets 0.
		assertEquals(50, loaded.getPlayerDamage(player), 0.001);
		assertEquals(0, loaded.getPlayerDamage(new EntityPlayerMP(world, "Bob")), 0);
		assertEquals("BossAstrid.0", loaded.getKey(null));

		TileEntityDungeonItem tile = fixture(DungeonBlockFunctionType.IllusoryTowerSummon, InstanceDungeonType.IllusoryTower, 0);
		tile.data1 = 8;
		tile.customname = "tower";
		// The fixture shares the boss's key effect, so the copy must read back its 0.25.
		tile.keyeffect = boss.keyeffect;
		nbt = new NBTTagCompound();
		tile.func_145841_b(nbt);
		TileEntityDungeonItem copy = new TileEntityDungeonItem();
		copy.func_145839_a(nbt);
		assertSame(DungeonBlockFunctionType.IllusoryTowerSummon, copy.DBFT);
		assertSame(InstanceDungeonType.IllusoryTower, copy.DungeonType);
		assertSame(IDungeonDifficult.HARD, copy.diff);
		assertEquals(42, copy.mobuuid);
		assertEquals(8, copy.data1);
		assertEquals("tower", copy.customname);
		assertEquals(0.25F, copy.keyeffect.getEffect(EnchantmentsKeyEffectType.extraBossCount), 0);
	}
}
