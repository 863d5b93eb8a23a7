package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.fx.lightning.LightningRender;
import project.studio.manametalmod.fx.matrix.CylinderRender;
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * Client-only static renderers, one per EntityMagicObject effect. Each one saves the lightmap
 * brightness and GL attributes and restores them before returning.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity
{
	public static final ResourceLocation texture107_2 = new ResourceLocation("manametalmod", "textures/skill/GatesOfHellFireSide.png");
	public static final ResourceLocation texture114 = new ResourceLocation("manametalmod", "textures/skill/BladeSworldRain.png");
	public static final ResourceLocation texture155_1 = new ResourceLocation("manametalmod", "textures/magic/SuperGravityBallOuter.png");

	private static final ResourceLocation HOMING_ORB_TEXTURE = new ResourceLocation("manametalmod", "textures/magic/fx7.png");

	public static void renderHomingOrb(EntityMagicObject object, float partialTicks)
	{
		// Client data fields here are hundredths: 150 gives a radius of 1.5. speed is checked with
		// != 0 rather than > 0, so a negative value spins the other way.
		double radius = MathHelper.func_151237_a(object.client_data_1 > 0 ? object.client_data_1 / 100.0D : 1.0D, 0.1D, 8.0D);
		float speed = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : 3.0F;
		float alpha = MathHelper.func_76131_a(object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 0.9F, 0.01F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		float oldX = OpenGlHelper.lastBrightnessX;
		float oldY = OpenGlHelper.lastBrightnessY;
		// Every GL change below is undone by glPopAttrib/glPopMatrix in finally, even if drawing
		// throws.
		GL11.glPushAttrib(GL11.GL_TEXTURE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT
				| GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		GL11.glPushMatrix();
		try
		{
			double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks
					- RenderManager.field_78727_a.field_78730_l;
			double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
					- RenderManager.field_78727_a.field_78731_m;
			double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks
					- RenderManager.field_78727_a.field_78728_n;
			GL11.glTranslated(x, y, z);
			// Undoing the view yaw and pitch turns the quad towards the camera; the spin that
			// follows is around the view axis.
			GL11.glRotatef(-RenderManager.field_78727_a.field_78735_i, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(RenderManager.field_78727_a.field_78732_j, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef((float) (((double) object.field_70173_aa + partialTicks) * speed % 360.0D), 0.0F, 0.0F, 1.0F);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(false);
			// Full-bright lightmap, so the effect ignores world light. The previous values are
			// captured above and restored in finally.
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(HOMING_ORB_TEXTURE);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
			Tessellator tess = Tessellator.field_78398_a;
			tess.func_78382_b();
			tess.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
			tess.func_78374_a(-radius, -radius, 0.0D, 0.0D, 1.0D);
			tess.func_78374_a(radius, -radius, 0.0D, 1.0D, 1.0D);
			tess.func_78374_a(radius, radius, 0.0D, 1.0D, 0.0D);
			tess.func_78374_a(-radius, radius, 0.0D, 0.0D, 0.0D);
			tess.func_78381_a();
		}
		finally
		{
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldX, oldY);
			GL11.glPopMatrix();
			GL11.glPopAttrib();
		}
	}

	public static void renderFirePillar(EntityMagicObject object, float partialTicks)
	{
		// data1 and data2 are block units, not hundredths; the defaults are radius 3 and height 6.
		float radius = MathHelper.func_76131_a(object.data1 > 0 ? object.data1 : 3.0F, 0.5F, 64.0F);
		float height = MathHelper.func_76131_a(object.data2 > 0 ? object.data2 : 6.0F, 0.5F, 128.0F);
		double age = (double) object.time + partialTicks;
		float diskSpeed = object.client_data_1 != 0 ? object.client_data_1 / 100.0F : 2.0F;
		float pillarSpeed = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : -3.0F;
		float alpha = MathHelper.func_76131_a(object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 0.85F, 0.01F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
		double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		float oldX = OpenGlHelper.lastBrightnessX;
		float oldY = OpenGlHelper.lastBrightnessY;
		GL11.glPushAttrib(GL11.GL_TEXTURE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT
				| GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		try
		{
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture114);
			GL11.glPushMatrix();
			try
			{
				// The small lift keeps the disk from sitting exactly on a surface at the entity's
				// base height.
				GL11.glTranslated(x - RenderManager.field_78727_a.field_78730_l,
						y - RenderManager.field_78727_a.field_78731_m + 0.025D,
						z - RenderManager.field_78727_a.field_78728_n);
				GL11.glRotatef((float) (age * diskSpeed % 360.0D), 0.0F, 1.0F, 0.0F);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
				drawTexturedQuadXZ(radius);
			}
			finally
			{
				GL11.glPopMatrix();
			}

			// The pillar joins the spinning disk only from time 60 onward. It is drawn outside the
			// disk's matrix push, with world coordinates.
			if (object.time >= 60)
			{
				Minecraft.func_71410_x().func_110434_K().func_110577_a(texture107_2);
				CylinderRender.renderHollowCylinder(x, y, z, radius, height, 48, (float) (age * pillarSpeed % 360.0D), 1.0F,
						1.0F, 1.0F, alpha);
			}
		}
		finally
		{
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldX, oldY);
			GL11.glPopAttrib();
		}
	}

	public static void renderOrbDome(EntityMagicObject object, float partialTicks)
	{
		double radius = MathHelper.func_151237_a(object.data1 > 0 ? object.data1 : 12.0D, 1.0D, 128.0D);
		int count = MathHelper.func_76125_a(object.data4 > 0 ? object.data4 : 256, 16, 1024);
		double drift = MathHelper.func_151237_a(object.data5 > 0 ? object.data5 / 100.0D : 0.15D, 0.0D, 1.0D);
		// client_data_4 is in 1/200 units: 50 gives a half-size of 0.25.
		double size = MathHelper.func_151237_a(object.client_data_4 > 0 ? object.client_data_4 / 200.0D : 0.25D, 0.025D, 4.0D);
		float alpha = MathHelper.func_76131_a(object.client_data_5 > 0 ? object.client_data_5 / 100.0F : 0.8F, 0.01F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		double age = object.field_70173_aa + partialTicks;
		double cx = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks
				- RenderManager.field_78727_a.field_78730_l;
		double cy = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				- RenderManager.field_78727_a.field_78731_m;
		double cz = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks
				- RenderManager.field_78727_a.field_78728_n;
		double yaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
		double pitch = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
		// Camera right (rx, 0, rz) and up (ux, uy, uz) vectors built from the view yaw and pitch.
		// Each orb quad is spanned by them, so it faces the camera without a matrix per orb.
		double rx = Math.cos(yaw);
		double rz = Math.sin(yaw);
		double ux = -Math.sin(yaw) * Math.sin(pitch);
		double uy = Math.cos(pitch);
		double uz = Math.cos(yaw) * Math.sin(pitch);
		float oldX = OpenGlHelper.lastBrightnessX;
		float oldY = OpenGlHelper.lastBrightnessY;
		GL11.glPushAttrib(GL11.GL_TEXTURE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT
				| GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		try
		{
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			// Additive blending, so overlapping orbs brighten rather than hide each other.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
			Tessellator tess = Tessellator.field_78398_a;
			tess.func_78382_b();
			for (int index = 0; index < count; index++)
			{
				// count is clamped to at least 16, so count - 1 is never zero. Elevation runs 0 at
				// the rim to 1 at the top.
				double elevation = (double) index / (double) (count - 1);
				// 2.399963... rad is the golden angle, so successive indices spread evenly around
				// the dome instead of lining up in rows; age * 0.003 slowly turns the whole
				// pattern.
				double angle = index * 2.399963229728653D + age * 0.003D;
				// Puts each point on a hemisphere: at elevation 0.6 with radius 12, the ring
				// radius is 12 * 0.8 = 9.6.
				double horizontal = radius * Math.sqrt(Math.max(0.0D, 1.0D - elevation * elevation));
				double x = cx + Math.cos(angle) * horizontal;
				// The bob from drift is clamped so no orb sinks below the dome's centre height.
				double y = cy + Math.max(0.0D, radius * elevation + Math.sin(age * 0.06D + index * 1.7D) * drift);
				double z = cz + Math.sin(angle) * horizontal;
				int baseColor = object.client_data_1 != 0 ? object.client_data_1 : 0x70c8ff;
				// Every third orb can take the second or third colour. A zero colour field falls
				// back to the base colour.
				int color = index % 3 == 1 && object.client_data_2 != 0 ? object.client_data_2
						: index % 3 == 2 && object.client_data_3 != 0 ? object.client_data_3 : baseColor;
				tess.func_78369_a(((color >> 16) & 255) / 255.0F, ((color >> 8) & 255) / 255.0F, (color & 255) / 255.0F,
						alpha * (0.8F + 0.2F * (float) Math.sin(age * 0.08D + index)));
				tess.func_78374_a(x - rx * size - ux * size, y - uy * size, z - rz * size - uz * size, 0.0D, 1.0D);
				tess.func_78374_a(x + rx * size - ux * size, y - uy * size, z + rz * size - uz * size, 1.0D, 1.0D);
				tess.func_78374_a(x + rx * size + ux * size, y + uy * size, z + rz * size + uz * size, 1.0D, 0.0D);
				tess.func_78374_a(x - rx * size + ux * size, y + uy * size, z - rz * size + uz * size, 0.0D, 0.0D);
			}
			tess.func_78381_a();
		}
		finally
		{
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldX, oldY);
			GL11.glPopAttrib();
		}
	}

	public static void renderCurvedLaser(EntityMagicObject object, float partialTicks)
	{
		// Only the straight variant starts at half the entity height.
		boolean straight = object.type == 198;
		double sx = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double sy = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				+ (straight ? object.field_70131_O * 0.5D : 0.0D);
		double sz = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		double dx = object.offsetX - sx;
		double dy = object.offsetY - sy;
		double dz = object.offsetZ - sz;
		// Bails out before any GL state is touched, so a non-finite target never reaches the
		// tessellator.
		if (!Double.isFinite(dx) || !Double.isFinite(dy) || !Double.isFinite(dz)) return;

		double rise = straight ? 0.0D : MathHelper.func_151237_a(object.data1 / 100.0D, -128.0D, 128.0D);
		double bend = straight ? 0.0D : MathHelper.func_151237_a(object.data2 / 100.0D, -128.0D, 128.0D);
		double radius = MathHelper.func_151237_a(straight
				? object.data1 > 0 ? object.data1 / 200.0D : 0.35D
				: object.data3 > 0 ? object.data3 / 100.0D : 0.35D, 0.05D, 4.0D);
		// The straight variant (type 198) uses one segment and reads its radius from data1 in
		// 1/200 units, e.g. 70 gives 0.35.
		int segments = straight ? 1 : MathHelper.func_76125_a(object.data5 > 0 ? object.data5 : 64, 8, 128);
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		// A purely vertical beam has no horizontal direction, so the side vector falls back to +X
		// rather than dividing by almost zero.
		double sideX = horizontal > 1.0E-6D ? -dz / horizontal : 1.0D;
		double sideZ = horizontal > 1.0E-6D ? dx / horizontal : 0.0D;
		// Normal of the plane holding the curve: the cross product of the chord (dx, dy, dz) with
		// the peak offset (sideX*bend, rise, sideZ*bend). Every cross-section ring is built around
		// this one vector, so the tube keeps the same orientation along the arc.
		double nx = dy * sideZ * bend - dz * rise;
		double ny = dz * sideX * bend - dx * sideZ * bend;
		double nz = dx * rise - dy * sideX * bend;
		double normalLength = Math.sqrt(nx * nx + ny * ny + nz * nz);

		// With no bend and no rise, or an offset parallel to the chord, the cross product
		// vanishes, so the horizontal side vector becomes the ring axis instead.
		if (normalLength < 1.0E-9D)
		{
			nx = sideX;
			ny = 0.0D;
			nz = sideZ;
		}
		else
		{
			nx /= normalLength;
			ny /= normalLength;
			nz /= normalLength;
		}

		int color = object.client_data_1 != 0 ? object.client_data_1 : 0xb478ff;
		float red = ((color >> 16) & 255) / 255.0F;
		float green = ((color >> 8) & 255) / 255.0F;
		float blue = (color & 255) / 255.0F;
		float alpha = MathHelper.func_76131_a(object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 0.85F, 0.01F, 1.0F)
				* getFadeOutAlpha(object, 0.5F)
				* (0.85F + 0.15F * (float) Math.sin((object.field_70173_aa + partialTicks) * 0.3D));
		sx -= RenderManager.field_78725_b;
		sy -= RenderManager.field_78726_c;
		sz -= RenderManager.field_78723_d;
		float lightX = OpenGlHelper.lastBrightnessX;
		float lightY = OpenGlHelper.lastBrightnessY;
		GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT
				| GL11.GL_CURRENT_BIT);
		try
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

			Tessellator tess = Tessellator.field_78398_a;
			tess.func_78382_b();
			for (int layer = 0; layer < 2; layer++)
			{
				// Layer 0 is the wide outer glow at 40% alpha. Layer 1 is a core 0.42 times as
				// wide, pulled 55% of the way towards white.
				double width = radius * (layer == 0 ? 1.0D : 0.42D);
				tess.func_78369_a(layer == 0 ? red : red * 0.45F + 0.55F, layer == 0 ? green : green * 0.45F + 0.55F,
						layer == 0 ? blue : blue * 0.45F + 0.55F, alpha * (layer == 0 ? 0.4F : 1.0F));
				for (int segment = 0; segment < segments; segment++)
				{
					double t0 = (double) segment / segments;
					double t1 = (double) (segment + 1) / segments;
					// 4t(1 - t) is 0 at both ends and 1 at t = 0.5, so the arc leaves the start,
					// peaks at exactly rise/bend blocks off the chord at the midpoint, and ends on
					// the target.
					double c0 = 4.0D * t0 * (1.0D - t0);
					double c1 = 4.0D * t1 * (1.0D - t1);
					double ax = sx + dx * t0 + sideX * bend * c0;
					double bx = sx + dx * t1 + sideX * bend * c1;
					double ay = sy + dy * t0 + rise * c0;
					double by = sy + dy * t1 + rise * c1;
					double az = sz + dz * t0 + sideZ * bend * c0;
					double bz = sz + dz * t1 + sideZ * bend * c1;
					// Derivative of the path, d + offset * (4 - 8t), gives the local tangent; at t
					// = 0.5 it equals the chord.
					double tx0 = dx + sideX * bend * (4.0D - 8.0D * t0);
					double tx1 = dx + sideX * bend * (4.0D - 8.0D * t1);
					double ty0 = dy + rise * (4.0D - 8.0D * t0);
					double ty1 = dy + rise * (4.0D - 8.0D * t1);
					double tz0 = dz + sideZ * bend * (4.0D - 8.0D * t0);
					double tz1 = dz + sideZ * bend * (4.0D - 8.0D * t1);
					// Tangent × normal gives the second ring axis. It is clamped before
					// normalising, so a degenerate tangent yields a tiny ring instead of NaN.
					double ux0 = ty0 * nz - tz0 * ny;
					double uy0 = tz0 * nx - tx0 * nz;
					double uz0 = tx0 * ny - ty0 * nx;
					double ux1 = ty1 * nz - tz1 * ny;
					double uy1 = tz1 * nx - tx1 * nz;
					double uz1 = tx1 * ny - ty1 * nx;
					double length0 = Math.max(1.0E-9D, Math.sqrt(ux0 * ux0 + uy0 * uy0 + uz0 * uz0));
					double length1 = Math.max(1.0E-9D, Math.sqrt(ux1 * ux1 + uy1 * uy1 + uz1 * uz1));
					ux0 /= length0;
					uy0 /= length0;
					uz0 /= length0;
					ux1 /= length1;
					uy1 /= length1;
					uz1 /= length1;
					// Eight quads per segment make an octagonal tube; angles step by 45 degrees.
					for (int face = 0; face < 8; face++)
					{
						double angle0 = face * Math.PI / 4.0D;
						double angle1 = (face + 1) * Math.PI / 4.0D;
						double cos0 = Math.cos(angle0) * width;
						double sin0 = Math.sin(angle0) * width;
						double cos1 = Math.cos(angle1) * width;
						double sin1 = Math.sin(angle1) * width;
						tess.func_78377_a(ax + nx * cos0 + ux0 * sin0, ay + ny * cos0 + uy0 * sin0, az + nz * cos0 + uz0 * sin0);
						tess.func_78377_a(bx + nx * cos0 + ux1 * sin0, by + ny * cos0 + uy1 * sin0, bz + nz * cos0 + uz1 * sin0);
						tess.func_78377_a(bx + nx * cos1 + ux1 * sin1, by + ny * cos1 + uy1 * sin1, bz + nz * cos1 + uz1 * sin1);
						tess.func_78377_a(ax + nx * cos1 + ux0 * sin1, ay + ny * cos1 + uy0 * sin1, az + nz * cos1 + uz0 * sin1);
					}
				}
			}
			tess.func_78381_a();
		}
		finally
		{
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lightX, lightY);
			GL11.glPopAttrib();
		}
	}

	public static void renderMovingLightning(EntityMagicObject object, float partialTicks)
	{
		double sourceX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double sourceY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				+ object.field_70131_O * 0.5D;
		double sourceZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		// For the first ticks the target comes from offsetX/Y/Z; after that, from the render_data
		// fields.
		double targetX = object.time <= 1 ? object.offsetX : object.render_data_1;
		double targetY = object.time <= 1 ? object.offsetY : object.render_data_2;
		double targetZ = object.time <= 1 ? object.offsetZ : object.render_data_3;
		Vec3 end = object.getMovingLightningEnd(targetX, targetY, targetZ);

		int color = object.client_data_1 != 0 ? object.client_data_1 : 0x70c8ff;
		float red = ((color >> 16) & 255) / 255.0F;
		float green = ((color >> 8) & 255) / 255.0F;
		float blue = (color & 255) / 255.0F;
		// Thickness is in thousandths: 120 gives 0.12.
		float thickness = MathHelper.func_76131_a(object.client_data_2 > 0 ? object.client_data_2 / 1000.0F : 0.12F, 0.01F, 1.0F);
		float alpha = MathHelper.func_76131_a(object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 1.0F, 0.0F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		// The seed depends on the entity id and ticksExisted / 2 (integer division), so the bolt's
		// jagged shape stays fixed across frames and changes every two ticks instead of flickering
		// each frame.
		object.clientRand.setSeed(object.func_145782_y() * 73428767L + object.field_70173_aa / 2L);
		LightningRender.renderBetween(sourceX, sourceY, sourceZ, end.field_72450_a, end.field_72448_b, end.field_72449_c, red,
				green, blue, alpha, thickness, object.clientRand);
	}

	public static void renderCycloneStorm(EntityMagicObject object, float partialTicks)
	{
		float ageTicks = object.field_70173_aa + partialTicks;
		float fadeAlpha = getFadeOutAlpha(object, 0.9F);
		float radius = MathHelper.func_76131_a(object.data1 > 0 ? object.data1 : 12.0F, 0.5F, 128.0F);
		// Colours are 0xRRGGBB; bits above 24 are ignored.
		int color = object.client_data_4 != 0 ? object.client_data_4 : 0xbdefff;
		float red = ((color >> 16) & 255) / 255.0F;
		float green = ((color >> 8) & 255) / 255.0F;
		float blue = (color & 255) / 255.0F;
		float baseAlpha = MathHelper.func_76131_a(object.client_data_5 > 0 ? object.client_data_5 / 100.0F : 0.62F, 0.0F, 1.0F)
				* fadeAlpha;
		double centerX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double centerY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks + object.field_70131_O * 0.5D;
		double centerZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;

		// Crescents run until tick 72 and the wave starts at tick 60, so both are drawn during a
		// 12-tick overlap.
		if (ageTicks < 72.0F)
		{
			renderCycloneCrescents(object, centerX, centerY, centerZ, ageTicks, radius, red, green, blue, baseAlpha, false);
		}
		if (ageTicks >= 60.0F)
		{
			float waveRadius = radius * 1.15F;
			// The wave is at least 4 tall: radius 12 gives 7.8.
			float waveHeight = Math.max(4.0F, radius * 0.65F);
			// The wave gets its time counted from tick 60, so it starts at zero.
			renderCycloneCylinderWave(centerX, centerY, centerZ, ageTicks - 60.0F, 20.0F, waveRadius, waveHeight, red, green, blue, baseAlpha);
		}
	}

}
