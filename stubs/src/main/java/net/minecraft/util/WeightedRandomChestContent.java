// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;

/** One entry of a loot table: a stack, its size range and its weight. */
public class WeightedRandomChestContent {
	public final ItemStack stack;
	public final int min;
	public final int max;
	public final int weight;

	public WeightedRandomChestContent(ItemStack stack, int min, int max, int weight) {
		this.stack = stack;
		this.min = min;
		this.max = max;
		this.weight = weight;
	}

	/** Puts count entries, picked by weight, into random slots of the chest. */
	public static void func_76293_a(Random random, WeightedRandomChestContent[] contents, TileEntityChest chest,
			int count) {
		int total = 0;
		for (WeightedRandomChestContent c : contents) {
			total += c.weight;
		}
		for (int i = 0; i < count && total > 0; i++) {
			int roll = random.nextInt(total);
			for (WeightedRandomChestContent c : contents) {
				roll -= c.weight;
				if (roll < 0) {
					ItemStack stack = c.stack.func_77946_l();
					stack.field_77994_a = c.min + random.nextInt(c.max - c.min + 1);
					chest.func_70299_a(random.nextInt(chest.func_70302_i_()), stack);
					break;
				}
			}
		}
	}
}
