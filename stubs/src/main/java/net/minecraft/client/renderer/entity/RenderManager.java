// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** The entity renderers by entity class (a class without one takes its superclass's), and the camera. */
public class RenderManager {
	public static RenderManager field_78727_a = new RenderManager();
	public static double field_78725_b, field_78726_c, field_78723_d;
	public double field_78730_l, field_78731_m, field_78728_n;
	public float field_78735_i, field_78732_j;
	public net.minecraft.client.renderer.ItemRenderer field_78721_f = new net.minecraft.client.renderer.ItemRenderer();
	public final Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<Class<? extends Entity>, Render>();

	public Render func_78713_a(Entity entity) {
		for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
			Render render = field_78729_o.get(c);
			if (render != null) {
				return render;
			}
		}
		return null;
	}

	public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		Render render = func_78713_a(entity);
		if (render == null) {
			return false;
		}
		render.func_76986_a(entity, x, y, z, yaw, partialTicks);
		return true;
	}
}
