/*
 * Draws an additive, untextured beam of light. It moves to the start point relative to the camera
 * and rotates the local y axis toward the target. It then builds layers + 1 open tubes of quads
 * from y = 0 up to y = length, all in one Tessellator batch. The target only sets the direction;
 * the length parameter alone sets how far the beam reaches. Each layer's radius steps evenly from
 * width to glowWidth, and its alpha falls as a / (layer + 1).
 */
package project.studio.manametalmod.fx.matrix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.FXHelp;

/**
 * A beam of dawn light from a world point toward another, length long: a core of width and glow
 * layers widening to glowWidth and fading, each a tube of segments sides turned by rotation.
 */
@SideOnly(Side.CLIENT)
public class DawnRender {
	public static void renderDawnBeam(double x, double y, double z, double toX, double toY, double toZ, double length,
			float width, float glowWidth, int segments, int layers, float rotation, float r, float g, float b, float a) {
		double dx = toX - x;
		double dy = toY - y;
		double dz = toZ - z;
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// A zero-length direction has no angle, and dy / d would divide by zero. Returning before
		// the push keeps the matrix stack balanced.
		if (d < 1.0E-8D || segments <= 0) {
			return;
		}
		RenderManager rm = RenderManager.field_78727_a;
		GL11.glPushMatrix();
		FXHelp.beginAdditive();
		GL11.glTranslated(x - rm.field_78730_l, y - rm.field_78731_m, z - rm.field_78728_n);
		// The yaw from atan2(dx, dz) turns about y toward the target, then the pitch acos(dy / d)
		// tilts y down from vertical. A target straight above gives acos(1) = 0, so there is no
		// tilt.
		GL11.glRotatef((float) Math.toDegrees(Math.atan2(dx, dz)), 0.0F, 1.0F, 0.0F);
		GL11.glRotatef((float) Math.toDegrees(Math.acos(dy / d)), 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		for (int layer = 0; layer <= layers; layer++) {
			// With width 0.1, glowWidth 0.5 and 4 layers, the radii are 0.1, 0.2, 0.3, 0.4 and
			// 0.5. Math.max keeps layers = 0 from dividing by zero, and then only the core is
			// drawn.
			double radius = width + (glowWidth - width) * layer / Math.max(1, layers);
			// Outer layers fade: a, a / 2, a / 3, and so on.
			t.func_78369_a(r, g, b, a / (layer + 1));
			for (int i = 0; i < segments; i++) {
				// Each segment is one quad spanning the ring from angle a0 to a1, so segments sets
				// how round the tube looks.
				double a0 = Math.PI * 2.0D * i / segments;
				double a1 = Math.PI * 2.0D * (i + 1) / segments;
				t.func_78377_a(Math.cos(a0) * radius, 0.0D, Math.sin(a0) * radius);
				t.func_78377_a(Math.cos(a1) * radius, 0.0D, Math.sin(a1) * radius);
				t.func_78377_a(Math.cos(a1) * radius, length, Math.sin(a1) * radius);
				t.func_78377_a(Math.cos(a0) * radius, length, Math.sin(a0) * radius);
			}
		}
		t.func_78381_a();
		FXHelp.endAdditive();
		GL11.glPopMatrix();
	}
}
