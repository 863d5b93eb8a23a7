// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	public static void registerEntityRenderingHandler(Class<? extends Entity> entity, Render render) {
		render.func_76976_a(RenderManager.field_78727_a);
		RenderManager.field_78727_a.field_78729_o.put(entity, render);
	}
}
