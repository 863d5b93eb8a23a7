// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** The slots of an open inventory screen and the players watching it. */
public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	protected List<ICrafting> field_75149_d = new ArrayList<ICrafting>();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public void func_75132_a(ICrafting crafting) {
		field_75149_d.add(crafting);
	}

	public void func_75142_b() {
	}

	public void func_75137_b(int id, int value) {
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/** Shift-click on a slot; what was moved, or null. */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return null;
	}

	/**
	 * Moves the stack into the slots start to end - 1 (from the end when reverse): first onto equal
	 * stacks up to their limit, then into the first empty slot. True when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.field_77994_a;
		for (int pass = 0; pass < 2 && stack.field_77994_a > 0; ++pass) {
			for (int n = 0; n < end - start && stack.field_77994_a > 0; ++n) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack in = slot.func_75211_c();
				int limit = Math.min(stack.func_77976_d(), slot.field_75224_c.func_70297_j_());
				if (pass == 0 && in != null && in.func_77973_b() == stack.func_77973_b()
						&& in.func_77960_j() == stack.func_77960_j() && in.field_77994_a < limit) {
					int moved = Math.min(stack.field_77994_a, limit - in.field_77994_a);
					in.field_77994_a += moved;
					stack.field_77994_a -= moved;
					slot.func_75218_e();
				} else if (pass == 1 && in == null) {
					slot.func_75215_d(stack.func_77979_a(Math.min(stack.field_77994_a, limit)));
				}
			}
		}
		return stack.field_77994_a != before;
	}
}
