package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * A registry of items: creates and registers them.
 */
public class ItemCraft8 {
	public static Item ExpCrystal7;

	public static void init() {
		ExpCrystal7 = new Item().func_77655_b("ExpCrystal7");
		GameRegistry.registerItem(ExpCrystal7, "ExpCrystal7");
	}
}
