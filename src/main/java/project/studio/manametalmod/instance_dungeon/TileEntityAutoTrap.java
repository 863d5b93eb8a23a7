package project.studio.manametalmod.instance_dungeon;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * An automatic trap: its kind (0 arrows, 1 spikes, 2 fire, 3 potion arrows), the dungeon's
 * difficulty and type, and the ticks it waits between shots.
 */
public class TileEntityAutoTrap extends TileEntity {
	public int type;
	public IDungeonDifficult diff = IDungeonDifficult.EASY;
	public InstanceDungeonType DungeonType = InstanceDungeonType.FireDungeon;
	public int waittime;

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("type", type);
		tag.func_74768_a("diff", diff.ordinal());
		tag.func_74768_a("DungeonType", DungeonType.ordinal());
		tag.func_74768_a("waittime", waittime);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		type = tag.func_74762_e("type");
		diff = IDungeonDifficult.values()[tag.func_74762_e("diff")];
		DungeonType = InstanceDungeonType.dungeons[tag.func_74762_e("DungeonType")];
		waittime = tag.func_74762_e("waittime");
	}
}
