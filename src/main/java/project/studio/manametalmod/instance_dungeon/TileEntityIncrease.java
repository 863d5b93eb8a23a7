/*
 * Keeps a dungeon's difficulty, dungeon type and mob uuid across saves, storing both enums by
 * ordinal and the uuid as a long.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A dungeon block that grows: the dungeon's difficulty, type and mob uuid.
 */
public class TileEntityIncrease extends TileEntity {
	public IDungeonDifficult diff = IDungeonDifficult.EASY;
	public InstanceDungeonType DungeonType = InstanceDungeonType.FireDungeon;
	public long mobuuid;

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("diff", diff.ordinal());
		tag.func_74768_a("DungeonType", DungeonType.ordinal());
		tag.func_74772_a("mobuuid", mobuuid);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		// The saved ordinals index values() and InstanceDungeonType.dungeons directly, so
		// reordering either one changes what older saves load as.
		diff = IDungeonDifficult.values()[tag.func_74762_e("diff")];
		DungeonType = InstanceDungeonType.dungeons[tag.func_74762_e("DungeonType")];
		mobuuid = tag.func_74763_f("mobuuid");
	}
}
