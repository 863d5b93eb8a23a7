// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
	}

	/** A block's item is named as its block: "tile." and the block's name. */
	public String func_77658_a() {
		return field_150939_a.func_149739_a();
	}
}
