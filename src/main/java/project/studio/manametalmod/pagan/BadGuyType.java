package project.studio.manametalmod.pagan;

/**
 * The kinds of bad guys a one-time spawner calls up.
 */
public enum BadGuyType {
	Mob,
	AncientEmpire,
	;
}
