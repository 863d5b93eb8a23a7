package project.studio.manametalmod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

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

	/** True when the block there gives way to one placed in it (air). */
	public static boolean isReplaceBlock(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).func_149688_o().func_76222_j();
	}

	/** A stack of one of the item. */
	public static ItemStack item(Item item) {
		return new ItemStack(item);
	}
}
