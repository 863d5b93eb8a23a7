package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * Every method sets its own GL state inside a pushed attribute block and restores it in finally,
 * so a failure while drawing does not leave blending or depth state changed.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {

	public static final ResourceLocation texture171 = new ResourceLocation("manametalmod", "textures/magic/timerune.png");
	public static final ResourceLocation texture184 = new ResourceLocation("manametalmod", "textures/magic/iceblock.png");
	public static final ResourceLocation texture155_1 = new ResourceLocation("manametalmod", "textures/magic/SuperGravityBallOuter.png");

	/**
	 * 蔓延冰川：在实体脚下铺出一块慢慢扩大的冰面，每个方块的色调与边缘略有随机变化。
	 */
	public static void renderSpreadingGlacier(EntityMagicObject magicObject, float partialTick) {
		float age = magicObject.field_70173_aa + partialTick;
		double maxRadiusBlocks = MathHelper.func_151237_a(magicObject.data1 > 0 ? magicObject.data1 : 12.0D, 1.0D,
				32.0D);
		int expandTicks = MathHelper.func_76125_a(magicObject.data2 > 0 ? magicObject.data2 : 100, 1, 1200);
		// The radius grows linearly, then holds. With the defaults of 12 blocks over 100 ticks it
		// is 6 blocks at tick 50.
		double currentRadiusBlocks = maxRadiusBlocks
				* MathHelper.func_151237_a(age / expandTicks, 0.0D, 1.0D);
		double irregularity = MathHelper.func_151237_a(magicObject.data5 > 0 ? magicObject.data5 / 100.0D : 1.5D, 0.0D,
				6.0D);
		// This is the ceiling of the current radius, never below 1. The grid is (2r+1)² cells, up
		// to 65 × 65 at the 32-block cap.
		int searchRadius = Math.max(1, MathHelper.func_76143_f(currentRadiusBlocks));
		int centerX = MathHelper.func_76128_c(magicObject.field_70165_t);
		int centerZ = MathHelper.func_76128_c(magicObject.field_70161_v);
		// A colour of 0 falls back to the default, so pure black cannot be chosen.
		int rgb = magicObject.client_data_4 != 0 ? magicObject.client_data_4 : 0xBDEEFF;
		float red = ((rgb >> 16) & 0xFF) / 255.0F;
		float green = ((rgb >> 8) & 0xFF) / 255.0F;
		float blue = (rgb & 0xFF) / 255.0F;
		// The alpha is given in hundredths and clamped to 0.05..1 before the fade-out is applied.
		float alpha = MathHelper.func_76131_a(magicObject.client_data_1 > 0 ? magicObject.client_data_1 / 100.0F : 0.78F,
				0.05F, 1.0F) * getFadeOutAlpha(magicObject, 0.9F);
		double cameraX = RenderManager.field_78727_a.field_78730_l;
		double cameraY = RenderManager.field_78727_a.field_78731_m;
		double cameraZ = RenderManager.field_78727_a.field_78728_n;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture184);
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);
		try {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDepthMask(true);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();

			for (int localX = -searchRadius; localX <= searchRadius; ++localX) {
				for (int localZ = -searchRadius; localZ <= searchRadius; ++localZ) {
					double blockCenterX = centerX + localX + 0.5D;
					double blockCenterZ = centerZ + localZ + 0.5D;
					double rawDx = blockCenterX - magicObject.field_70165_t;
					double rawDz = blockCenterZ - magicObject.field_70161_v;
					// The seed uses offsets from the entity's block, so each cell keeps the same
					// variation while the entity stays in that block.
					int blockSeed = localX * 7349 + localZ * 9151;
					double variation = magicObject.getEffectVariation(blockSeed, 184);
					double effectiveDistance = Math.sqrt(rawDx * rawDx + rawDz * rawDz) + variation * irregularity;
					// 紧贴中心的方块始终绘制，其余方块按带随机偏移的距离判断冰面是否已蔓延到
					if (effectiveDistance > currentRadiusBlocks && rawDx * rawDx + rawDz * rawDz > 0.5625D) {
						continue;
					}
					// A NaN ground height means the cell is skipped rather than drawn.
					double groundY = magicObject.getIcicleGroundY(blockCenterX, blockCenterZ);
					if (Double.isNaN(groundY)) {
						continue;
					}
					float tone = 0.86F + (float) variation * 0.14F;
					tessellator.func_78369_a(red * tone, green * tone, blue * tone, alpha * (0.88F + (float) variation * 0.12F));
					// The ice sits 0.06 above the ground so it does not z-fight with the block
					// top.
					double blockY = groundY + 0.06D - cameraY;
					tessellator.func_78374_a(blockCenterX - 0.5D - cameraX, blockY, blockCenterZ - 0.5D - cameraZ, 0.0D,
							0.0D);
					tessellator.func_78374_a(blockCenterX - 0.5D - cameraX, blockY, blockCenterZ + 0.5D - cameraZ, 0.0D,
							1.0D);
					tessellator.func_78374_a(blockCenterX + 0.5D - cameraX, blockY, blockCenterZ + 0.5D - cameraZ, 1.0D,
							1.0D);
					tessellator.func_78374_a(blockCenterX + 0.5D - cameraX, blockY, blockCenterZ - 0.5D - cameraZ, 1.0D,
							0.0D);
				}
			}

			tessellator.func_78381_a();
		} finally {
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/** 发射泉：在玩家身后随机位置绘制朝向视线的符文，随每个发射周期淡入淡出。 */
	public static void renderProjectileGenerator(EntityMagicObject magicObject, float partialTick) {
		EntityLivingBase ownerPlayer = magicObject.playerClient;
		if (!magicObject.moveToPlayer || ownerPlayer == null || ownerPlayer.field_70128_L) {
			return;
		}
		int interval = MathHelper.func_76125_a(magicObject.data1 > 0 ? magicObject.data1 : 30, 2, 1200);
		// The upper bound is interval - 1, so a cycle always has at least one hidden tick. The
		// interval's minimum of 2 keeps this bound at 1 or more.
		int duration = MathHelper.func_76125_a(magicObject.data2 > 0 ? magicObject.data2 : 12, 1, interval - 1);
		// Subtracting 1 makes tick 1 start cycle 0. At time 0 the remainder on the next line is
		// -1, so the Math.max there clamps the position in the cycle to 0.
		int cycleIndex = Math.max(0, (magicObject.time - 1) / interval);
		float tickInCycle = Math.max(0.0F, (magicObject.time - 1) % interval + partialTick);
		// The rune shows only in the first duration + 1 ticks of each cycle. With interval 30 and
		// duration 12 it is drawn for cycle ticks 0 to 13 and hidden for the rest.
		if (tickInCycle > duration + 1.0F) {
			return;
		}
		float smoothYaw = ownerPlayer.field_70758_at
				+ MathHelper.func_76142_g(ownerPlayer.field_70759_as - ownerPlayer.field_70758_at) * partialTick;
		float smoothPitch = ownerPlayer.field_70127_C
				+ (ownerPlayer.field_70125_A - ownerPlayer.field_70127_C) * partialTick;
		double yawRadians = Math.toRadians(smoothYaw);
		double pitchRadians = Math.toRadians(smoothPitch);
		double cosPitch = Math.cos(pitchRadians);
		double forwardX = -Math.sin(yawRadians) * cosPitch;
		double forwardY = -Math.sin(pitchRadians);
		double forwardZ = Math.cos(yawRadians) * cosPitch;
		// The horizontal forward vector ignores pitch, so looking up or down does not move the
		// rune out of its place behind the player. Only the facing of the quad uses the full
		// forward vector.
		double horizontalForwardX = -Math.sin(yawRadians);
		double horizontalForwardZ = Math.cos(yawRadians);
		double rightX = Math.cos(yawRadians);
		double rightZ = Math.sin(yawRadians);
		// The back distance is scaled by 0.75 plus half a variation keyed by the cycle index. Each
		// cycle therefore picks its own distance, side, lateral offset and height.
		double defaultBack = 0.75D + magicObject.getEffectVariation(cycleIndex, 185) * 0.5D;
		double backDistance = MathHelper.func_151237_a(magicObject.data4 > 0 ? magicObject.data4 / 100.0D : 2.5D, 0.5D,
				12.0D) * defaultBack;
		double offsetRange = MathHelper.func_151237_a(magicObject.data5 > 0 ? magicObject.data5 / 100.0D : 1.5D, 0.0D,
				8.0D);
		double side = magicObject.getEffectVariation(cycleIndex, 186) < 0.5F ? -1.0D : 1.0D;
		// The side offset is at least one block. Half the player's width plus 0.75 clears the
		// body; a width of 0.6 gives 1.05.
		double baseOffset = Math.max(1.0D, ownerPlayer.field_70130_N * 0.5D + 0.75D);
		double lateralOffset = side * (baseOffset + magicObject.getEffectVariation(cycleIndex, 187) * offsetRange);
		double liftRange = MathHelper.func_151237_a(magicObject.client_data_3 > 0 ? magicObject.client_data_3 / 100.0D : 2.0D, 0.0D, 8.0D);
		double playerX = ownerPlayer.field_70169_q + (ownerPlayer.field_70165_t - ownerPlayer.field_70169_q) * partialTick;
		double playerY = ownerPlayer.field_70167_r + (ownerPlayer.field_70163_u - ownerPlayer.field_70167_r) * partialTick;
		double playerZ = ownerPlayer.field_70166_s + (ownerPlayer.field_70161_v - ownerPlayer.field_70166_s) * partialTick;
		double runeX = playerX - horizontalForwardX * backDistance + rightX * lateralOffset;
		double runeY = playerY + ownerPlayer.field_70131_O * 0.55D + 0.35D + magicObject.getEffectVariation(cycleIndex, 188) * liftRange;
		double runeZ = playerZ - horizontalForwardZ * backDistance + rightZ * lateralOffset;
		float charge = MathHelper.func_76131_a(tickInCycle / Math.max(1.0F, duration), 0.0F, 1.0F);
		float radius = MathHelper.func_76131_a(magicObject.client_data_1 > 0 ? magicObject.client_data_1 / 100.0F : 1.5F, 0.1F, 8.0F) * (0.35F + charge * 0.65F);
		float spinSpeed = magicObject.client_data_2 != 0 ? magicObject.client_data_2 / 100.0F : 6.0F;
		int rgb = magicObject.client_data_4 != 0 ? magicObject.client_data_4 : 0xBDEEFF;
		float red = ((rgb >> 16) & 0xFF) / 255.0F;
		float green = ((rgb >> 8) & 0xFF) / 255.0F;
		float blue = (rgb & 0xFF) / 255.0F;
		float alpha = MathHelper.func_76131_a(magicObject.client_data_5 > 0 ? magicObject.client_data_5 / 100.0F : 0.88F, 0.05F, 1.0F);
		// The charge pulse is 0.42 + 0.58·sin(charge·π). It is full at mid-charge and 0.42 at both
		// ends, including the extra tick after the charge clamps to 1.
		alpha *= (0.42F + 0.58F * MathHelper.func_76126_a(charge * (float) Math.PI)) * getFadeOutAlpha(magicObject, 0.9F);
		// The lightmap coordinates are not covered by glPushAttrib. They are saved here and set
		// back in finally after the full-bright 240/240 override.
		float previousBrightnessX = OpenGlHelper.lastBrightnessX;
		float previousBrightnessY = OpenGlHelper.lastBrightnessY;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture171);
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		try {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			// This is an additive glow with depth writes off, so the rune brightens whatever is
			// behind it without hiding later transparent geometry.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78369_a(red, green, blue, alpha);
			double halfSize = radius * 0.5D;
			float spinDegrees = (magicObject.field_70173_aa + partialTick) * spinSpeed;
			addLaserPlaneQuadFacing(tessellator, runeX, runeY, runeZ, forwardX, forwardY, forwardZ, halfSize,
					spinDegrees);
			tessellator.func_78381_a();
		} finally {
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, previousBrightnessX, previousBrightnessY);
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/** 上升之环：在地面绘制旋转符文，并在环内绘制不断上升的光球。 */
	public static void renderUpdraftCircle(EntityMagicObject magicObject, float partialTick) {
		float rawAge = magicObject.field_70173_aa + partialTick;
		double anchorX = magicObject.field_70169_q + (magicObject.field_70165_t - magicObject.field_70169_q) * partialTick;
		double anchorY = magicObject.field_70167_r + (magicObject.field_70163_u - magicObject.field_70167_r) * partialTick;
		double anchorZ = magicObject.field_70166_s + (magicObject.field_70161_v - magicObject.field_70166_s) * partialTick;
		// Unlike most settings, data1 and data3 are read directly in blocks, not in hundredths.
		float radius = MathHelper.func_76131_a(magicObject.data1 > 0 ? magicObject.data1 : 4.0F, 0.25F, 64.0F);
		float height = MathHelper.func_76131_a(magicObject.data3 > 0 ? magicObject.data3 : 12.0F, 0.5F, 128.0F);
		// Any non-zero value is used, so a negative value spins the rune the other way. The same
		// holds for spinSpeed and flickerSpeed.
		float rotationSpeed = magicObject.client_data_1 != 0 ? magicObject.client_data_1 / 100.0F : 2.5F;
		float runeAlpha = MathHelper.func_76131_a(magicObject.client_data_2 > 0 ? magicObject.client_data_2 / 100.0F : 0.78F, 0.05F, 1.0F) * getFadeOutAlpha(magicObject, 0.9F);
		int particleCount = MathHelper.func_76125_a(magicObject.client_data_3 > 0 ? magicObject.client_data_3 : 24, 1, 96);
		float particleSize = MathHelper.func_76131_a(magicObject.client_data_4 > 0 ? magicObject.client_data_4 / 100.0F : 0.45F, 0.05F, 4.0F);
		float riseSpeed = MathHelper.func_76131_a(magicObject.client_data_5 > 0 ? magicObject.client_data_5 / 100.0F : 0.12F, 0.01F, 2.0F);
		float previousBrightnessX = OpenGlHelper.lastBrightnessX;
		float previousBrightnessY = OpenGlHelper.lastBrightnessY;
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		try {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture171);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78369_a(0.72F, 0.94F, 1.0F, runeAlpha);
			double angleRadians = Math.toRadians(rawAge * rotationSpeed);
			// The four corners form a square of side 2·radius rotated by the angle. Its corners
			// lie radius·√2 from the centre, so the square encloses the circle of that radius.
			double runeHalfWidth = radius * Math.cos(angleRadians);
			double runeHalfDepth = radius * Math.sin(angleRadians);
			double renderX = anchorX - RenderManager.field_78727_a.field_78730_l;
			double renderY = anchorY + 0.035D - RenderManager.field_78727_a.field_78731_m;
			double renderZ = anchorZ - RenderManager.field_78727_a.field_78728_n;
			tessellator.func_78374_a(renderX - runeHalfWidth + runeHalfDepth, renderY, renderZ - runeHalfDepth - runeHalfWidth, 0.0D, 0.0D);
			tessellator.func_78374_a(renderX - runeHalfWidth - runeHalfDepth, renderY, renderZ - runeHalfDepth + runeHalfWidth, 0.0D, 1.0D);
			tessellator.func_78374_a(renderX + runeHalfWidth - runeHalfDepth, renderY, renderZ + runeHalfDepth + runeHalfWidth, 1.0D, 1.0D);
			tessellator.func_78374_a(renderX + runeHalfWidth + runeHalfDepth, renderY, renderZ + runeHalfDepth - runeHalfWidth, 1.0D, 0.0D);
			tessellator.func_78381_a();
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
			double yaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
			double pitch = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
			// The right and up vectors come from the render manager's view yaw and pitch, so each
			// orb is a quad facing the camera.
			double rightX = Math.cos(yaw);
			double rightZ = Math.sin(yaw);
			double upX = -Math.sin(yaw) * Math.sin(pitch);
			double upY = Math.cos(pitch);
			double upZ = Math.cos(yaw) * Math.sin(pitch);
			tessellator.func_78382_b();
			for (int index = 0; index < particleCount; ++index) {
				double radiusRandom = magicObject.getEffectVariation(index, 186);
				double phaseRandom = magicObject.getEffectVariation(index, 187);
				double speedRandom = magicObject.getEffectVariation(index, 188);
				// The square root spreads uniform draws evenly over the disc's area instead of
				// bunching them at the centre. The 0.92 factor keeps orbs inside the rune.
				double particleRadius = radius * Math.sqrt(radiusRandom) * 0.92D;
				double particleAngle = phaseRandom * Math.PI * 2.0D + rawAge * (0.018D + speedRandom * 0.012D);
				// The modulo wraps orbs back to the bottom. The speedRandom·height term staggers
				// their starting heights.
				double particleHeight = (speedRandom * height + rawAge * riseSpeed) % height;
				double particleX = anchorX + Math.cos(particleAngle) * particleRadius
						- RenderManager.field_78727_a.field_78730_l;
				double particleY = anchorY + 0.10D + particleHeight
						- RenderManager.field_78727_a.field_78731_m;
				double particleZ = anchorZ + Math.sin(particleAngle) * particleRadius
						- RenderManager.field_78727_a.field_78728_n;
				double halfSize = particleSize * (0.65D + radiusRandom * 0.55D) * 0.5D;
				// Orbs fade in over the lowest 12% of the column and out over the top 16%. At a
				// height of 12 they are fully opaque from 1.44 to 10.08.
				float endFade = (float) Math.min(1.0D,
						Math.min(particleHeight / Math.max(0.01D, height * 0.12D),
								(height - particleHeight) / Math.max(0.01D, height * 0.16D)));
				tessellator.func_78369_a(0.78F, 0.96F, 1.0F,
						runeAlpha * MathHelper.func_76131_a(endFade, 0.0F, 1.0F));
				tessellator.func_78374_a(particleX - rightX * halfSize - upX * halfSize, particleY - upY * halfSize,
						particleZ - rightZ * halfSize - upZ * halfSize, 0.0D, 1.0D);
				tessellator.func_78374_a(particleX + rightX * halfSize - upX * halfSize, particleY - upY * halfSize,
						particleZ + rightZ * halfSize - upZ * halfSize, 1.0D, 1.0D);
				tessellator.func_78374_a(particleX + rightX * halfSize + upX * halfSize, particleY + upY * halfSize,
						particleZ + rightZ * halfSize + upZ * halfSize, 1.0D, 0.0D);
				tessellator.func_78374_a(particleX - rightX * halfSize + upX * halfSize, particleY + upY * halfSize,
						particleZ - rightZ * halfSize + upZ * halfSize, 0.0D, 0.0D);
			}
			tessellator.func_78381_a();
		} finally {
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, previousBrightnessX, previousBrightnessY);
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/** 暗流笼光柱：沿一条直线排列的暗色光柱，随寿命从实体位置移向 offset 位置。 */
	public static void renderDarkTideCage(EntityMagicObject magicObject, float partialTick) {
		float age = magicObject.field_70173_aa + partialTick;
		// The floor of 1 keeps the progress division finite when life is 0 or negative.
		float duration = Math.max(1.0F, magicObject.life);
		float progress = MathHelper.func_76131_a(age / duration, 0.0F, 1.0F);
		int beamCount = MathHelper.func_76125_a(magicObject.data1 > 0 ? magicObject.data1 : 9, 1, 64);
		double spacing = MathHelper.func_151237_a(magicObject.data2 > 0 ? magicObject.data2 / 100.0D : 1.5D, 0.1D, 16.0D);
		double angle = Math.toRadians(magicObject.data3);
		double directionX = Math.cos(angle);
		double directionZ = Math.sin(angle);
		double radius = MathHelper.func_151237_a(magicObject.data4 > 0 ? magicObject.data4 / 100.0D : 0.35D, 0.05D, 4.0D);
		double height = MathHelper.func_151237_a(magicObject.client_data_1 > 0 ? magicObject.client_data_1 / 100.0D : 8.0D, 0.25D, 64.0D);
		int sides = MathHelper.func_76125_a(magicObject.client_data_2 > 0 ? magicObject.client_data_2 : 12, 6, 32);
		float alpha = MathHelper.func_76131_a(magicObject.client_data_3 > 0 ? magicObject.client_data_3 / 100.0F : 0.72F, 0.05F, 1.0F);
		float flickerSpeed = magicObject.client_data_4 != 0 ? magicObject.client_data_4 / 100.0F : 0.42F;
		float coreDarkness = MathHelper.func_76131_a(magicObject.client_data_5 > 0 ? magicObject.client_data_5 / 100.0F : 0.025F, 0.0F, 0.20F);
		float fade = getFadeOutAlpha(magicObject, 0.9F);
		// The column moves by linear interpolation from the entity's position toward offsetX/Y/Z,
		// reaching it when age equals life.
		double centerX = magicObject.field_70165_t + (magicObject.offsetX - magicObject.field_70165_t) * progress
				- RenderManager.field_78727_a.field_78730_l;
		double centerY = magicObject.field_70163_u + (magicObject.offsetY - magicObject.field_70163_u) * progress
				- RenderManager.field_78727_a.field_78731_m;
		double centerZ = magicObject.field_70161_v + (magicObject.offsetZ - magicObject.field_70161_v) * progress
				- RenderManager.field_78727_a.field_78728_n;
		// This centres the row on the moving point. Nine beams at 1.5 spacing sit at offsets -6 to
		// +6.
		double startOffset = -(beamCount - 1) * spacing * 0.5D;
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		try {
			// Texturing is off, so the beams are flat colour from the tessellator.
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDepthMask(false);

			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			for (int beam = 0; beam < beamCount; ++beam) {
				double lineOffset = startOffset + beam * spacing;
				double beamX = centerX + directionX * lineOffset;
				double beamZ = centerZ + directionZ * lineOffset;
				// Each beam gets a fixed phase step of 1.731 so the beams do not flicker in
				// unison.
				float flicker = 0.72F + 0.28F * MathHelper.func_76126_a(age * flickerSpeed + beam * 1.731F);
				float beamAlpha = alpha * flicker * fade;
				for (int side = 0; side < sides; ++side) {
					// For the last side angle1 is 2π, which meets the first side's angle0 and
					// closes the tube.
					double angle0 = Math.PI * 2.0D * side / sides;
					double angle1 = Math.PI * 2.0D * (side + 1) / sides;
					double x0 = Math.cos(angle0);
					double z0 = Math.sin(angle0);
					double x1 = Math.cos(angle1);
					double z1 = Math.sin(angle1);

					// Each side draws a faint outer shell at 1.85 times the radius with 28% alpha,
					// then the darker core.
					double outerRadius = radius * 1.85D;
					tessellator.func_78369_a(coreDarkness * 1.6F, coreDarkness * 0.35F, coreDarkness * 2.1F, beamAlpha * 0.28F);
					tessellator.func_78377_a(beamX + x0 * outerRadius, centerY, beamZ + z0 * outerRadius);
					tessellator.func_78377_a(beamX + x1 * outerRadius, centerY, beamZ + z1 * outerRadius);
					tessellator.func_78377_a(beamX + x1 * outerRadius, centerY + height, beamZ + z1 * outerRadius);
					tessellator.func_78377_a(beamX + x0 * outerRadius, centerY + height, beamZ + z0 * outerRadius);

					tessellator.func_78369_a(coreDarkness * 0.2F, 0.0F, coreDarkness * 0.35F, beamAlpha);
					tessellator.func_78377_a(beamX + x0 * radius, centerY, beamZ + z0 * radius);
					tessellator.func_78377_a(beamX + x1 * radius, centerY, beamZ + z1 * radius);
					tessellator.func_78377_a(beamX + x1 * radius, centerY + height, beamZ + z1 * radius);
					tessellator.func_78377_a(beamX + x0 * radius, centerY + height, beamZ + z0 * radius);
				}
			}
			tessellator.func_78381_a();
		} finally {
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}
}
