package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.core.Pos;

/**
 * An object of the empire's structures (3 a breakable block, 5 a treasure chest), and the core
 * it is linked to, if any.
 */
public class TileEntityAncientEmpireObject extends TileEntity {
	public int objectID;
	public Pos core;

	/** The object's data changed: it is saved and sent again. */
	public void update_data() {
		func_70296_d();
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("objectID", objectID);
		if (core != null) {
			tag.func_74783_a("core", new int[] { core.X, core.Y, core.Z });
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		objectID = tag.func_74762_e("objectID");
		int[] pos = tag.func_74759_k("core");
		core = pos.length == 3 ? new Pos(pos[0], pos[1], pos[2]) : null;
	}
}
