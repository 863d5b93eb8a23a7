// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Mod entities by name, with their network id. */
public class EntityRegistry {
	public static final Map<String, Class<? extends Entity>> entities = new LinkedHashMap<String, Class<? extends Entity>>();
	public static final Map<Class<? extends Entity>, Integer> ids = new LinkedHashMap<Class<? extends Entity>, Integer>();

	public static void registerModEntity(Class<? extends Entity> entity, String name, int id, Object mod,
			int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		entities.put(name, entity);
		ids.put(entity, id);
	}
}
