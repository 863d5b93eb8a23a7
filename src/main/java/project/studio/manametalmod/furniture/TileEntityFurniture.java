/*
 * Keeps an integer furniture type and saves it under "type" next to the base tile data. A tag
 * without that key loads the type as 0.
 */
package project.studio.manametalmod.furniture;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A piece of furniture of the given type.
 */
public class TileEntityFurniture extends TileEntity {
	public int type;

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("type", type);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		type = tag.func_74762_e("type");
	}
}
