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

import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.mob.EntityMagicObject;

@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {

	public static final ResourceLocation texture67_1 = new ResourceLocation("manametalmod",
			"textures/skill/AstridSkilleye.png");
	public static final ResourceLocation texture151 = new ResourceLocation("manametalmod",
			"textures/skill/lightBall.png");
	public static final ResourceLocation texture155_1 = new ResourceLocation("manametalmod",
			"textures/magic/SuperGravityBallOuter.png");
	public static final ResourceLocation texture189Close = new ResourceLocation("manametalmod",
			"textures/skill/AstridSkilleyeClose.png");
	public static final ResourceLocation texture191 = new ResourceLocation("manametalmod",
			"textures/magic/darkBallDown.png");

	/**
	 * 绘制深渊凝视：面向镜头的眼睛，周围环绕旋转的发光球。
	 */
	public static void renderAbyssGaze(EntityMagicObject object, float partialTicks) {
		final float time = object.field_70173_aa + partialTicks;
		final double centerX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		// The eye bobs by ±0.15 with a period of about 78.5 ticks (2π / 0.08).
		final double centerY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				+ Math.sin(time * 0.08D) * 0.15D;
		final double centerZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;

		// These client values are in hundredths (250 gives 2.5); zero or negative selects the
		// default, and the result is clamped to the range shown.
		final float eyeScale = MathHelper.func_76131_a(
				object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 3.0F,
				0.1F, 16.0F);
		final int orbitCount = MathHelper.func_76125_a(
				object.client_data_2 > 0 ? object.client_data_2 : 12,
				1, 64);
		final float orbitRadius = MathHelper.func_76131_a(
				object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 2.6F,
				0.2F, 32.0F);
		final float orbSize = MathHelper.func_76131_a(
				object.client_data_4 > 0 ? object.client_data_4 / 100.0F : 0.45F,
				0.05F, 4.0F);
		// Only zero selects the default, so a negative value reverses the orbit. This is not
		// clamped. It is in degrees per tick: 2.2 by default.
		final float orbitSpeed = object.client_data_5 != 0 ? object.client_data_5 / 100.0F : 2.2F;
		final float alpha = getFadeOutAlpha(object, 0.9F);
		final double yaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
		final double pitch = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
		// Camera-facing basis: right is horizontal, and up is a unit vector perpendicular to both
		// right and the view direction. All quads below are spanned by these two vectors.
		final double rightX = Math.cos(yaw);
		final double rightZ = Math.sin(yaw);
		final double upX = -Math.sin(yaw) * Math.sin(pitch);
		final double upY = Math.cos(pitch);
		final double upZ = Math.cos(yaw) * Math.sin(pitch);
		// Positions are made relative to the render viewpoint because the tessellator vertices are
		// given in that space here.
		final double renderX = centerX - RenderManager.field_78727_a.field_78730_l;
		final double renderY = centerY - RenderManager.field_78727_a.field_78731_m;
		final double renderZ = centerZ - RenderManager.field_78727_a.field_78728_n;

		// The lightmap coordinates are saved here and put back in finally.
		float oldLuminosityX = OpenGlHelper.lastBrightnessX;
		float oldLuminosityY = OpenGlHelper.lastBrightnessY;
		// Every state change below is undone in finally, so the push and pop stay paired even if
		// drawing throws.
		GL11.glPushAttrib(24897);
		try {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			// Depth writes are off so the translucent quads do not hide each other; finally turns
			// them back on.
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

			// 前100刻显示闭眼贴图，之后显示睁眼贴图。
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(time < 100.0F ? texture189Close : texture67_1);
			Tessellator tessellator = Tessellator.field_78398_a;
			double eyeRadius = eyeScale * 0.5D;
			tessellator.func_78382_b();
			tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
			tessellator.func_78374_a(renderX - rightX * eyeRadius - upX * eyeRadius,
					renderY - upY * eyeRadius,
					renderZ - rightZ * eyeRadius - upZ * eyeRadius, 0.0D, 1.0D);
			tessellator.func_78374_a(renderX + rightX * eyeRadius - upX * eyeRadius,
					renderY - upY * eyeRadius,
					renderZ + rightZ * eyeRadius - upZ * eyeRadius, 1.0D, 1.0D);
			tessellator.func_78374_a(renderX + rightX * eyeRadius + upX * eyeRadius,
					renderY + upY * eyeRadius,
					renderZ + rightZ * eyeRadius + upZ * eyeRadius, 1.0D, 0.0D);
			tessellator.func_78374_a(renderX - rightX * eyeRadius + upX * eyeRadius,
					renderY + upY * eyeRadius,
					renderZ - rightZ * eyeRadius + upZ * eyeRadius, 0.0D, 0.0D);
			tessellator.func_78381_a();

			// 紫色光球以叠加混合围绕眼睛旋转。
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture151);
			// Additive blending: the orbs only brighten what is behind them.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			tessellator.func_78382_b();
			for (int i = 0; i < orbitCount; ++i) {
				double variation = object.getEffectVariation(i, 189);
				// Orbs are spaced evenly (12 orbs gives 30° apart), and the whole ring turns with
				// time.
				double angle = Math.PI * 2.0D * i / orbitCount
						+ Math.toRadians(time * orbitSpeed);
				// If the variation lies in 0..1, each orb's radius lies within ±8% of orbitRadius.
				double radius = orbitRadius * (0.92D + variation * 0.16D);
				double orbX = renderX + rightX * Math.cos(angle) * radius
						+ upX * Math.sin(angle) * radius;
				double orbY = renderY + upY * Math.sin(angle) * radius;
				double orbZ = renderZ + rightZ * Math.cos(angle) * radius
						+ upZ * Math.sin(angle) * radius;
				double h = orbSize * (0.75D + variation * 0.5D) * 0.5D;
				// Each orb pulses between 0.24 and 1.0 of alpha, with the phase offset by index so
				// the orbs do not pulse together.
				float pulse = 0.62F + 0.38F * MathHelper.func_76126_a(time * 0.16F + i * 1.37F);
				tessellator.func_78369_a(0.68F, 0.38F, 1.0F, pulse * alpha);
				tessellator.func_78374_a(orbX - rightX * h - upX * h, orbY - upY * h,
						orbZ - rightZ * h - upZ * h, 0.0D, 1.0D);
				tessellator.func_78374_a(orbX + rightX * h - upX * h, orbY - upY * h,
						orbZ + rightZ * h - upZ * h, 1.0D, 1.0D);
				tessellator.func_78374_a(orbX + rightX * h + upX * h, orbY + upY * h,
						orbZ + rightZ * h + upZ * h, 1.0D, 0.0D);
				tessellator.func_78374_a(orbX - rightX * h + upX * h, orbY + upY * h,
						orbZ - rightZ * h + upZ * h, 0.0D, 0.0D);
			}
			tessellator.func_78381_a();
		} finally {
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldLuminosityX, oldLuminosityY);
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/**
	 * 绘制黑暗尖刺环：多圈四棱锥尖刺随向外推进的波前从地面升起。
	 */
	public static void renderDarkSpikeRing(EntityMagicObject object, float partialTicks) {
		final float time = object.field_70173_aa + partialTicks;
		// Life is at least 1 so the progress division below cannot divide by zero.
		final float life = Math.max(1.0F, object.life);
		final double maximumRadius = MathHelper.func_151237_a(
				object.data1 > 0 ? object.data1 : 12.0D, 0.5D, 128.0D);
		final int spikeCount = MathHelper.func_76125_a(object.data2 > 0 ? object.data2 : 24, 4, 64);
		final int waveCount = MathHelper.func_76125_a(object.data5 > 0 ? object.data5 : 3, 1, 12);
		final double spikeHeight = MathHelper.func_151237_a(
				object.client_data_1 > 0 ? object.client_data_1 / 100.0D : 3.0D, 0.25D, 16.0D);
		final double spikeThickness = MathHelper.func_151237_a(
				object.client_data_2 > 0 ? object.client_data_2 / 100.0D : 1.1D, 0.1D, 6.0D);
		final float baseAlpha = MathHelper.func_76131_a(
				object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 0.92F, 0.05F, 1.0F);
		final double ringSpacing = MathHelper.func_151237_a(
				object.client_data_4 > 0 ? object.client_data_4 / 100.0D : 1.25D, 0.5D, 8.0D);
		final double totalWaveThickness = MathHelper.func_151237_a(
				object.client_data_5 > 0 ? object.client_data_5 / 100.0D : 1.75D, 0.5D, 8.0D);
		// With the defaults, ceil(12 / 1.25) = 10 rings, clamped to 1..32.
		final int ringCount = MathHelper.func_76125_a(MathHelper.func_76143_f(maximumRadius / ringSpacing), 1, 32);
		// Progress is capped just under waveCount so that at the end of life the floor stays at
		// waveCount - 1 and the last wave does not jump back to its start; waveFraction then
		// repeats from 0 to 1 once per wave.
		final double progress = Math.min(waveCount - 0.00001D,
				Math.max(0.0D, time * waveCount / life));
		final double waveFraction = progress - Math.floor(progress);
		// The front runs from -totalWaveThickness to maximumRadius + totalWaveThickness, so each
		// wave starts and ends fully off the rings; with the defaults that is -1.75 to 13.75.
		final double waveFront = -totalWaveThickness
				+ waveFraction * (maximumRadius + totalWaveThickness * 2.0D);

		// The position is not interpolated here, unlike the other effects.
		final double centerX = object.field_70165_t - RenderManager.field_78727_a.field_78730_l;
		final double groundY = object.field_70163_u - RenderManager.field_78727_a.field_78731_m;
		final double centerZ = object.field_70161_v - RenderManager.field_78727_a.field_78728_n;
		final float pulse = 0.86F + 0.14F * MathHelper.func_76126_a(time * 0.32F);

		GL11.glPushAttrib(24897);
		try {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDepthMask(true);

			Tessellator tessellator = Tessellator.field_78398_a;
			// One triangle batch holds every spike, at four faces each.
			tessellator.func_78371_b(GL11.GL_TRIANGLES);
			for (int ring = 1; ring <= ringCount; ++ring) {
				double ringRadius = maximumRadius * ring / ringCount;
				// The number of spikes scales with ring radius but is never below 4; with the
				// defaults the first ring, at radius 1.2, gets ceil(24 * 0.1) = 3, raised to 4.
				int localSpikeCount = Math.max(4, MathHelper.func_76143_f(spikeCount * ringRadius / maximumRadius));
				double spikeAngleStep = Math.PI * 2.0D / localSpikeCount;
				// Each ring gets its own angular offset, so spikes do not line up along rays.
				double ringAngleOffset = Math.toRadians(object.field_70177_z)
						+ object.getEffectVariation(ring, 198) * spikeAngleStep;
				for (int spikeIndex = 0; spikeIndex < localSpikeCount; ++spikeIndex) {
					// Seeds stay unique because localSpikeCount never exceeds spikeCount, which is
					// clamped to 64, below the ring multiplier of 67.
					int seed = ring * 67 + spikeIndex;
					double lengthVariation = object.getEffectVariation(seed, 190);
					double waveNoise = (lengthVariation - 0.5D) * totalWaveThickness * 0.35D;
					double distanceFromWave = Math.abs(ringRadius + waveNoise - waveFront);
					// Intensity is 1 on the wave front and falls to 0 at totalWaveThickness away;
					// waveNoise makes the front uneven from spike to spike.
					double waveIntensity = MathHelper.func_151237_a(
							1.0D - distanceFromWave / totalWaveThickness, 0.0D, 1.0D);
					// Spikes outside the wave emit no vertices at all.
					if (waveIntensity <= 0.0D) {
						continue;
					}
					// Smoothstep (3x² - 2x³) eases the rise at both ends; 0.5 stays 0.5 and 0.25
					// becomes about 0.156.
					waveIntensity = waveIntensity * waveIntensity * (3.0D - 2.0D * waveIntensity);

					double width = spikeThickness
							* (0.88D + object.getEffectVariation(seed, 199) * 0.24D);
					double height = spikeHeight * (0.86D + lengthVariation * 0.28D);
					double riseAmount = waveIntensity;
					// A spike that is not fully risen is sunk below ground by the missing part of
					// its height; even fully risen, its base sits 0.05 under ground.
					double topOffset = (1.0D - riseAmount) * height;
					double baseY = groundY - topOffset - 0.05D;
					double tipY = baseY + height;
					double angle = ringAngleOffset + spikeAngleStep * spikeIndex;
					double radialX = Math.cos(angle);
					double radialZ = Math.sin(angle);
					double tangentX = -radialZ;
					double tangentZ = radialX;
					double baseCenterX = centerX + radialX * ringRadius;
					double baseCenterZ = centerZ + radialZ * ringRadius;
					double halfWidth = width * 0.5D;

					// These are the corners of a square base of side width, with edges along the
					// radial and tangent directions.
					double x0 = baseCenterX + radialX * halfWidth + tangentX * halfWidth;
					double z0 = baseCenterZ + radialZ * halfWidth + tangentZ * halfWidth;
					double x1 = baseCenterX - radialX * halfWidth + tangentX * halfWidth;
					double z1 = baseCenterZ - radialZ * halfWidth + tangentZ * halfWidth;
					double x2 = baseCenterX - radialX * halfWidth - tangentX * halfWidth;
					double z2 = baseCenterZ - radialZ * halfWidth - tangentZ * halfWidth;
					double x3 = baseCenterX + radialX * halfWidth - tangentX * halfWidth;
					double z3 = baseCenterZ + radialZ * halfWidth - tangentZ * halfWidth;

					float facetAlpha = baseAlpha * pulse * (0.9F + (float) lengthVariation * 0.1F);
					// 四个三角面组成一根四棱锥尖刺，各面颜色深浅略有不同。
					tessellator.func_78369_a(0.055F, 0.005F, 0.075F, facetAlpha);
					tessellator.func_78377_a(x0, baseY, z0);
					tessellator.func_78377_a(x1, baseY, z1);
					tessellator.func_78377_a(baseCenterX, tipY, baseCenterZ);

					tessellator.func_78369_a(0.025F, 0.0F, 0.04F, facetAlpha);
					tessellator.func_78377_a(x1, baseY, z1);
					tessellator.func_78377_a(x2, baseY, z2);
					tessellator.func_78377_a(baseCenterX, tipY, baseCenterZ);

					tessellator.func_78369_a(0.085F, 0.01F, 0.11F, facetAlpha);
					tessellator.func_78377_a(x2, baseY, z2);
					tessellator.func_78377_a(x3, baseY, z3);
					tessellator.func_78377_a(baseCenterX, tipY, baseCenterZ);

					tessellator.func_78369_a(0.04F, 0.0F, 0.06F, facetAlpha);
					tessellator.func_78377_a(x3, baseY, z3);
					tessellator.func_78377_a(x0, baseY, z0);
					tessellator.func_78377_a(baseCenterX, tipY, baseCenterZ);
				}
			}
			tessellator.func_78381_a();
		} finally {
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/**
	 * 绘制虚空陨星球及向其收束的紫色碎片。
	 */
	public static void renderVoidStarfall(EntityMagicObject object, float partialTicks) {
		final float time = object.field_70173_aa + partialTicks;
		final double startHeight = MathHelper.func_151237_a(
				object.data1 > 0 ? object.data1 : 12.0D, 1.0D, 128.0D);
		final int starCount = MathHelper.func_76125_a(object.data2 > 0 ? object.data2 : 6, 1, 32);
		final double formationRadius = MathHelper.func_151237_a(
				object.data3 > 0 ? object.data3 / 100.0D : 6.0D, 0.0D, 64.0D);
		final double fallSpeed = MathHelper.func_151237_a(
				object.data5 > 0 ? object.data5 / 100.0D : 0.15D, 0.01D, 4.0D);
		final float ballScale = MathHelper.func_76131_a(
				object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 2.5F, 0.2F, 16.0F);
		final int soulCount = MathHelper.func_76125_a(
				object.client_data_2 > 0 ? object.client_data_2 : 6, 1, 16);
		final float suctionRadius = MathHelper.func_76131_a(
				object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 2.5F, 0.2F, 12.0F);
		final float soulSize = MathHelper.func_76131_a(
				object.client_data_4 > 0 ? object.client_data_4 / 100.0F : 0.35F, 0.05F, 3.0F);
		// Zero or negative selects the default. There is no upper clamp.
		final float suctionSpeed = object.client_data_5 > 0 ? object.client_data_5 / 100.0F : 1.2F;
		// For the first 60 ticks the balls hover at startHeight, then drop fallSpeed per tick and
		// stop at ground level; with the defaults, 12 / 0.15 = 80 ticks, so they land at tick 140.
		final double heightOffset = Math.max(0.0D, startHeight - Math.max(0.0D, time - 60.0D) * fallSpeed);

		final double centerX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks
				- RenderManager.field_78727_a.field_78730_l;
		final double centerY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				- RenderManager.field_78727_a.field_78731_m + heightOffset;
		final double centerZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks
				- RenderManager.field_78727_a.field_78728_n;
		final double yaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
		final double pitch = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
		final double rightX = Math.cos(yaw);
		final double rightZ = Math.sin(yaw);
		final double upX = -Math.sin(yaw) * Math.sin(pitch);
		final double upY = Math.cos(pitch);
		final double upZ = Math.cos(yaw) * Math.sin(pitch);

		float oldLuminosityX = OpenGlHelper.lastBrightnessX;
		float oldLuminosityY = OpenGlHelper.lastBrightnessY;
		GL11.glPushAttrib(24897);
		try {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

			// 用普通透明混合绘制虚空黑球。
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture191);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			// The balls write depth, but the shards drawn next do not.
			GL11.glDepthMask(true);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			for (int i = 0; i < starCount; ++i) {
				double orbit = Math.PI * 2.0D * i / starCount
						+ object.getEffectVariation(i, 191) * 0.6D;
				double radius = formationRadius * (0.3D + object.getEffectVariation(i, 192) * 0.7D);
				double xsi = centerX + Math.cos(orbit) * radius;
				// The bob applies only before the fall begins at tick 60.
				double ysi = centerY + (time < 60.0F
						? Math.sin(time * 0.08D + i * 1.37D) * 0.15D : 0.0D);
				double zsi = centerZ + Math.sin(orbit) * radius;
				double scale = ballScale * (0.88D + object.getEffectVariation(i, 193) * 0.24D);
				double h = scale * 0.5D;
				tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
				tessellator.func_78374_a(xsi - rightX * h - upX * h, ysi - upY * h,
						zsi - rightZ * h - upZ * h, 0.0D, 1.0D);
				tessellator.func_78374_a(xsi + rightX * h - upX * h, ysi - upY * h,
						zsi + rightZ * h - upZ * h, 1.0D, 1.0D);
				tessellator.func_78374_a(xsi + rightX * h + upX * h, ysi + upY * h,
						zsi + rightZ * h + upZ * h, 1.0D, 0.0D);
				tessellator.func_78374_a(xsi - rightX * h + upX * h, ysi + upY * h,
						zsi - rightZ * h + upZ * h, 0.0D, 0.0D);
			}
			tessellator.func_78381_a();

			// 紫色碎片以叠加混合向各个黑球收束。
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glDepthMask(false);
			tessellator.func_78382_b();
			for (int i = 0; i < starCount; ++i) {
				// This must use the same formula and salts as the ball loop, or the shards would
				// gather around points where no ball is drawn.
				double orbit = Math.PI * 2.0D * i / starCount
						+ object.getEffectVariation(i, 191) * 0.6D;
				double radius = formationRadius * (0.3D + object.getEffectVariation(i, 192) * 0.7D);
				double centerStarX = centerX + Math.cos(orbit) * radius;
				double centerStarY = centerY + (time < 60.0F
						? Math.sin(time * 0.08D + i * 1.37D) * 0.15D : 0.0D);
				double centerStarZ = centerZ + Math.sin(orbit) * radius;
				for (int p = 0; p < soulCount; ++p) {
					// Seeds stay unique because soulCount is clamped to 16, below the multiplier
					// of 17.
					int seed = i * 17 + p;
					// Suction repeats from 0 to 1; at the default speed it advances 0.042 per
					// tick, about 24 ticks per cycle.
					double suction = (time * suctionSpeed * 0.035D
							+ object.getEffectVariation(seed, 194)) % 1.0D;
					double distance = suctionRadius * (1.0D - suction);
					double angle = object.getEffectVariation(seed, 195) * Math.PI * 2.0D
							+ time * 0.025D;
					// Up and side place the shard on a sphere of radius distance around its ball.
					double up = object.getEffectVariation(seed, 196) * 2.0D - 1.0D;
					double side = Math.sqrt(Math.max(0.0D, 1.0D - up * up));
					double soulX = centerStarX + Math.cos(angle) * side * distance;
					double soulY = centerStarY + up * distance;
					double soulZ = centerStarZ + Math.sin(angle) * side * distance;
					double h = soulSize * (0.7D + object.getEffectVariation(seed, 197) * 0.6D) * 0.5D;
					// Shards get more opaque as they near the center, from 0.35 to 1.0.
					float alpha = (float) (0.35D + suction * 0.65D);
					tessellator.func_78369_a(0.72F, 0.42F, 1.0F, alpha);
					tessellator.func_78374_a(soulX - rightX * h - upX * h, soulY - upY * h,
							soulZ - rightZ * h - upZ * h, 0.0D, 1.0D);
					tessellator.func_78374_a(soulX + rightX * h - upX * h, soulY - upY * h,
							soulZ + rightZ * h - upZ * h, 1.0D, 1.0D);
					tessellator.func_78374_a(soulX + rightX * h + upX * h, soulY + upY * h,
							soulZ + rightZ * h + upZ * h, 1.0D, 0.0D);
					tessellator.func_78374_a(soulX - rightX * h + upX * h, soulY + upY * h,
							soulZ - rightZ * h + upZ * h, 0.0D, 0.0D);
				}
			}
			tessellator.func_78381_a();
		} finally {
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldLuminosityX, oldLuminosityY);
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}
}
