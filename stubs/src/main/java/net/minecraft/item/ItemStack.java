// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	private final Item item;
	public int field_77994_a;
	private int damage;
	public NBTTagCompound field_77990_d;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}

	public void func_77964_b(int damage) {
		this.damage = damage;
	}

	public boolean func_77942_o() {
		return field_77990_d != null;
	}

	public NBTTagCompound func_77978_p() {
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.field_77990_d = tag;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		if (field_77990_d != null) {
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		}
		return copy;
	}

	public String toString() {
		return field_77994_a + "x" + (item == null ? "null" : item.func_77658_a()) + "@" + damage;
	}
}
