package project.studio.manametalmod.config;

/**
 * The mod's settings: dimension ids and the world generation chances.
 */
public class M3Config {
	public static int WorldAncientID = 60;
	public static int WorldInstanceDungeonID = 61;
	public static int WorldAncientEmpireID = 62;
	public static int ThuliumRemainsID = 63;

	/** One chunk in this many tries a dungeon, then a village, then a spring. */
	public static int SpawnProbability_Dungeon = 80;
	public static int SpawnProbability_Village = 60;
	public static int SpawnProbability_Spring = 40;
	/** The side length a structure may have before its door needs extra room from the others. */
	public static int SpawnProbability_DungeonDoor_MinRange = 20;
}
