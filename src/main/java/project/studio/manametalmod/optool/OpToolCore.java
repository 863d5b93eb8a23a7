package project.studio.manametalmod.optool;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * The operators' tools: creates and registers their items.
 */
public class OpToolCore {
	public static Item ItemOpWand;

	public static void init() {
		ItemOpWand = new Item().func_77655_b("ItemOpWand");
		GameRegistry.registerItem(ItemOpWand, "ItemOpWand");
	}
}
