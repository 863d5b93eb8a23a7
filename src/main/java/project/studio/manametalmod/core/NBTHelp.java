package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;

/**
 * NBT reads that fall back to a default where the key is absent.
 */
public class NBTHelp {
	public static int getIntSafe(String key, NBTTagCompound nbt, int defaultValue) {
		return nbt.func_74764_b(key) ? nbt.func_74762_e(key) : defaultValue;
	}

	public static boolean getBooleanSafe(String key, NBTTagCompound nbt, boolean defaultValue) {
		return nbt.func_74764_b(key) ? nbt.func_74767_n(key) : defaultValue;
	}
}
