/*
 * Saves a dig site's dungeon difficulty and dungeon type into the tile's NBT as ints (their
 * ordinals), along with the advanced flag, and reads all three back when the tile loads.
 */
package project.studio.manametalmod.archeology;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;

/**
 * An archeology dig site in a dungeon: the dungeon's difficulty and type, and whether it is an
 * advanced one.
 */
public class TileEntityArcheology extends TileEntity {
	public IDungeonDifficult diff = IDungeonDifficult.EASY;
	public InstanceDungeonType DungeonType = InstanceDungeonType.FireDungeon;
	public boolean advanced;

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("diff", diff.ordinal());
		tag.func_74768_a("DungeonType", DungeonType.ordinal());
		tag.func_74757_a("advanced", advanced);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		// Loading indexes by the saved number, so reordering the IDungeonDifficult constants or
		// the dungeons array makes old saves load as other entries; a tag without the key reads 0,
		// the first entry.
		diff = IDungeonDifficult.values()[tag.func_74762_e("diff")];
		DungeonType = InstanceDungeonType.dungeons[tag.func_74762_e("DungeonType")];
		advanced = tag.func_74767_n("advanced");
	}
}
