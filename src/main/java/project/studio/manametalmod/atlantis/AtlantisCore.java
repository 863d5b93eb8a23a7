package project.studio.manametalmod.atlantis;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The Atlantis registry: the Dragon Door's key, and Omicron with its towers and crystals (mod
 * entity ids 31 to 33).
 */
public class AtlantisCore {
	public static Item keyDragonDoor;

	public static void init() {
		keyDragonDoor = new Item().func_77655_b("keyDragonDoor").func_77627_a(true);
		GameRegistry.registerItem(keyDragonDoor, "keyDragonDoor");
		EntityRegistry.registerModEntity(BossOmicron.class, "BossOmicron", 31, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(EntityBossOmicronTower.class, "EntityBossOmicronTower", 32, ManaMetalMod.instance, 64, 3, true);
		EntityRegistry.registerModEntity(EntityBossCrystalOmicron.class, "EntityBossCrystalOmicron", 33, ManaMetalMod.instance, 64, 3, true);
	}
}
