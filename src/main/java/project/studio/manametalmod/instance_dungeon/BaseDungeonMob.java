/*
 * Base hostile mob for instance dungeons that keeps a per-attacker threat list, saves it with the
 * entity's NBT, and reports each player's share of the total threat as a percentage. addOTToList
 * adds to entries keyed by entity ID, getPlayerDamage reads them, and the save and load overrides
 * round-trip the list alongside the dungeon data.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import project.studio.manametalmod.ai.OTData;
import project.studio.manametalmod.api.IChatComponentTranslationObject;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;

public class BaseDungeonMob extends EntityMob implements IDungeonBoss, IChatComponentTranslationObject {
	public BaseDungeonMob(World world) {
		super(world);

	}

	public EnchantmentsKeyEffect keyeffect;

	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff) {

	}

	@Override
	public IDungeonDifficult getIDungeonDifficult() {
		return null;
	}

	@Override
	public long getMobUUID() {

		return 0;
	}

	@Override
	public int getType() {

		return 0;
	}

	@Override
	public void setType(int type) {

	}

	@Override
	public boolean isBoss() {

		return false;
	}

	/**
	 * Holds one entry per entity ID, because addOTToList merges repeat targets instead of adding
	 * duplicates.
	 */
	public List<OTData> dynamicHatredList = new ArrayList<OTData>();

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// Dungeon fields are written next to the base entity data. The list is always written, as
		// an empty tag list when there are no entries.
		this.saveDungeonNBT(nbt);
		NBTTagList taglist = new NBTTagList();
		if (!this.dynamicHatredList.isEmpty()) {
			for (int i = 0; i < this.dynamicHatredList.size(); i++) {
				NBTTagCompound hatredTag = new NBTTagCompound();
				this.dynamicHatredList.get(i).saveToNbt(hatredTag);
				taglist.func_74742_a(hatredTag);
			}
		}
		nbt.func_74782_a("dynamicHatredList", taglist);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.readDungeonNBT(nbt);

		// Type 10 selects compound entries. An absent or mismatched tag gives the empty default,
		// which leaves the list empty after the clear.
		NBTTagList taglist = NBTHelp.getNBTTagListSafe("dynamicHatredList", nbt, 10, new NBTTagList());
		// Clearing first keeps a reload from appending onto entries already in memory.
		this.dynamicHatredList.clear();
		for (int i = 0; i < taglist.func_74745_c(); i++) {
			NBTTagCompound hatredTag = taglist.func_150305_b(i);
			this.dynamicHatredList.add(OTData.load(hatredTag));
		}
	}

	public float getPlayerDamage(EntityPlayer player) {
		if (!this.dynamicHatredList.isEmpty()) {
			// Total threat across all entries, summed in a long.
			long alldamage = 0;
			for (int i = 0; i < this.dynamicHatredList.size(); i++) {
				alldamage = alldamage + this.dynamicHatredList.get(i).data;
			}
			for (int i = 0; i < this.dynamicHatredList.size(); i++) {
				OTData entry = this.dynamicHatredList.get(i);
				if (entry.entityID == player.func_145782_y()) {
					float attack = (float) entry.data;
					float alldamagef = (float) alldamage;
					// Share as a percent: with entries 30 and 70, the player with 30 gets 30 / 100
					// * 100 = 30. A zero total with zero threat gives NaN, which is reported as 0,
					// and a player absent from the list also gets 0.
					float dataatk = (attack / alldamagef) * 100F;
					if (Float.isNaN(dataatk)) {
						dataatk = 0;
					}
					return dataatk;
				}
			}
		}
		return 0;
	}

	public void addOTToList(EntityLivingBase target, int data) {
		int entityID = target.func_145782_y();
		for (int i = 0; i < this.dynamicHatredList.size(); i++) {
			OTData entry = this.dynamicHatredList.get(i);
			if (entry.entityID == entityID) {
				// For an existing entry, the amount is added and the stored name refreshed, then
				// the method returns so no second entry is created.
				entry.data = entry.data + data;
				entry.baseName = target.func_70005_c_();
				return;
			}
		}
		this.dynamicHatredList.add(new OTData(entityID, data));
	}

	@Override
	public EntityLivingBase getDynamicEntity() {
		return this;
	}

	@Override
	public InstanceDungeonType getDungeonType() {
		return null;
	}

	@Override
	public EnchantmentsKeyEffect getKeyEffect() {
		return this.keyeffect;
	}

	@Override
	public void setKeyEffect(EnchantmentsKeyEffect keyeffect) {
		this.keyeffect = keyeffect;
	}

	@Override
	public String getKey(Object obj) {
		// Translation key built from the runtime class and the type, e.g. "BaseDungeonMob.0" for
		// this class, whose type is always 0.
		return this.getClass().getSimpleName() + "." + this.getType();
	}

	public int ridicule_time = 0;
}
