package project.studio.manametalmod.zombiedoomsday;

import cpw.mods.fml.common.registry.GameRegistry;

/**
 * The zombie doomsday registry: creates and registers its items.
 */
public class ZombiedoomsdayCore {
	public static void init() {
		// The cloth armour: one piece for each armour type, 0 helmet to 3 boots.
		for (int type = 0; type < 4; type++) {
			GameRegistry.registerItem(new ItemArmorClothing(type, "ItemArmorClothing" + type, 100), "ItemArmorClothing" + type);
		}
	}
}
