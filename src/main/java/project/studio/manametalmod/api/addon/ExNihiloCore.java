package project.studio.manametalmod.api.addon;

import cpw.mods.fml.common.registry.GameRegistry;

/**
 * The ore forms for sieving: creates and registers the ore item with its ore names.
 */
public class ExNihiloCore {
	public static void init() {
		GameRegistry.registerItem(new ItemExNihiloOres(new String[] { "Copper", "Tin", "Silver" }), "ItemExNihiloOres");
	}
}
