package project.studio.manametalmod.instance_dungeon;

import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;

/**
 * What a dungeon is built from: its schematic's name, type, difficulty, mob uuid, key effect and
 * the level it needs.
 */
public class DungeonSpawnObject {
	public String name;
	public InstanceDungeonType type;
	public IDungeonDifficult diff;
	public long mobuuid;
	public EnchantmentsKeyEffect keyeffect;
	public int needLV;
}
