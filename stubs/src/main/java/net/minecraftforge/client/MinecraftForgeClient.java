// Stand-in of the game host (Minecraft Forge): only what the mod calls.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Item renderers kept by item; the game asks for one before it draws a stack. */
public class MinecraftForgeClient {
	public static final Map<Item, IItemRenderer> renderers = new HashMap<Item, IItemRenderer>();

	public static void registerItemRenderer(Item item, IItemRenderer renderer) {
		renderers.put(item, renderer);
	}

	public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type) {
		IItemRenderer renderer = renderers.get(item.func_77973_b());
		return renderer != null && renderer.handleRenderType(item, type) ? renderer : null;
	}
}
