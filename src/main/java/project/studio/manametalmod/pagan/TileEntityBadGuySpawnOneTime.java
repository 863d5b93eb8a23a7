package project.studio.manametalmod.pagan;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A one-time spawner: the kind of bad guys it calls up and the value it is made with; saved with
 * the world.
 */
public class TileEntityBadGuySpawnOneTime extends TileEntity {
	public BadGuyType type = BadGuyType.Mob;
	public int level;

	/** The host makes it this way when it loads the world. */
	public TileEntityBadGuySpawnOneTime() {
	}

	public TileEntityBadGuySpawnOneTime(BadGuyType type, int level) {
		this.type = type;
		this.level = level;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("type", type.ordinal());
		tag.func_74768_a("level", level);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		type = BadGuyType.values()[tag.func_74762_e("type")];
		level = tag.func_74762_e("level");
	}
}
