package project.studio.manametalmod.core;

/**
 * One attack's figures, which the attacker's items raise before the damage is dealt.
 */
public class AttackEffect {
	public float attack_base;
	public float attack_base_physical;
	public float attack_base_magic;
}
