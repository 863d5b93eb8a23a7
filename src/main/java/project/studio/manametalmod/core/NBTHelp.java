package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * NBT reads that fall back to a default where the key is absent (or, for arrays and lists, of
 * another type).
 */
public class NBTHelp {
	public static int getIntSafe(String key, NBTTagCompound nbt, int defaultValue) {
		return nbt.func_74764_b(key) ? nbt.func_74762_e(key) : defaultValue;
	}

	public static boolean getBooleanSafe(String key, NBTTagCompound nbt, boolean defaultValue) {
		return nbt.func_74764_b(key) ? nbt.func_74767_n(key) : defaultValue;
	}

	public static int[] getIntArraySafe(String key, NBTTagCompound nbt, int[] defaultValue) {
		return nbt.func_150297_b(key, 11) ? nbt.func_74759_k(key) : defaultValue;
	}

	/** The list under key whose entries are of the given tag type. */
	public static NBTTagList getNBTTagListSafe(String key, NBTTagCompound nbt, int type, NBTTagList defaultValue) {
		return nbt.func_150297_b(key, 9) ? nbt.func_150295_c(key, type) : defaultValue;
	}
}
