package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A container whose first slots are the inventory's and the rest the player's: a shift-click moves
 * the stack from one part to the other.
 */
public abstract class ContainerMergeItems extends Container {
	public final IInventory inventory;

	public ContainerMergeItems(IInventory inventory) {
		this.inventory = inventory;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = this.field_75151_b.get(index);
		if (!slot.func_75216_d()) {
			return null;
		}
		ItemStack stack = slot.func_75211_c();
		ItemStack moved = stack.func_77946_l();
		int size = this.inventory.func_70302_i_();
		// The inventory's slots go to the player's from the hotbar back, the player's into the
		// inventory's from the first.
		boolean merged = index < size ? this.func_75135_a(stack, size, this.field_75151_b.size(), true)
				: this.func_75135_a(stack, 0, size, false);
		if (!merged) {
			return null;
		}
		if (stack.field_77994_a == 0) {
			slot.func_75215_d(null);
		} else {
			slot.func_75218_e();
		}
		return moved;
	}
}
