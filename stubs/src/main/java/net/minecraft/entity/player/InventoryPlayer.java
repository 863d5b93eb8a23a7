// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/** The player's main inventory and the hotbar slot in hand. */
public class InventoryPlayer {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	/** Takes count from the stack in slot; an emptied slot is cleared. */
	public ItemStack func_70298_a(int slot, int count) {
		ItemStack stack = field_70462_a[slot];
		if (stack == null) {
			return null;
		}
		if (stack.field_77994_a <= count) {
			field_70462_a[slot] = null;
			return stack;
		}
		stack.field_77994_a -= count;
		return new ItemStack(stack.func_77973_b(), count, stack.func_77960_j());
	}
}
