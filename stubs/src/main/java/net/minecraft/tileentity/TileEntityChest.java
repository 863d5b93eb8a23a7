// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

/** A chest's 27 slots. */
public class TileEntityChest extends TileEntity {
	private final ItemStack[] slots = new ItemStack[27];

	public int func_70302_i_() {
		return slots.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
	}
}
