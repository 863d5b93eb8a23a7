package project.studio.manametalmod.instance_dungeon;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;

/**
 * The tile of a dungeon fixture (BlockDungeonItem): what the fixture does (DBFT), the dungeon it
 * stands in, that dungeon's difficulty, mob uuid and key effect, and three data values.
 */
public class TileEntityDungeonItem extends TileEntity {
	public DungeonBlockFunctionType DBFT = DungeonBlockFunctionType.None;
	public InstanceDungeonType DungeonType = InstanceDungeonType.FireDungeon;
	public IDungeonDifficult diff = IDungeonDifficult.EASY;
	public long mobuuid;
	public int type;
	public int data1;
	public int data2;
	public int data3;
	public EnchantmentsKeyEffect keyeffect;
	public String customname;

	public IDungeonDifficult getDiff() {
		return diff;
	}

	public void setDiff(IDungeonDifficult diff) {
		this.diff = diff;
	}

	public void setDungeonType(InstanceDungeonType type) {
		this.DungeonType = type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getMobuuid() {
		return mobuuid;
	}

	public void setMobuuid(long mobuuid) {
		this.mobuuid = mobuuid;
	}

	/** Sends the tile to the clients that see it. */
	public void update_data() {
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("DBFT", DBFT.ordinal());
		nbt.func_74768_a("DungeonType", DungeonType.ordinal());
		nbt.func_74768_a("diff", diff.ordinal());
		nbt.func_74772_a("mobuuid", mobuuid);
		nbt.func_74768_a("type", type);
		nbt.func_74768_a("data1", data1);
		nbt.func_74768_a("data2", data2);
		nbt.func_74768_a("data3", data3);
		if (keyeffect != null) {
			NBTTagCompound key = new NBTTagCompound();
			keyeffect.saveToNBT(key);
			nbt.func_74782_a("keyeffect", key);
		}
		if (customname != null) {
			nbt.func_74778_a("customname", customname);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		DBFT = DungeonBlockFunctionType.values()[nbt.func_74762_e("DBFT")];
		DungeonType = InstanceDungeonType.dungeons[nbt.func_74762_e("DungeonType")];
		diff = IDungeonDifficult.values()[nbt.func_74762_e("diff")];
		mobuuid = nbt.func_74763_f("mobuuid");
		type = nbt.func_74762_e("type");
		data1 = nbt.func_74762_e("data1");
		data2 = nbt.func_74762_e("data2");
		data3 = nbt.func_74762_e("data3");
		keyeffect = nbt.func_74764_b("keyeffect") ? EnchantmentsKeyEffect.loadFromNBT(nbt.func_74775_l("keyeffect")) : null;
		customname = nbt.func_74764_b("customname") ? nbt.func_74779_i("customname") : null;
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		this.func_145839_a(packet.func_148857_g());
	}
}
