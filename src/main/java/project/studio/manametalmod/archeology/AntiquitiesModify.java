package project.studio.manametalmod.archeology;

/**
 * The modifier an antiquity is found with; kept in its stack NBT by ordinal.
 */
public enum AntiquitiesModify {
	None;
}
