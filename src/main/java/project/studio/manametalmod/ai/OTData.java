package project.studio.manametalmod.ai;

import net.minecraft.nbt.NBTTagCompound;

/**
 * One entry of a mob's threat list: the entity's id, the threat it has built up and its name.
 */
public class OTData {
	public int entityID;
	public int data;
	public String baseName;

	public OTData(int entityID, int data) {
		this.entityID = entityID;
		this.data = data;
	}

	public void saveToNbt(NBTTagCompound nbt) {
		nbt.func_74768_a("entityID", entityID);
		nbt.func_74768_a("data", data);
		if (baseName != null) {
			nbt.func_74778_a("baseName", baseName);
		}
	}

	public static OTData load(NBTTagCompound nbt) {
		OTData entry = new OTData(nbt.func_74762_e("entityID"), nbt.func_74762_e("data"));
		if (nbt.func_74764_b("baseName")) {
			entry.baseName = nbt.func_74779_i("baseName");
		}
		return entry;
	}
}
