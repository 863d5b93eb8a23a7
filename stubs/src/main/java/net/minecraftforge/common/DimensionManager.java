// Stand-in of the game host (Forge): only what the mod calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;

/** Provider types and dimensions by id, and the worlds loaded for them. */
public class DimensionManager {
	private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Integer> dimensions = new HashMap<Integer, Integer>();
	private static final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();

	static {
		registerProviderType(0, WorldProviderSurface.class, true);
		registerDimension(0, 0);
	}

	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		if (providers.containsKey(id)) {
			return false;
		}
		providers.put(id, provider);
		return true;
	}

	public static void registerDimension(int id, int providerType) {
		if (dimensions.containsKey(id)) {
			throw new IllegalArgumentException("Dimension " + id + " is already registered");
		}
		dimensions.put(id, providerType);
	}

	public static Integer[] getStaticDimensionIDs() {
		return dimensions.keySet().toArray(new Integer[0]);
	}

	public static WorldServer getWorld(int id) {
		return worlds.get(id);
	}

	/** Loads the world of a registered dimension with a new provider of its type; the seed is the overworld's. */
	public static void initDimension(int id) {
		if (!dimensions.containsKey(id)) {
			throw new IllegalArgumentException("Dimension " + id + " is not registered");
		}
		WorldProvider provider;
		try {
			provider = providers.get(dimensions.get(id)).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		provider.field_76574_g = id;
		WorldServer overworld = worlds.get(0);
		worlds.put(id, new WorldServer(provider, overworld == null ? 0L : overworld.func_72905_C()));
	}
}
