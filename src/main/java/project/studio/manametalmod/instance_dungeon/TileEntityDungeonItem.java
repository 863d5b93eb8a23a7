package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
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

	/** Gives a dungeon mob the variant it spawns as. */
	public void entitySpawnEffect(EntityLivingBase entity, int type) {
		if (entity instanceof IDungeonBoss) {
			((IDungeonBoss) entity).setType(type);
		}
	}

	/**
	 * Spawns the boss above this fixture, moved by the offset, with the dungeon's key effect.
	 * With sacrifice the key in the player's hand is used up; the sound, where given, is played
	 * at the boss.
	 */
	public void spawnBossSacrifice(EntityLivingBase boss, EntityPlayer player, String sound, boolean sacrifice, int ox, int oy, int oz) {
		if (sacrifice) {
			MMM.removePlayerCurrentItem(player);
		}
		if (boss instanceof IDungeonBoss) {
			((IDungeonBoss) boss).setKeyEffect(keyeffect);
		}
		boss.func_70107_b(this.field_145851_c + 0.5D + ox, this.field_145848_d + 1 + oy, this.field_145849_e + 0.5D + oz);
		this.field_145850_b.func_72838_d(boss);
		if (sound != null) {
			MMM.playSoundFromServer(this.field_145850_b, MMM.getMODID() + ":" + sound, boss, 3, 1, 64);
		}
	}

	/** A mob of an Illusory Tower stage, spawned as a boss is. */
	public void spawnBossSacrificeIllusoryTower(EntityLivingBase boss, EntityPlayer player, String sound, boolean sacrifice, int ox, int oy, int oz) {
		spawnBossSacrifice(boss, player, sound, sacrifice, ox, oy, oz);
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
