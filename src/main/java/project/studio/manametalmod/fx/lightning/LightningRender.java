package project.studio.manametalmod.fx.lightning;

import java.util.Random;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.FXHelp;

/**
 * A lightning bolt between two world points: a jagged line of crossed quads, its bends drawn from
 * the given Random, so one seed gives one shape.
 */
@SideOnly(Side.CLIENT)
public class LightningRender {
	public static void renderBetween(double x1, double y1, double z1, double x2, double y2, double z2, float r,
			float g, float b, float a, float thickness, Random rand) {
		double dx = x2 - x1;
		double dy = y2 - y1;
		double dz = z2 - z1;
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (length < 1.0E-4D) {
			return;
		}
		RenderManager rm = RenderManager.field_78727_a;
		// About one bend a block, the ends fixed.
		int segments = 4 + (int) length;
		double[] px = new double[segments + 1];
		double[] py = new double[segments + 1];
		double[] pz = new double[segments + 1];
		for (int i = 0; i <= segments; i++) {
			double t = (double) i / segments;
			double jitter = i == 0 || i == segments ? 0.0D : 0.4D;
			px[i] = x1 + dx * t + (rand.nextDouble() - 0.5D) * jitter - rm.field_78730_l;
			py[i] = y1 + dy * t + (rand.nextDouble() - 0.5D) * jitter - rm.field_78731_m;
			pz[i] = z1 + dz * t + (rand.nextDouble() - 0.5D) * jitter - rm.field_78728_n;
		}

		FXHelp.beginAdditive();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78369_a(r, g, b, a);
		for (int i = 0; i < segments; i++) {
			// One quad widened along x and one along y, so the bolt shows from every side.
			t.func_78377_a(px[i] - thickness, py[i], pz[i]);
			t.func_78377_a(px[i] + thickness, py[i], pz[i]);
			t.func_78377_a(px[i + 1] + thickness, py[i + 1], pz[i + 1]);
			t.func_78377_a(px[i + 1] - thickness, py[i + 1], pz[i + 1]);
			t.func_78377_a(px[i], py[i] - thickness, pz[i]);
			t.func_78377_a(px[i], py[i] + thickness, pz[i]);
			t.func_78377_a(px[i + 1], py[i + 1] + thickness, pz[i + 1]);
			t.func_78377_a(px[i + 1], py[i + 1] - thickness, pz[i + 1]);
		}
		t.func_78381_a();
		FXHelp.endAdditive();
	}
}
