package project.studio.manametalmod.config;

/**
 * The mod's settings.
 */
public class M3Config {
	/** A chunk tries an overworld dungeon one time in this many. */
	public static int SpawnProbability_Dungeon = 40;
	/** Else a village one time in this many. */
	public static int SpawnProbability_Village = 60;
	/** Else a spring one time in this many. */
	public static int SpawnProbability_Spring = 20;
	/** The least distance between two generated structures. */
	public static int SpawnProbability_DungeonDoor_MinRange = 20;
	/** The ancient world's dimension; no such dimension is registered, so it points at the overworld. */
	public static int WorldAncientID = 0;
	/** The instance dungeons' dimension. */
	public static int WorldInstanceDungeonID = 61;
	/** The Thulium Empire's dimension (WorldThuliumEmpire registers it). */
	public static int WorldAncientEmpireID = 62;
	/** Where the Thulium Empire's portal sends a player back to; no such dimension is registered, so it points at the overworld. */
	public static int ThuliumRemainsID = 0;
}
