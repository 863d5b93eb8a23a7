package project.studio.manametalmod.itemAndBlockCraft;

/**
 * A registry of items and blocks: creates and registers them.
 */
public class ItemCraft5 {
	public static MaterialItems ManaDragonCrystal;

	public static void init() {
		ManaDragonCrystal = new MaterialItems("ManaDragonCrystal");
	}
}
