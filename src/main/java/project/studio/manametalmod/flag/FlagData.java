package project.studio.manametalmod.flag;

import net.minecraft.item.ItemStack;

/**
 * A flag's look as its stack carries it: the name of its design, in the tag under "Flag".
 */
public class FlagData {
	public final String design;

	public FlagData(String design) {
		this.design = design;
	}

	/** The flag of a stack, or null when the stack carries none. */
	public static FlagData fromItem(ItemStack item) {
		if (item == null || !item.func_77942_o() || !item.func_77978_p().func_150297_b("Flag", 8)) {
			return null;
		}
		return new FlagData(item.func_77978_p().func_74779_i("Flag"));
	}
}
