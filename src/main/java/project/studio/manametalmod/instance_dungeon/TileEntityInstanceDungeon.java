package project.studio.manametalmod.instance_dungeon;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.core.Pos;

/**
 * An instance dungeon portal's data: the dungeon type and custom name it leads to; blocktype 0 is
 * an exit door back to posMainWorld in dimension mainWorldID, 1 a door back to the dungeon's
 * entrance at pos.
 */
public class TileEntityInstanceDungeon extends TileEntity {
	public InstanceDungeonType type;
	public String customname;
	public int blocktype;
	public Pos pos = new Pos();
	public Pos posMainWorld = new Pos();
	public int mainWorldID;

	public TileEntityInstanceDungeon() {
	}

	public TileEntityInstanceDungeon(InstanceDungeonType type) {
		this.type = type;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("type", type == null ? -1 : type.ordinal());
		if (customname != null)
			tag.func_74778_a("customname", customname);
		tag.func_74768_a("blocktype", blocktype);
		tag.func_74783_a("pos", new int[] { pos.X, pos.Y, pos.Z });
		tag.func_74783_a("posMainWorld", new int[] { posMainWorld.X, posMainWorld.Y, posMainWorld.Z });
		tag.func_74768_a("mainWorldID", mainWorldID);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		int t = tag.func_74762_e("type");
		type = t >= 0 && t < InstanceDungeonType.dungeons.length ? InstanceDungeonType.dungeons[t] : null;
		customname = tag.func_74764_b("customname") ? tag.func_74779_i("customname") : null;
		blocktype = tag.func_74762_e("blocktype");
		int[] p = tag.func_74759_k("pos");
		if (p.length == 3)
			pos = new Pos(p[0], p[1], p[2]);
		p = tag.func_74759_k("posMainWorld");
		if (p.length == 3)
			posMainWorld = new Pos(p[0], p[1], p[2]);
		mainWorldID = tag.func_74762_e("mainWorldID");
	}
}
