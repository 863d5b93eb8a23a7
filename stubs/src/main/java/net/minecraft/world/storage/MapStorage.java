// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldSavedData;

/** A world's saved data, by name. */
public class MapStorage {
	private final Map<String, WorldSavedData> data = new HashMap<String, WorldSavedData>();

	public WorldSavedData func_75742_a(Class type, String name) {
		return data.get(name);
	}

	public void func_75745_a(String name, WorldSavedData value) {
		data.put(name, value);
	}
}
