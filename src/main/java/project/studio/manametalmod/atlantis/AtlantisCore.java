/*
 * Creates the Dragon Door key item and one stone-material block and registers both. The key is
 * marked as having subtypes, so its damage value tells variants apart. It then registers the boss
 * and its two companion entities with the mod.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The Atlantis registry: the Dragon Door's key and blocks, and Omicron with its towers and
 * crystals (mod entity ids 31 to 33).
 */
public class AtlantisCore {
	public static Item keyDragonDoor;
	public static Block atlantis_block_0;

	public static void init() {
		keyDragonDoor = new Item().func_77655_b("keyDragonDoor").func_77627_a(true);
		GameRegistry.registerItem(keyDragonDoor, "keyDragonDoor");
		atlantis_block_0 = new Block(Material.field_151576_e).func_149663_c("atlantis_block_0");
		GameRegistry.registerBlock(atlantis_block_0, "atlantis_block_0");
		// Each entity takes a network id unique within this mod. Clients within 64 blocks track
		// it, it sends updates every 3 ticks, and the updates include velocity.
		EntityRegistry.registerModEntity(BossOmicron.class, "BossOmicron", 31, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(EntityBossOmicronTower.class, "EntityBossOmicronTower", 32, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(EntityBossCrystalOmicron.class, "EntityBossCrystalOmicron", 33, ManaMetalMod.instance, 64, 3, true);
	}
}
