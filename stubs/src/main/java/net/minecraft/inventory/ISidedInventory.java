// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ISidedInventory extends IInventory {
	int[] func_94128_d(int side);

	boolean func_102007_a(int index, ItemStack stack, int side);

	boolean func_102008_b(int index, ItemStack stack, int side);
}
