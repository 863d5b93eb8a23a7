package project.studio.manametalmod.magic.magicItem;

/**
 * What an effect of a magic item raises.
 */
public enum MagicItemType {
	penetrate, FinalAttack, HP, manaMax, pointAgile, attackMultiplier, magicDefense, defenseMultiplier, pointWisdom,
	dropRate, Insight, Willpower, craft, pointPower, pointCon, pointWis, EXP, healthRecovery;
}
