// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	protected RenderManager field_76990_c;
	/** The shadow's size. */
	protected float field_76989_e = 0.5F;

	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	protected abstract ResourceLocation func_110775_a(Entity entity);

	protected void func_110776_a(ResourceLocation texture) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
	}

	/**
	 * Takes the font straight from Minecraft, while the real class asks its render manager for it.
	 */
	public net.minecraft.client.gui.FontRenderer func_76983_a() {
		return Minecraft.func_71410_x().field_71466_p;
	}

	public void func_76976_a(RenderManager manager) {
		this.field_76990_c = manager;
	}
}
