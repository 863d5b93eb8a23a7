package project.studio.manametalmod;

import java.util.Random;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;
import org.lwjgl.opengl.GL11;

/**
 * Client drawing helpers for effects.
 */
@SideOnly(Side.CLIENT)
public class FXHelp {
	/**
	 * Draws count small star quads round the origin, placed by random (so one seed gives one
	 * pattern) and turning with time.
	 */
	public static void renderStar(World world, int seed, int time, Random random, int count, float size) {
		GL11.glPushMatrix();
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		GL11.glRotatef(time % 360, 0.0F, 1.0F, 0.0F);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		for (int i = 0; i < count; i++) {
			double x = random.nextDouble() * 2.0D - 1.0D;
			double y = random.nextDouble() * 2.0D - 1.0D;
			double z = random.nextDouble() * 2.0D - 1.0D;
			double s = size * (0.5F + random.nextFloat());
			t.func_78369_a(1.0F, 1.0F, 1.0F, 0.5F + 0.5F * (float) Math.abs(Math.sin((time + i * 7) * 0.1D)));
			t.func_78377_a(x - s, y, z);
			t.func_78377_a(x, y + s, z);
			t.func_78377_a(x + s, y, z);
			t.func_78377_a(x, y - s, z);
		}
		t.func_78381_a();
		GL11.glPopAttrib();
		GL11.glPopMatrix();
	}

	/**
	 * Saves the enable, colour and depth state, then sets it for glowing effects: no lighting, no
	 * culling, additive blending, no depth writes. endAdditive puts it back.
	 */
	public static void beginAdditive() {
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		GL11.glDepthMask(false);
	}

	public static void endAdditive() {
		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}
}
