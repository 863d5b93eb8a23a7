package project.studio.manametalmod;

import java.util.HashMap;
import java.util.Map;

/**
 * The server side's proxy: nothing to draw.
 */
public class CommonProxy {
	/** The colours of metals by name. */
	public static final Map<String, Integer> metalColors = new HashMap<String, Integer>();

	static {
		metalColors.put("Copper", 14251582);
		metalColors.put("Tin", 13423049);
		metalColors.put("Silver", 14478056);
	}

	public void registerRenderers() {
	}

	/** The colour of each named metal, in the same order; white where the name has none. */
	public int[] registerMetalColorToModd(String[] names) {
		int[] colors = new int[names.length];
		for (int s = 0; s < names.length; s++) {
			Integer color = metalColors.get(names[s]);
			colors[s] = color == null ? 16777215 : color;
		}
		return colors;
	}
}
