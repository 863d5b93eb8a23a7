package project.studio.manametalmod.optool;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * The operators' tools: creates and registers their items; and the values they tune.
 */
public class OpToolCore {
	public static Item ItemOpWand;
	/** A size the operator can tune, added to some effects' line width and brightness. */
	public static float size;

	public static void init() {
		ItemOpWand = new Item().func_77655_b("ItemOpWand");
		GameRegistry.registerItem(ItemOpWand, "ItemOpWand");
	}
}
