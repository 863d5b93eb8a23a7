package project.studio.manametalmod.enchantmentskey;

/**
 * What an enchanted dungeon key can do.
 */
public enum EnchantmentsKeyEffectType {
	/** The chance of a second boss. */
	extraBossCount,
	;
}
