package project.studio.manametalmod.instance_dungeon.custom;

import net.minecraft.item.ItemStack;

/**
 * A custom dungeon: its name, key per difficulty, the entry's offset in its structure, the level it
 * needs and how its structure is stored ("IDungeon" or "schematic").
 */
public class CustomDungeon {
	public String name;
	public Key[] keyItem;
	public int[] offset;
	public int needLV;
	public String spawnType;

	/** A key item: the stack it stands for. */
	public static class Key {
		public ItemStack stack;

		public ItemStack toItemStack() {
			return stack.func_77946_l();
		}
	}
}
