// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class Item {
	private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
	protected String unlocalizedName = "";
	protected String field_111218_cA;
	protected int field_77777_bU = 64;
	protected boolean field_77787_bX;
	public CreativeTabs tab;

	public Item func_77655_b(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public Item func_111206_d(String texture) {
		this.field_111218_cA = texture;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Item func_77625_d(int max) {
		this.field_77777_bU = max;
		return this;
	}

	public Item func_77627_a(boolean subtypes) {
		this.field_77787_bX = subtypes;
		return this;
	}

	public void func_94581_a(net.minecraft.client.renderer.texture.IIconRegister register) {
	}

	/** The item form of a block: the one registered with it, else one made on first use. */
	public static Item func_150898_a(Block block) {
		Item item = BLOCK_ITEMS.get(block);
		if (item == null) {
			item = new ItemBlock(block);
			BLOCK_ITEMS.put(block, item);
		}
		return item;
	}
}
