package project.studio.manametalmod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

/**
 * The mod's static helpers.
 */
public class MMM {
	public static String getMODID() {
		return "manametalmod";
	}

	/** The text of a lang key; an unknown key comes back as it is. */
	public static String getTranslateText(String key) {
		return StatCollector.func_74838_a(key);
	}

	/** A stack of one of the item. */
	public static ItemStack item(Item item) {
		return new ItemStack(item);
	}
}
