package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Reads NBT values, giving the default where the key is missing or of another type.
 */
public class NBTHelp {
	public static int[] getIntArraySafe(String key, NBTTagCompound nbt, int[] def) {
		return nbt.func_150297_b(key, 11) ? nbt.func_74759_k(key) : def;
	}

	/** The list under key whose entries are of the given tag type. */
	public static NBTTagList getNBTTagListSafe(String key, NBTTagCompound nbt, int type, NBTTagList def) {
		return nbt.func_150297_b(key, 9) ? nbt.func_150295_c(key, type) : def;
	}
}
