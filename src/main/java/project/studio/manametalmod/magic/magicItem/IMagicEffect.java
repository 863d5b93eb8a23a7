package project.studio.manametalmod.magic.magicItem;

/**
 * One effect of a magic item: what it raises and by how much.
 */
public class IMagicEffect {
	public MagicItemType type;
	public float value;

	public IMagicEffect(MagicItemType type, float value) {
		this.type = type;
		this.value = value;
	}
}
