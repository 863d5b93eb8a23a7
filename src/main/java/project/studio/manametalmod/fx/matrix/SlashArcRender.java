/*
 * Draws a flat, untextured, additive arc band with no matrix push. Instead, point subtracts the
 * camera position from each world-space vertex. The arc is cut into segments quads. Each quad runs
 * inner → outer at a0, then outer → inner at a1. The colour is reset before each edge's vertices,
 * so blending runs from alphaInner at the inner radius to alphaOuter at the outer one.
 */
package project.studio.manametalmod.fx.matrix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.Vec3;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.FXHelp;

/**
 * A sword slash: a flat arc band round a world point, in the plane of axis and right, between the
 * inner and outer radius, from startDeg to endDeg; alpha runs from alphaInner to alphaOuter.
 */
@SideOnly(Side.CLIENT)
public class SlashArcRender {
	public static void renderSlashArc(Vec3 origin, Vec3 axis, Vec3 right, float inner, float outer, float startDeg,
			float endDeg, int segments, float r, float g, float b, float alphaInner, float alphaOuter) {
		// With no segments there is nothing to draw, and this avoids dividing by zero.
		if (segments <= 0) {
			return;
		}
		RenderManager rm = RenderManager.field_78727_a;
		FXHelp.beginAdditive();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		for (int i = 0; i < segments; i++) {
			// With startDeg 0, endDeg 90 and 3 segments, the edges fall at 0, 30, 60 and 90
			// degrees.
			double a0 = Math.toRadians(startDeg + (endDeg - startDeg) * i / segments);
			double a1 = Math.toRadians(startDeg + (endDeg - startDeg) * (i + 1) / segments);
			// The Tessellator applies the current colour to the vertices that follow, so the
			// colour is set before each edge.
			t.func_78369_a(r, g, b, alphaInner);
			point(t, rm, origin, axis, right, a0, inner);
			t.func_78369_a(r, g, b, alphaOuter);
			point(t, rm, origin, axis, right, a0, outer);
			point(t, rm, origin, axis, right, a1, outer);
			t.func_78369_a(r, g, b, alphaInner);
			point(t, rm, origin, axis, right, a1, inner);
		}
		t.func_78381_a();
		FXHelp.endAdditive();
	}

	/**
	 * The result is origin + axis * cos * radius + right * sin * radius − camera. Angle 0 lies
	 * along axis and 90 along right. If axis or right are not unit length, the arc stretches along
	 * them.
	 */
	private static void point(Tessellator t, RenderManager rm, Vec3 o, Vec3 axis, Vec3 right, double angle,
			double radius) {
		double c = Math.cos(angle) * radius;
		double s = Math.sin(angle) * radius;
		t.func_78377_a(o.field_72450_a + axis.field_72450_a * c + right.field_72450_a * s - rm.field_78730_l,
				o.field_72448_b + axis.field_72448_b * c + right.field_72448_b * s - rm.field_78731_m,
				o.field_72449_c + axis.field_72449_c * c + right.field_72449_c * s - rm.field_78728_n);
	}
}
