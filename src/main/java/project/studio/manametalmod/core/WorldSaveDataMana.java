package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

/**
 * The mod's data saved with a world: the instance dungeons' records, by save name.
 */
public class WorldSaveDataMana extends WorldSavedData {
	public static final String NAME = "ManaMetalMod";
	private NBTTagCompound instanceDungeon = new NBTTagCompound();

	public WorldSaveDataMana(String name) {
		super(name);
	}

	public NBTTagCompound getInstanceDungeonData() {
		return instanceDungeon;
	}

	@Override
	public void func_76184_a(NBTTagCompound tag) {
		instanceDungeon = tag.func_74775_l("InstanceDungeon");
	}

	@Override
	public void func_76187_b(NBTTagCompound tag) {
		tag.func_74782_a("InstanceDungeon", instanceDungeon);
	}
}
