/*
 * Draws a textured, additive sphere around a point, relative to the camera. It builds stacks ×
 * slices quads of a latitude–longitude grid, using vertex to place each corner. A single colour
 * covers the whole sphere, and rand scales its alpha by a factor from 0.9 to 1.0 on each call.
 * That makes the shield flicker from frame to frame. The v coordinates are offset by a scroll that
 * grows with ticks, so the texture slides from pole to pole over time.
 */
package project.studio.manametalmod.fx.matrix;

import java.util.Random;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.FXHelp;

/**
 * A textured shield sphere round a world point, stacks by slices, its texture scrolling by
 * scrollSpeed a tick and its alpha flickering a little from rand.
 */
@SideOnly(Side.CLIENT)
public class ShieldSphereRenderer {
	public static void renderShieldSphere(double x, double y, double z, double radius, float scrollSpeed, int stacks,
			int slices, float r, float g, float b, float a, ResourceLocation texture, Random rand, int ticks) {
		// Zero stacks or slices would divide by zero in the angle steps.
		if (stacks <= 0 || slices <= 0) {
			return;
		}
		RenderManager rm = RenderManager.field_78727_a;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		GL11.glPushMatrix();
		FXHelp.beginAdditive();
		GL11.glTranslated(x - rm.field_78730_l, y - rm.field_78731_m, z - rm.field_78728_n);
		// For ticks 200 and scrollSpeed 0.5, the scroll is 1.0, one full texture repeat.
		double scroll = ticks * scrollSpeed * 0.01D;
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		// rand is read once per call, so the whole sphere shares one flicker value.
		t.func_78369_a(r, g, b, a * (0.9F + rand.nextFloat() * 0.1F));
		for (int i = 0; i < stacks; i++) {
			// Polar angles run from 0 to PI. Stack 0 starts at the top pole, where cos 0 gives
			// +radius on y.
			double p0 = Math.PI * i / stacks;
			double p1 = Math.PI * (i + 1) / stacks;
			for (int j = 0; j < slices; j++) {
				// Azimuth runs a full turn, 0 to 2 PI, around the y axis.
				double q0 = Math.PI * 2.0D * j / slices;
				double q1 = Math.PI * 2.0D * (j + 1) / slices;
				// u = j / slices wraps once around, and v = i / stacks + scroll runs from top to
				// bottom.
				vertex(t, radius, p0, q0, (double) j / slices, (double) i / stacks + scroll);
				vertex(t, radius, p0, q1, (double) (j + 1) / slices, (double) i / stacks + scroll);
				vertex(t, radius, p1, q1, (double) (j + 1) / slices, (double) (i + 1) / stacks + scroll);
				vertex(t, radius, p1, q0, (double) j / slices, (double) (i + 1) / stacks + scroll);
			}
		}
		t.func_78381_a();
		FXHelp.endAdditive();
		GL11.glPopMatrix();
	}

	/**
	 * Converts spherical coordinates to Cartesian with y as the polar axis. Polar PI / 2 with
	 * azimuth 0 gives (radius, 0, 0).
	 */
	private static void vertex(Tessellator t, double radius, double polar, double azimuth, double u, double v) {
		t.func_78374_a(Math.sin(polar) * Math.cos(azimuth) * radius, Math.cos(polar) * radius,
				Math.sin(polar) * Math.sin(azimuth) * radius, u, v);
	}
}
