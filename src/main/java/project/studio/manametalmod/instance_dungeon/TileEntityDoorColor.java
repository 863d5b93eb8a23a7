package project.studio.manametalmod.instance_dungeon;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A coloured dungeon door: the dungeon's mob uuid and, for a key door, its type.
 */
public class TileEntityDoorColor extends TileEntity {
	public long uuid;
	public InstanceDungeonType type;

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74772_a("uuid", uuid);
		tag.func_74768_a("type", type == null ? -1 : type.ordinal());
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		uuid = tag.func_74763_f("uuid");
		int t = tag.func_74762_e("type");
		type = t >= 0 && t < InstanceDungeonType.dungeons.length ? InstanceDungeonType.dungeons[t] : null;
	}
}
