package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * A material's items: its ingot and its gem, each registered under the material's name.
 */
public class MaterialItems {
	public final Item ingot;
	public final Item gem;

	public MaterialItems(String name) {
		ingot = GameRegistry.registerItem(new Item().func_77655_b("ingot" + name), "ingot" + name);
		gem = GameRegistry.registerItem(new Item().func_77655_b("gem" + name), "gem" + name);
	}
}
