// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

/** The ids of the other mods loaded beside this one. */
public class Loader {
	public static final Set<String> mods = new HashSet<String>();

	public static boolean isModLoaded(String modid) {
		return mods.contains(modid);
	}
}
