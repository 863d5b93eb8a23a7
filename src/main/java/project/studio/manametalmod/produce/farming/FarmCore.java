package project.studio.manametalmod.produce.farming;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * The farming registry: its crops.
 */
public class FarmCore {
	public static Item Pineapple;

	public static void init() {
		Pineapple = new Item().func_77655_b("Pineapple").func_77627_a(true);
		GameRegistry.registerItem(Pineapple, "Pineapple");
	}
}
