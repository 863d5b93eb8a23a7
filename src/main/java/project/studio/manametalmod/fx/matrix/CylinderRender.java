/*
 * Draws a textured open cylinder wall at a world point with additive blending, using whatever
 * texture is bound. It translates into camera-relative space, spins about the vertical axis by
 * rotation degrees, and emits one quad per segment from y 0 up to height. Pushing and popping the
 * matrix keeps the translation and rotation from leaking into later drawing.
 */
package project.studio.manametalmod.fx.matrix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.FXHelp;

/**
 * An open cylinder wall standing on a world point, with the bound texture wrapped once round it
 * and turned by rotation degrees.
 */
@SideOnly(Side.CLIENT)
public class CylinderRender {
	public static void renderHollowCylinder(double x, double y, double z, float radius, float height, int segments,
			float rotation, float r, float g, float b, float a) {
		RenderManager rm = RenderManager.field_78727_a;
		GL11.glPushMatrix();
		FXHelp.beginAdditive();
		GL11.glTranslated(x - rm.field_78730_l, y - rm.field_78731_m, z - rm.field_78728_n);
		GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78369_a(r, g, b, a);
		for (int i = 0; i < segments; i++) {
			// With segments 4 the corners fall at 0, 90, 180 and 270 degrees, and u runs 0, 0.25,
			// 0.5, 0.75, 1, so the last quad closes the ring and the texture wraps once. With
			// segments 0 nothing is drawn.
			double a0 = Math.PI * 2.0D * i / segments;
			double a1 = Math.PI * 2.0D * (i + 1) / segments;
			double u0 = (double) i / segments;
			double u1 = (double) (i + 1) / segments;
			// v is 1 at the base and 0 at the top, so the texture's top row sits at height.
			t.func_78374_a(Math.cos(a0) * radius, 0.0D, Math.sin(a0) * radius, u0, 1.0D);
			t.func_78374_a(Math.cos(a1) * radius, 0.0D, Math.sin(a1) * radius, u1, 1.0D);
			t.func_78374_a(Math.cos(a1) * radius, height, Math.sin(a1) * radius, u1, 0.0D);
			t.func_78374_a(Math.cos(a0) * radius, height, Math.sin(a0) * radius, u0, 0.0D);
		}
		t.func_78381_a();
		FXHelp.endAdditive();
		GL11.glPopMatrix();
	}
}
