package project.studio.manametalmod.items;

import net.minecraft.item.Item;

import project.studio.manametalmod.MMM;

/**
 * A plain item named by its constructor: the name is its unlocalized name and its texture.
 */
public class ItemBaseLore extends Item {
	public ItemBaseLore(String name) {
		this.func_77655_b(name);
		this.func_111206_d(MMM.getMODID() + ":" + name);
	}
}
