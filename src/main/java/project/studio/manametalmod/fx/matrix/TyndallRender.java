/*
 * Draws a soft shaft of light as PLANES additive, untextured quads from start to end. Both ends
 * are made camera-relative directly, with no matrix transform. Each quad's start edge has alpha a
 * and its end edge has alpha 0. Smooth shading blends between them, so the shaft fades along its
 * length. Time, in degrees, turns every plane about the vertical.
 */
package project.studio.manametalmod.fx.matrix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.FXHelp;

/**
 * A shaft of light from one world point to another: crossed planes widening from startRadius to
 * endRadius, bright at the start and fading to nothing at the end, turning slowly with time.
 */
@SideOnly(Side.CLIENT)
public class TyndallRender {
	/**
	 * Four planes spaced PI / 4 apart cover half a turn, since a plane turned by PI is the same
	 * plane.
	 */
	private static final int PLANES = 4;

	public static void renderTyndallBeam(double x, double y, double z, double toX, double toY, double toZ, float time,
			float r, float g, float b, float a, float startRadius, float endRadius) {
		RenderManager rm = RenderManager.field_78727_a;
		double sx = x - rm.field_78730_l;
		double sy = y - rm.field_78731_m;
		double sz = z - rm.field_78728_n;
		double ex = toX - rm.field_78730_l;
		double ey = toY - rm.field_78731_m;
		double ez = toZ - rm.field_78728_n;
		FXHelp.beginAdditive();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		// Smooth shading is needed for the alpha gradient. It is set back to flat after drawing.
		GL11.glShadeModel(GL11.GL_SMOOTH);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		for (int i = 0; i < PLANES; i++) {
			// For time 90, plane 1 lies at 90 + 45 = 135 degrees.
			double angle = Math.toRadians(time) + Math.PI * i / PLANES;
			double cx = Math.cos(angle);
			double cz = Math.sin(angle);
			t.func_78369_a(r, g, b, a);
			// The width offsets use only x and z, so each edge spreads horizontally whatever the
			// beam's direction.
			t.func_78377_a(sx - cx * startRadius, sy, sz - cz * startRadius);
			t.func_78377_a(sx + cx * startRadius, sy, sz + cz * startRadius);
			t.func_78369_a(r, g, b, 0.0F);
			t.func_78377_a(ex + cx * endRadius, ey, ez + cz * endRadius);
			t.func_78377_a(ex - cx * endRadius, ey, ez - cz * endRadius);
		}
		t.func_78381_a();
		GL11.glShadeModel(GL11.GL_FLAT);
		FXHelp.endAdditive();
	}
}
