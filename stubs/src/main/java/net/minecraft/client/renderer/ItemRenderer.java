// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/** Draws items held or placed in the world; remembers what it drew, so a render can be checked. */
public class ItemRenderer {
	public final List<ItemStack> drawn = new ArrayList<ItemStack>();

	public void func_78443_a(EntityLivingBase entity, ItemStack stack, int pass) {
		drawn.add(stack);
	}
}
