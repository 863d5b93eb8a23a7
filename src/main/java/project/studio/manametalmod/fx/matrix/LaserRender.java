/*
 * Draws a textured, additive laser. It binds the texture, moves to the start relative to the
 * camera, turns y onto the direction and spins by rotation. It then emits one quad per plane, all
 * in a single colour. Each plane passes through the axis at angle i * PI / planes, so the planes
 * fan evenly through half a turn. The v coordinate runs from vScroll to v1, so changing vScroll
 * each frame slides the texture along the beam.
 */
package project.studio.manametalmod.fx.matrix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.FXHelp;

/**
 * A laser from a world point along a direction: planes crossed round its axis, turned by
 * rotation degrees, the texture scrolling along it by vScroll.
 */
@SideOnly(Side.CLIENT)
public class LaserRender {
	public static void renderRotatingLaser(ResourceLocation texture, double x, double y, double z, double dirX,
			double dirY, double dirZ, double length, float width, int planes, float rotation, float r, float g,
			float b, float a, float vScroll) {
		double d = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
		// A zero direction would make acos(dirY / d) divide by zero. Zero length or no planes
		// draws nothing.
		if (d < 1.0E-8D || length <= 0.0D || planes <= 0) {
			return;
		}
		RenderManager rm = RenderManager.field_78727_a;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		GL11.glPushMatrix();
		FXHelp.beginAdditive();
		GL11.glTranslated(x - rm.field_78730_l, y - rm.field_78731_m, z - rm.field_78728_n);
		// Turn the y axis onto the direction, then spin round it.
		GL11.glRotatef((float) Math.toDegrees(Math.atan2(dirX, dirZ)), 0.0F, 1.0F, 0.0F);
		GL11.glRotatef((float) Math.toDegrees(Math.acos(dirY / d)), 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78369_a(r, g, b, a);
		// The texture repeats once per 2 * width of length. For length 4 and width 0.5, v runs
		// from vScroll to vScroll + 4. The 0.01 floor stops a zero width from dividing by zero.
		double v1 = vScroll + length / Math.max(width * 2.0D, 0.01D);
		for (int i = 0; i < planes; i++) {
			// The angles span PI, not 2 PI, because a plane turned by PI is the same plane. For 3
			// planes this gives 0, 60 and 120 degrees.
			double angle = Math.PI * i / planes;
			double cx = Math.cos(angle) * width;
			double cz = Math.sin(angle) * width;
			// u runs from 0 to 1 across the plane's width and v runs along its length.
			t.func_78374_a(-cx, 0.0D, -cz, 0.0D, vScroll);
			t.func_78374_a(cx, 0.0D, cz, 1.0D, vScroll);
			t.func_78374_a(cx, length, cz, 1.0D, v1);
			t.func_78374_a(-cx, length, -cz, 0.0D, v1);
		}
		t.func_78381_a();
		FXHelp.endAdditive();
		GL11.glPopMatrix();
	}
}
