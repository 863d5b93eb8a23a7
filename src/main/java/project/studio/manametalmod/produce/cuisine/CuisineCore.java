package project.studio.manametalmod.produce.cuisine;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * The cooking registry: creates and registers its items.
 */
public class CuisineCore {
	public static Item itemmeats_cook;

	public static void init() {
		itemmeats_cook = new Item().func_77655_b("itemmeats_cook");
		GameRegistry.registerItem(itemmeats_cook, "itemmeats_cook");
	}
}
