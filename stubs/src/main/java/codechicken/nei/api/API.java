// Stand-in of the game host (NEI, the item-list mod that hosts the plug-in): only what the mod calls.
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/** Keeps the stacks hidden from the item list, in the order hidden. */
public class API {
	public static final List<ItemStack> hidden = new ArrayList<ItemStack>();

	public static void hideItem(ItemStack stack) {
		hidden.add(stack);
	}
}
