package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;

/**
 * A mob of an instance dungeon: its difficulty, the dungeon's mob uuid, its type and the key
 * effect of the key that opened the dungeon, saved with the mob by saveDungeonNBT.
 */
public interface IDungeonBoss {
	public void setIDungeonDifficult(IDungeonDifficult diff);

	public IDungeonDifficult getIDungeonDifficult();

	public long getMobUUID();

	/** Only a mob that keeps the uuid overrides this. */
	public default void setMobUUID(long mobuuid) {
	}

	public int getType();

	public void setType(int type);

	public boolean isBoss();

	public EntityLivingBase getDynamicEntity();

	public InstanceDungeonType getDungeonType();

	public EnchantmentsKeyEffect getKeyEffect();

	public void setKeyEffect(EnchantmentsKeyEffect keyeffect);

	/** Writes the dungeon data into the mob's NBT. */
	public default void saveDungeonNBT(NBTTagCompound nbt) {
		if (getIDungeonDifficult() != null) {
			nbt.func_74768_a("DungeonDifficult", getIDungeonDifficult().ordinal());
		}
		nbt.func_74772_a("DungeonMobUUID", getMobUUID());
		nbt.func_74768_a("DungeonType", getType());
		if (getKeyEffect() != null) {
			NBTTagCompound key = new NBTTagCompound();
			getKeyEffect().saveToNBT(key);
			nbt.func_74782_a("DungeonKeyEffect", key);
		}
	}

	/** Reads back what saveDungeonNBT wrote. */
	public default void readDungeonNBT(NBTTagCompound nbt) {
		if (nbt.func_74764_b("DungeonDifficult")) {
			setIDungeonDifficult(IDungeonDifficult.values()[nbt.func_74762_e("DungeonDifficult")]);
		}
		setMobUUID(nbt.func_74763_f("DungeonMobUUID"));
		setType(nbt.func_74762_e("DungeonType"));
		if (nbt.func_74764_b("DungeonKeyEffect")) {
			setKeyEffect(EnchantmentsKeyEffect.loadFromNBT(nbt.func_74775_l("DungeonKeyEffect")));
		}
	}
}
