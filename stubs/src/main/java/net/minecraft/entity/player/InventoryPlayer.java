// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** The player's 36 slots: 0 to 8 the hotbar, 9 to 35 the main inventory; and the hotbar slot in hand. */
public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	public int func_70302_i_() {
		// 36 in this stub, which has no armor slots; Minecraft also counts its four armor slots
		// and returns 40.
		return field_70462_a.length;
	}

	public ItemStack func_70301_a(int index) {
		return field_70462_a[index];
	}

	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = field_70462_a[index];
		if (stack == null || stack.field_77994_a <= count) {
			field_70462_a[index] = null;
			return stack;
		}
		return stack.func_77979_a(count);
	}

	public ItemStack func_70304_b(int index) {
		ItemStack stack = field_70462_a[index];
		field_70462_a[index] = null;
		return stack;
	}

	public void func_70299_a(int index, ItemStack stack) {
		field_70462_a[index] = stack;
	}

	public String func_145825_b() {
		return "container.inventory";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	public void func_70296_d() {
	}

	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}
}
