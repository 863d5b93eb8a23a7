package project.studio.manametalmod.api;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The combat stats of a mod entity.
 */
public interface IEntityData {
	public ManaElements getEntityElements();

	public float getDefense();

	public int getLV();

	public float getExtraAttack();

	public int getFightPower();

	public int getPenetrationDefense();
}
