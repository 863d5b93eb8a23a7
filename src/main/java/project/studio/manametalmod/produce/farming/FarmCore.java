package project.studio.manametalmod.produce.farming;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * The farming registry: creates and registers its items.
 */
public class FarmCore {
	public static Item Pineapple;

	public static void init() {
		Pineapple = new Item().func_77655_b("Pineapple");
		GameRegistry.registerItem(Pineapple, "Pineapple");
	}
}
