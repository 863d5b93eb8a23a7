package project.studio.manametalmod.archeology;

/**
 * The affix an antiquity is found with; kept in its stack NBT by ordinal.
 */
public enum AntiquitiesAffix {
	None;
}
