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
		// Any block gets an ItemBlock made on first use here, where the game's lookup gives null
		// for an unregistered block.
		this(Item.func_150898_a(block), size, damage);
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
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

	public int func_77976_d() {
		return item.field_77777_bU;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		if (field_77990_d != null) {
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		}
		return copy;
	}

	/** Splits off count items into a new stack. */
	public ItemStack func_77979_a(int count) {
		ItemStack split = new ItemStack(item, count, damage);
		if (field_77990_d != null) {
			split.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		}
		field_77994_a -= count;
		return split;
	}

	/** Writes the stack: its item id, count, damage and tag. */
	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		// Item.idOf numbers items in the order they are first written, not by the game's registry,
		// so saved ids hold only within one run.
		nbt.func_74777_a("id", (short) Item.idOf(item));
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) damage);
		if (field_77990_d != null) {
			nbt.func_74782_a("tag", field_77990_d);
		}
		return nbt;
	}

	/** Reads a stack written by func_77955_b; null when its item is unknown. */
	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		Item item = Item.byId(nbt.func_74765_d("id"));
		if (item == null) {
			return null;
		}
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10)) {
			stack.field_77990_d = nbt.func_74775_l("tag");
		}
		return stack;
	}

	public String toString() {
		return field_77994_a + "x" + (item == null ? "null" : item.func_77658_a()) + "@" + damage;
	}
}
