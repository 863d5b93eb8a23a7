package project.studio.manametalmod.renderer;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.mob.EntityMagicObject;

@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {

	public static final ResourceLocation ring = new ResourceLocation("manametalmod", "textures/explosion/ring.png");
	public static final ResourceLocation texture174 = new ResourceLocation("manametalmod", "textures/magic/icicle.png");

	public static void renderCyclonePrison(EntityMagicObject object, float partialTicks)
	{
		float age = object.field_70173_aa + partialTicks;
		// A data1 of zero or below falls back to a radius of 5.
		float radius = MathHelper.func_76131_a(object.data1 > 0 ? object.data1 : 5.0F, 0.5F, 64.0F);
		int visualColor = object.client_data_4 != 0 ? object.client_data_4 : 0xbdefff;
		// Colours are packed as 0xRRGGBB. Zero means "use the default", so pure black can't be
		// chosen.
		float red = ((visualColor >> 16) & 255) / 255.0F;
		float green = ((visualColor >> 8) & 255) / 255.0F;
		float blue = (visualColor & 255) / 255.0F;
		// client_data_5 is a percentage, so 68 gives 0.68, which is then scaled by the fade-out.
		float alpha = MathHelper.func_76131_a(
				object.client_data_5 > 0 ? object.client_data_5 / 100.0F : 0.68F, 0.0F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);

		double rx = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double ry = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
		double rz = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		renderCycloneCrescents(object, rx, ry, rz, age, radius, red, green, blue, alpha, true);
	}

	public static void renderFrostRift(EntityMagicObject object, float partialTicks)
	{
		float age = object.field_70173_aa + partialTicks;
		float fadeOut = getFadeOutAlpha(object, 0.9F);
		double riftLength = MathHelper.func_151237_a(
				object.data1 > 0 ? object.data1 : 24.0, 1.0, 128.0);
		double riftSegmentLength = MathHelper.func_151237_a(
				object.data2 > 0 ? object.data2 / 100.0 : 1.0, 0.25, 4.0);
		int totalSegmentCount = MathHelper.func_76128_c(riftLength / riftSegmentLength) + 1;
		totalSegmentCount = Math.min(256, totalSegmentCount);
		// The crack grows over 80 ticks. At age 0 one point exists, and from age 80 all of them
		// do. With the defaults, 24 / 1.0 + 1 = 25 points.
		int segmentCount = age >= 80.0F ? totalSegmentCount :
				Math.min(totalSegmentCount, MathHelper.func_76141_d(
						totalSegmentCount * Math.max(0.0F, age) / 80.0F) + 1);
		double riftWindow = Math.toRadians(MathHelper.func_151237_a(
				object.data3 > 0 ? object.data3 : 12.0, 0.0, 45.0));
		double riftHalfWidth = MathHelper.func_151237_a(
				object.client_data_4 > 0 ? object.client_data_4 / 100.0 : 0.18, 0.02, 1.0);
		int visualColor = object.client_data_5 != 0 ? object.client_data_5 : 0x72d9ff;
		float red = ((visualColor >> 16) & 255) / 255.0F;
		float green = ((visualColor >> 8) & 255) / 255.0F;
		float blue = (visualColor & 255) / 255.0F;

		double startX = object.field_70165_t;
		double startZ = object.field_70161_v;
		double baseAngle = Math.toRadians(object.field_70177_z);
		double railRightX = startX;
		double railRightZ = startZ;
		double segmentAngle = baseAngle;
		double previousLeftX = startX;
		double previousLeftZ = startZ;
		// NaN marks "no previous point yet", so segment 0 only sets the start of the crack. Each
		// later segment draws a quad from the previous point to the current one.
		double previousFloorY = Double.NaN;
		double currentAngleOffset = 0.0;

		// Every pass pushes the GL state it changes. The finally block resets the depth mask and
		// colour and pops the state, so a failure mid-draw doesn't leave blending or depth
		// settings for later rendering.
		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		try
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			// Additive blending with depth writes off lets overlapping glow quads brighten each
			// other instead of hiding one another.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glDepthMask(false);

			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			for (int i = 0; i < segmentCount; ++i)
			{
				if (i > 0)
				{
					// The offset keeps 72% of the last turn plus a seeded jitter within
					// ±riftWindow. It is held to ±0.7 rad, so the crack wanders but never turns
					// back on itself.
					currentAngleOffset = currentAngleOffset * 0.72 +
							(object.getEffectVariation(i, 182) - 0.5) * 2.0 * riftWindow;
					currentAngleOffset = MathHelper.func_151237_a(currentAngleOffset, -0.7, 0.7);
					segmentAngle = baseAngle + currentAngleOffset;
					railRightX -= Math.sin(segmentAngle) * riftSegmentLength;
					railRightZ += Math.cos(segmentAngle) * riftSegmentLength;
				}

				// Ground height is sampled at every point, so the crack follows the terrain.
				double floorY = object.getIcicleGroundY(railRightX, railRightZ);
				// A segment is not drawn when either end has no ground (NaN) or the ground steps
				// more than 1.5 between ends. The previous point still advances below, so the
				// crack resumes on the next segment instead of stretching across the gap.
				if (!Double.isNaN(previousFloorY) && !Double.isNaN(floorY) &&
						Math.abs(floorY - previousFloorY) <= 1.5)
				{
					double directionX = railRightX - previousLeftX;
					double directionZ = railRightZ - previousLeftZ;
					double directionLength = Math.sqrt(directionX * directionX + directionZ * directionZ);
					if (directionLength > 0.000001)
					{
						double width = riftHalfWidth * (0.72 + object.getEffectVariation(i, 184) * 0.56);
						double perpendicularX = -directionZ / directionLength * width;
						double perpendicularZ = directionX / directionLength * width;
						double cameraX = RenderManager.field_78727_a.field_78730_l;
						double cameraY = RenderManager.field_78727_a.field_78731_m;
						double cameraZ = RenderManager.field_78727_a.field_78728_n;

						// Each segment has two layers: a dim wide base at +0.012 and a bright core
						// at 0.34 of the width at +0.018. The small lifts keep the layers apart
						// from each other and from the ground.
						tessellator.func_78369_a(red * 0.24F, green * 0.36F, blue * 0.46F, 0.74F * fadeOut);
						tessellator.func_78377_a(previousLeftX - perpendicularX - cameraX,
								previousFloorY + 0.012 - cameraY,
								previousLeftZ - perpendicularZ - cameraZ);
						tessellator.func_78377_a(previousLeftX + perpendicularX - cameraX,
								previousFloorY + 0.012 - cameraY,
								previousLeftZ + perpendicularZ - cameraZ);
						tessellator.func_78377_a(railRightX + perpendicularX - cameraX,
								floorY + 0.012 - cameraY,
								railRightZ + perpendicularZ - cameraZ);
						tessellator.func_78377_a(railRightX - perpendicularX - cameraX,
								floorY + 0.012 - cameraY,
								railRightZ - perpendicularZ - cameraZ);

						perpendicularX *= 0.34;
						perpendicularZ *= 0.34;
						tessellator.func_78369_a(red, green, blue, 0.92F * fadeOut);
						tessellator.func_78377_a(previousLeftX - perpendicularX - cameraX,
								previousFloorY + 0.018 - cameraY,
								previousLeftZ - perpendicularZ - cameraZ);
						tessellator.func_78377_a(previousLeftX + perpendicularX - cameraX,
								previousFloorY + 0.018 - cameraY,
								previousLeftZ + perpendicularZ - cameraZ);
						tessellator.func_78377_a(railRightX + perpendicularX - cameraX,
								floorY + 0.018 - cameraY,
								railRightZ + perpendicularZ - cameraZ);
						tessellator.func_78377_a(railRightX - perpendicularX - cameraX,
								floorY + 0.018 - cameraY,
								railRightZ - perpendicularZ - cameraZ);

						// Branches start from segment 2 on the seeded rolls. Their far end narrows
						// to 0.18 (base) and 0.12 (core) of the branch width, so they taper to a
						// point.
						if (i > 1 && object.getEffectVariation(i, 185) > 0.76F)
						{
							double branchDirection = object.getEffectVariation(i, 186) < 0.5F ? -1.0 : 1.0;
							double branchAngle = segmentAngle + branchDirection *
									(0.78 + object.getEffectVariation(i, 187) * 0.48);
							double branchLength = riftSegmentLength * (0.65 + object.getEffectVariation(i, 188) * 0.9);
							double branchX = railRightX - Math.sin(branchAngle) * branchLength;
							double branchZ = railRightZ + Math.cos(branchAngle) * branchLength;
							double branchY = object.getIcicleGroundY(branchX, branchZ);
							// A branch is dropped when there is no ground at its tip or the tip is
							// more than 1.25 above or below the crack.
							if (!Double.isNaN(branchY) && Math.abs(branchY - floorY) <= 1.25)
							{
								double branchDirectionX = branchX - railRightX;
								double branchDirectionZ = branchZ - railRightZ;
								double branchDirectionLength = Math.sqrt(
										branchDirectionX * branchDirectionX + branchDirectionZ * branchDirectionZ);
								double branchHalfWidth = width * (0.32 + object.getEffectVariation(i, 189) * 0.2);
								double branchPerpendicularX = -branchDirectionZ / branchDirectionLength * branchHalfWidth;
								double branchPerpendicularZ = branchDirectionX / branchDirectionLength * branchHalfWidth;

								tessellator.func_78369_a(red * 0.24F, green * 0.36F, blue * 0.46F, 0.58F * fadeOut);
								tessellator.func_78377_a(railRightX - branchPerpendicularX - cameraX,
										floorY + 0.013 - cameraY,
										railRightZ - branchPerpendicularZ - cameraZ);
								tessellator.func_78377_a(railRightX + branchPerpendicularX - cameraX,
										floorY + 0.013 - cameraY,
										railRightZ + branchPerpendicularZ - cameraZ);
								tessellator.func_78377_a(branchX + branchPerpendicularX * 0.18 - cameraX,
										branchY + 0.013 - cameraY,
										branchZ + branchPerpendicularZ * 0.18 - cameraZ);
								tessellator.func_78377_a(branchX - branchPerpendicularX * 0.18 - cameraX,
										branchY + 0.013 - cameraY,
										branchZ - branchPerpendicularZ * 0.18 - cameraZ);

								branchPerpendicularX *= 0.30;
								branchPerpendicularZ *= 0.30;
								tessellator.func_78369_a(red, green, blue, 0.72F * fadeOut);
								tessellator.func_78377_a(railRightX - branchPerpendicularX - cameraX,
										floorY + 0.019 - cameraY,
										railRightZ - branchPerpendicularZ - cameraZ);
								tessellator.func_78377_a(railRightX + branchPerpendicularX - cameraX,
										floorY + 0.019 - cameraY,
										railRightZ + branchPerpendicularZ - cameraZ);
								tessellator.func_78377_a(branchX + branchPerpendicularX * 0.12 - cameraX,
										branchY + 0.019 - cameraY,
										branchZ + branchPerpendicularZ * 0.12 - cameraZ);
								tessellator.func_78377_a(branchX - branchPerpendicularX * 0.12 - cameraX,
										branchY + 0.019 - cameraY,
										branchZ - branchPerpendicularZ * 0.12 - cameraZ);
							}
						}
					}
				}

				previousLeftX = railRightX;
				previousLeftZ = railRightZ;
				previousFloorY = floorY;
			}
			tessellator.func_78381_a();
		}
		finally
		{
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}

		// Icicles start only once age reaches 100, after the crack has finished growing at 80.
		if (age < 100.0F)
		{
			return;
		}
		float height = MathHelper.func_76131_a(
				object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 4.0F, 0.25F, 16.0F);
		float width = MathHelper.func_76131_a(
				object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 1.2F, 0.1F, 8.0F);
		float growTicks = Math.max(1.0F,
				object.client_data_3 > 0 ? object.client_data_3 : 6.0F);
		// Rise is 0 at age 99 and reaches 1 growTicks later. With the default 6 it is 1/6 at age
		// 100 and full at 105.
		float rise = MathHelper.func_76131_a(((age - 99.0F) / growTicks), 0.0F, 1.0F);

		// The icicle texture is bound before the push, and the texture bit is not pushed, so this
		// binding stays after the pop.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture174);
		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		try
		{
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			// Icicles write depth and use normal alpha blending, so they hide what is behind them,
			// unlike the glowing crack.
			GL11.glDepthMask(true);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78369_a(1.0F, 1.0F, 1.0F, fadeOut);
			double growX = object.field_70165_t;
			double growZ = object.field_70161_v;
			currentAngleOffset = 0.0;
			for (int i = 0; i < totalSegmentCount; ++i)
			{
				if (i > 0)
				{
					// This repeats the crack pass's seed (182), decay and clamp exactly, so the
					// icicles land on the crack's points. If one loop changes, the other must too.
					// This pass walks every segment, not the grown-so-far count.
					currentAngleOffset = currentAngleOffset * 0.72 +
							(object.getEffectVariation(i, 182) - 0.5) * 2.0 * riftWindow;
					currentAngleOffset = MathHelper.func_151237_a(currentAngleOffset, -0.7, 0.7);
					double growthAngle = baseAngle + currentAngleOffset;
					growX -= Math.sin(growthAngle) * riftSegmentLength;
					growZ += Math.cos(growthAngle) * riftSegmentLength;
				}
				double groundY = object.getIcicleGroundY(growX, growZ);
				// With no ground the icicle is skipped, but the walk position has already moved,
				// so later icicles stay on the crack.
				if (Double.isNaN(groundY))
					continue;
				float segmentWidth = width * (0.82F + object.getEffectVariation(i, 0) * 0.36F);
				float segmentHeight = height * (0.80F + object.getEffectVariation(i, 1) * 0.42F);
				addIcicleCross(tessellator, growX, groundY, growZ,
						segmentWidth, segmentHeight, rise);
			}
			tessellator.func_78381_a();
		}
		finally
		{
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	public static void renderFrostRingBarrage(EntityMagicObject object, float partialTicks)
	{
		float age = object.field_70173_aa + partialTicks;
		int ringCount = MathHelper.func_76125_a(
				object.data1 > 0 ? object.data1 : 6, 1, 32);
		double ringSpacing = MathHelper.func_151237_a(
				object.data2 > 0 ? object.data2 / 100.0 : 2.5, 0.25, 16.0);
		double ringWidth = MathHelper.func_151237_a(
				object.data3 > 0 ? object.data3 / 100.0 : 1.0, 0.1, 8.0);
		int explodeInterval = MathHelper.func_76125_a(
				object.data4 > 0 ? object.data4 : 8, 1, 100);
		int startTick = 100;
		// This counts rings already exploded, one every explodeInterval ticks from tick 100. With
		// an interval of 8: age 100 gives 1, age 116 gives 3, and with 6 rings all are gone at age
		// 140.
		int availableRings = age < startTick ? 0 :
				MathHelper.func_76125_a(MathHelper.func_76141_d(
						(age - startTick) / explodeInterval) + 1, 0, ringCount);
		// Once every ring has exploded, nothing is left to draw.
		if (availableRings >= ringCount)
		{
			return;
		}
		// By default the step count follows the outer size, for example 6 * 2.5 * 10 = 150, kept
		// between 32 and 192.
		int segmentCount = MathHelper.func_76125_a(
				object.client_data_1 > 0 ? object.client_data_1 :
						MathHelper.func_76128_c(ringCount * ringSpacing * 10.0),
				32, 192);
		float baseAlpha = MathHelper.func_76131_a(
				object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 0.72F, 0.05F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		int visualColor = object.client_data_5 != 0 ? object.client_data_5 : 0x8edfff;
		float red = ((visualColor >> 16) & 255) / 255.0F;
		float green = ((visualColor >> 8) & 255) / 255.0F;
		float blue = (visualColor & 255) / 255.0F;

		double rx = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks
				- RenderManager.field_78727_a.field_78730_l;
		// The 0.025 lift keeps the rings just above the ground surface.
		double ry = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				+ 0.025 - RenderManager.field_78727_a.field_78731_m;
		double rz = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks
				- RenderManager.field_78727_a.field_78728_n;

		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		try
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glDepthMask(false);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			for (int ring = availableRings; ring < ringCount; ++ring)
			{
				// Ring k sits at (k + 1) * spacing. With the default 2.5 that is 2.5, 5.0, 7.5 and
				// so on.
				double radius = (ring + 1) * ringSpacing;
				// The inner edge stops at zero, so a ring wider than twice its radius becomes a
				// disc instead of folding inward.
				double inner = Math.max(0.0, radius - ringWidth * 0.5);
				double outer = radius + ringWidth * 0.5;
				// The next ring to explode pulses faster once age reaches 80. The ring * 0.83 term
				// staggers each ring's phase.
				float pulse = 0.55F + 0.45F * MathHelper.func_76126_a(age *
						(ring == availableRings && age >= 80.0F ? 0.55F : 0.24F) + ring * 0.83F);
				float alpha = baseAlpha * (0.55F + pulse * 0.45F);
				tessellator.func_78369_a(red, green, blue, alpha);
				for (int i = 0; i < segmentCount; ++i)
				{
					double angle0 = Math.PI * 2.0 * i / segmentCount;
					double angle1 = Math.PI * 2.0 * (i + 1) / segmentCount;
					double cos0 = Math.cos(angle0);
					double sin0 = Math.sin(angle0);
					double cos1 = Math.cos(angle1);
					double sin1 = Math.sin(angle1);
					tessellator.func_78377_a(rx + cos0 * inner, ry, rz + sin0 * inner);
					tessellator.func_78377_a(rx + cos0 * outer, ry, rz + sin0 * outer);
					tessellator.func_78377_a(rx + cos1 * outer, ry, rz + sin1 * outer);
					tessellator.func_78377_a(rx + cos1 * inner, ry, rz + sin1 * inner);
				}
			}
			tessellator.func_78381_a();
		}
		finally
		{
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	private static final ResourceLocation POISON_GRASS_TEXTURE =
			new ResourceLocation("manametalmod", "textures/magic/tallgrass.png");

	public static void renderPoisonGrass(EntityMagicObject object, float partialTicks)
	{
		// Growth follows time rather than the tick count plus partialTicks used by the other
		// effects.
		float age = object.time;
		double maxRadius = MathHelper.func_151237_a(
				object.data1 > 0 ? object.data1 : 12.0, 1.0, 32.0);
		int spreadTicks = MathHelper.func_76125_a(
				object.data2 > 0 ? object.data2 : 100, 1, 1200);
		// For example, with the default 100 ticks and a 12 radius, time 50 gives a radius of 6.
		double progress = MathHelper.func_151237_a(age / spreadTicks, 0.0, 1.0);
		double currentRadius = maxRadius * progress;
		double growVariation = MathHelper.func_151237_a(
				object.data5 > 0 ? object.data5 / 100.0 : 1.5, 0.0, 6.0);
		// This is at least 1, so the block around the origin is scanned even at age 0.
		int radiusInt = Math.max(1, MathHelper.func_76143_f(currentRadius));
		int originX = MathHelper.func_76128_c(object.field_70165_t);
		int originZ = MathHelper.func_76128_c(object.field_70161_v);
		int visualColor = object.client_data_4 != 0 ? object.client_data_4 : 0xffffff;
		float red = ((visualColor >> 16) & 255) / 255.0F;
		float green = ((visualColor >> 8) & 255) / 255.0F;
		float blue = (visualColor & 255) / 255.0F;
		float alpha = MathHelper.func_76131_a(
				object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 1.0F, 0.05F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		double camX = RenderManager.field_78727_a.field_78730_l;
		double camY = RenderManager.field_78727_a.field_78731_m;
		double camZ = RenderManager.field_78727_a.field_78728_n;

		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_DEPTH_BUFFER_BIT
				| GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_TEXTURE_BIT);
		try
		{
			Minecraft.func_71410_x().func_110434_K().func_110577_a(POISON_GRASS_TEXTURE);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDepthMask(false);

			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			for (int x = -radiusInt; x <= radiusInt; ++x)
			{
				for (int z = -radiusInt; z <= radiusInt; ++z)
				{
					double gridX = originX + x + 0.5;
					double gridZ = originZ + z + 0.5;
					double dx = gridX - object.field_70165_t;
					double dz = gridZ - object.field_70161_v;
					// The seed comes only from the cell's offset, so each cell keeps the same
					// height and tint from frame to frame.
					int seed = x * 7349 + z * 9151;
					double grow = object.getEffectVariation(seed, 203);
					// The seeded extra distance makes the spreading edge ragged instead of a clean
					// circle. 0.5625 is 0.75², so the cell under the centre is always drawn.
					double cellDistance = Math.sqrt(dx * dx + dz * dz) + grow * growVariation;
					// Cells past the spread radius are skipped, except the one at the centre.
					if (cellDistance > currentRadius && dx * dx + dz * dz > 0.5625)
					{
						continue;
					}
					double groundY = object.getIcicleGroundY(gridX, gridZ);
					if (Double.isNaN(groundY))
					{
						continue;
					}
					float variation = 0.86F + (float) grow * 0.14F;
					tessellator.func_78369_a(red * variation, green * variation, blue * variation,
							alpha * (0.88F + (float) grow * 0.12F));
					double y = groundY + 0.015 - camY;
					double grassHeight = MathHelper.func_151237_a(
							object.client_data_2 > 0 ? object.client_data_2 / 100.0 : 1.0, 0.2, 3.0)
							* (0.80 + grow * 0.40);
					double cx = gridX - camX;
					double cz = gridZ - camZ;

					float u0 = 0.0F;
					float u1 = 1.0F;
					float v0 = 1.0F;
					float v1 = 0.0F;
					// Two diagonal quads cross in an X. v runs from 1 at the base to 0 at the top
					// so the texture stands upright.
					tessellator.func_78374_a(cx - 0.5, y, cz - 0.5, u0, v0);
					tessellator.func_78374_a(cx + 0.5, y, cz + 0.5, u1, v0);
					tessellator.func_78374_a(cx + 0.5, y + grassHeight, cz + 0.5, u1, v1);
					tessellator.func_78374_a(cx - 0.5, y + grassHeight, cz - 0.5, u0, v1);

					tessellator.func_78374_a(cx - 0.5, y, cz + 0.5, 0.0F, 1.0F);
					tessellator.func_78374_a(cx + 0.5, y, cz - 0.5, 1.0F, 1.0F);
					tessellator.func_78374_a(cx + 0.5, y + grassHeight, cz - 0.5, 1.0F, 0.0F);
					tessellator.func_78374_a(cx - 0.5, y + grassHeight, cz + 0.5, 0.0F, 0.0F);
				}
			}
			tessellator.func_78381_a();
		}
		finally
		{
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

}
