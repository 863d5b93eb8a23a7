/*
 * Creates and registers the Lapuda items, the boss entities and one block when ManaMetalMod's
 * preInit calls init. It stores each item and block in a static field for the rest of the mod.
 * Most items are plain Items made by the item helper, which uses one string for both the item's
 * name and its registry name.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The Lapuda registry: creates and registers its items, and its bosses (mod entity ids 20 to 30).
 */
public class LapudaCore {
	/**
	 * This and every field below stays null until init runs.
	 */
	public static Item ItemLapudaArtifact;
	public static Item ItemKeyRoll;
	public static Item ItemKeyRoll2;
	public static Item ItemDarkDragon;
	public static Item ItemPhoenix;
	public static Item ItemBossStartDragonKey;
	public static Item ItemBossBloodDragon;
	public static Item ItemTimeBoss;
	public static Item ItemTimeBossTrue;
	public static Item ItemMirrorBoss;
	public static Item ItemDDragonBoss;
	public static Item ItemBossAstrid;
	public static Block LapudaBlocks;

	public static void init() {
		// The only item here with its own class, so it is built and registered directly instead of
		// through item().
		ItemLapudaArtifact = new ItemLapudaArtifact();
		GameRegistry.registerItem(ItemLapudaArtifact, "ItemLapudaArtifact");
		ItemKeyRoll = item("ItemKeyRoll");
		ItemKeyRoll2 = item("ItemKeyRoll2");
		ItemDarkDragon = item("ItemDarkDragon");
		ItemPhoenix = item("ItemPhoenix");
		ItemBossStartDragonKey = item("ItemBossStartDragonKey");
		ItemBossBloodDragon = item("ItemBossBloodDragon");
		ItemTimeBoss = item("ItemTimeBoss");
		ItemTimeBossTrue = item("ItemTimeBossTrue");
		ItemMirrorBoss = item("ItemMirrorBoss");
		ItemDDragonBoss = item("ItemDDragonBoss");
		ItemBossAstrid = item("ItemBossAstrid");
		// Ids 20 to 30 share the mod's entity id space with ids 0, 1 and 2, which ManaMetalMod
		// registers. A new entity needs an id free in both places. The arguments after the
		// instance are tracking range 64, update frequency 3, and velocity updates sent.
		// ManaMetalMod.instance must already be set, which holds because init runs inside preInit.
		EntityRegistry.registerModEntity(BossMasadabah.class, "BossMasadabah", 20, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(BossMasadabahHard.class, "BossMasadabahHard", 21, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(BossDarkDragon.class, "BossDarkDragon", 22, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(BossPhoenix.class, "BossPhoenix", 23, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(BossStartDragon.class, "BossStartDragon", 24, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(BossBloodDragon.class, "BossBloodDragon", 25, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(BossTime.class, "BossTime", 26, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(BossTimeHard.class, "BossTimeHard", 27, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(BossMirror.class, "BossMirror", 28, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(BossDoomsDragon.class, "BossDoomsDragon", 29, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(BossAstrid.class, "BossAstrid", 30, ManaMetalMod.instance, 64, 3, true);
		// The same string serves as the block's name and, on the next line, as its registry name.
		LapudaBlocks = new Block(Material.field_151576_e).func_149663_c("LapudaBlocks");
		GameRegistry.registerBlock(LapudaBlocks, "LapudaBlocks");
	}

	private static Item item(String name) {
		// func_77655_b returns the item itself, which lets the construction and naming chain into
		// one line.
		Item item = new Item().func_77655_b(name);
		GameRegistry.registerItem(item, name);
		return item;
	}
}
