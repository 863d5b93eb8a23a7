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
import project.studio.manametalmod.fx.matrix.LaserRender;
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * Client-only renderer whose static helpers draw magic effects for EntityMagicObject. Sizes read
 * from the entity are in hundredths, and a value of 0 or less selects the default.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {

    public static final ResourceLocation texture143_1 = new ResourceLocation("manametalmod",
            "textures/skill/MatrixBeamHit.png");
    public static final ResourceLocation texture171 = new ResourceLocation("manametalmod",
            "textures/magic/timerune.png");
    public static final ResourceLocation texture155_1 = new ResourceLocation("manametalmod",
            "textures/magic/SuperGravityBallOuter.png");
    public static final ResourceLocation texture177Beam = new ResourceLocation("manametalmod",
            "textures/magic/LaserBeam.png");
    public static final ResourceLocation texture177Ring = new ResourceLocation("manametalmod",
            "textures/magic/laserRing.png");

    /**
     * Maps a local point onto the horizontal basis (right, front), with y straight up, then
     * subtracts the render manager's position fields. The basis is not normalized here, so its
     * length scales x and z.
     */
    private static void addCycloneCrescentVertex(Tessellator tessellator, double centerX, double centerY,
            double centerZ, double right_horizontal_x, double right_horizontal_z, double front_horizontal_x,
            double front_horizontal_z, double x, double y, double z) {
        double worldX = centerX + right_horizontal_x * x + front_horizontal_x * z;
        double worldY = centerY + y;
        double worldZ = centerZ + right_horizontal_z * x + front_horizontal_z * z;

        tessellator.func_78377_a(
                worldX - RenderManager.field_78727_a.field_78730_l,
                worldY - RenderManager.field_78727_a.field_78731_m,
                worldZ - RenderManager.field_78727_a.field_78728_n);
    }

    private static void renderCycloneCylinderWave(double centerX, double centerY, double centerZ, float waveAge,
            float duration, float maxRadius, float height, float red, float green, float blue, float baseAlpha) {
        // Outside [0, duration] nothing is drawn, so a negative age holds a wave back until it
        // starts.
        if (waveAge < 0.0F || waveAge > duration) return;

        float rawProgress = MathHelper.func_76131_a(waveAge / duration, 0.0F, 1.0F);
        // Ease-out cubic: progress 0.5 gives a radius of 0.875 × maxRadius. Alpha =
        // sin(progress·π) peaks there and is 0 at both ends.
        float eased = 1.0F - (1.0F - rawProgress) * (1.0F - rawProgress) * (1.0F - rawProgress);
        float radius = maxRadius * eased;
        float alpha = (float) Math.sin(rawProgress * Math.PI) * baseAlpha;

        // Nearly invisible waves are skipped before any GL state is touched.
        if (radius <= 0.01F || alpha <= 0.001F) return;

        // All state changes sit between the push and the pop in finally, so an exception while
        // tessellating still restores blending, culling and depth writes.
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_CURRENT_BIT);

        try {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            // Culling is off so the inside of the open cylinder shows too.
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Depth writes are off so the translucent wall does not hide things drawn after it.
            GL11.glDepthMask(false);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78369_a(red, green, blue, alpha);

            double bottom = centerY - height * 0.5D - RenderManager.field_78727_a.field_78731_m;
            double top = centerY + height * 0.5D - RenderManager.field_78727_a.field_78731_m;
            // 64 segments give one quad per 5.625 degrees. Each pass adds four vertices to the
            // quad batch started above.
            int segments = 64;
            for (int i = 0; i < segments; i++) {
                double angle0 = Math.PI * 2.0D * (double) i / (double) segments;
                double angle1 = Math.PI * 2.0D * (double) (i + 1) / (double) segments;

                double x0 = centerX + Math.cos(angle0) * radius - RenderManager.field_78727_a.field_78730_l;
                double z0 = centerZ + Math.sin(angle0) * radius - RenderManager.field_78727_a.field_78728_n;
                double x1 = centerX + Math.cos(angle1) * radius - RenderManager.field_78727_a.field_78730_l;
                double z1 = centerZ + Math.sin(angle1) * radius - RenderManager.field_78727_a.field_78728_n;

                tessellator.func_78377_a(x0, bottom, z0);
                tessellator.func_78377_a(x1, bottom, z1);
                tessellator.func_78377_a(x1, top, z1);
                tessellator.func_78377_a(x0, top, z0);
            }

            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * Positions are interpolated between previous and current coordinates by partialTicks. The
     * source is raised by half of field_70131_O.
     */
    public static void renderChargingLaser(EntityMagicObject object, float partialTicks) {
        float ageTicks = object.field_70173_aa + partialTicks;
        float fadeAlpha = getFadeOutAlpha(object, 0.90F);

        double sourceX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double sourceY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
                + object.field_70131_O * 0.5D;
        double sourceZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;

        double directionLength = Math.sqrt(object.render_data_1 * object.render_data_1
                + object.render_data_2 * object.render_data_2 + object.render_data_3 * object.render_data_3);
        // A zero direction cannot be normalized, so nothing is drawn, not even the circle.
        if (directionLength < 1.0E-8D) return;

        double directionX = object.render_data_1 / directionLength;
        double directionY = object.render_data_2 / directionLength;
        double directionZ = object.render_data_3 / directionLength;
        // client_data values are hundredths, so 250 means 2.5. A value of 0 or less selects the
        // default 3.0.
        float circleSize = object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 3.0F;

        renderChargingLaserCircle(sourceX, sourceY, sourceZ, directionX, directionY, directionZ, circleSize, ageTicks,
                fadeAlpha);

        Vec3 end = object.getChargingLaserEnd();
        // Charging phase: for the first 100 ticks only the circle, the converging balls and the
        // aim line are drawn, and the method returns before the beam.
        if (ageTicks < 100.0F) {
            float progress = MathHelper.func_76131_a(ageTicks / 100.0F, 0.0F, 1.0F);
            renderChargingLaserBalls(object, sourceX, sourceY, sourceZ, ageTicks, progress);
            renderFreeAttackAimLaser(sourceX, sourceY, sourceZ, end.field_72450_a, end.field_72448_b, end.field_72449_c,
                    ageTicks, fadeAlpha);
            return;
        }

        double dx = end.field_72450_a - sourceX;
        double dy = end.field_72448_b - sourceY;
        double dz = end.field_72449_c - sourceZ;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length < 1.0E-6D) return;

        float halfWidth = object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 1.5F;
        // The pulse stays between 0.84 and 1.0 of halfWidth.
        float pulse = 0.92F + 0.08F * MathHelper.func_76126_a(ageTicks * 0.65F);

        // There are two passes. One is wider (1.2×), deeper red and fainter. The other is
        // narrower, pulsed, paler and more opaque, and its ageTicks terms have the opposite sign.
        LaserRender.renderRotatingLaser(texture177Beam, sourceX, sourceY, sourceZ, dx, dy, dz, length,
                halfWidth * 1.2F, 8, ageTicks * 4.0F, 1.0F, 0.10F, 0.10F, 0.52F * fadeAlpha, -ageTicks * 0.34F);
        LaserRender.renderRotatingLaser(texture177Beam, sourceX, sourceY, sourceZ, dx, dy, dz, length,
                halfWidth * pulse, 8, -ageTicks * 6.0F, 1.0F, 0.72F, 0.72F, 0.92F * fadeAlpha, -ageTicks * 0.55F);

        // This texture is bound for the two billboard orbs below; the rings bind their own
        // texture.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
        // hitSize is at least 1.5. The default halfWidth of 1.5 gives 3.6, drawn at 5.1.
        float hitSize = Math.max(1.5F, halfWidth * 2.4F);
        float hitRotation = ageTicks * 8.0F;
        renderBillboardOrb(sourceX, sourceY, sourceZ, hitSize + 1.5F, hitRotation, 1.0F, 0.55F, 0.55F, fadeAlpha);
        renderBillboardOrb(end.field_72450_a, end.field_72448_b, end.field_72449_c, hitSize + 1.5F, -hitRotation, 1.0F,
                0.55F, 0.55F, fadeAlpha);
        // Rings are placed along the normalized render_data direction over the source-to-end
        // distance; they match the drawn beam only while end lies on that direction.
        renderChargingLaserRings(object, sourceX, sourceY, sourceZ, directionX, directionY, directionZ, length,
                halfWidth, ageTicks, fadeAlpha);
    }

    private static void renderChargingLaserCircle(double centerX, double centerY, double centerZ, double forwardX,
            double forwardY, double forwardZ, float size, float ageTicks, float fadeAlpha) {
        if (size <= 0.0F) return;

        // The circle is moved 0.05 back along forward so it sits just behind the source.
        double offset = 0.05D;
        centerX -= forwardX * offset;
        centerY -= forwardY * offset;
        centerZ -= forwardZ * offset;

        // The lightmap values are saved and written back in finally because OpenGlHelper holds
        // them in its own fields, which glPopAttrib does not restore.
        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture171);

        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);

        try {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            // The alpha test drops only texels that are essentially fully transparent.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            // Additive blending makes overlapping glow brighter instead of covering it.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);

            // 240, 240 draws at full brightness whatever the surrounding light.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78369_a(1.0F, 0.35F, 0.35F, 0.85F * fadeAlpha);
            addLaserPlaneQuadFacing(tessellator, centerX, centerY, centerZ, forwardX, forwardY, forwardZ, size * 0.5D,
                    ageTicks * 1.8F);
            tessellator.func_78381_a();
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    private static void renderChargingLaserBalls(EntityMagicObject object, double centerX, double centerY,
            double centerZ, float ageTicks, float progress) {
        // The default is 40 balls, clamped to 1..72.
        int maxCount = MathHelper.func_76125_a(object.client_data_3 > 0 ? object.client_data_3 : 40, 1, 72);
        // The count grows with progress squared, starting from 3. For example, maxCount 40 at
        // progress 0.5 gives 3 + 10 = 13. The clamp keeps it within 1..maxCount.
        int count = MathHelper.func_76125_a(3 + MathHelper.func_76141_d(maxCount * progress * progress), 1, maxCount);
        float radius = object.data3 > 0 ? object.data3 / 100.0F : 8.0F;
        // Travel time shortens from 36 ticks to 6 as charging completes.
        float travelTicks = 36.0F - progress * 30.0F;

        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);

        try {
            // The camera-relative translation is undone by glPopMatrix in finally.
            GL11.glTranslated(centerX - RenderManager.field_78727_a.field_78730_l,
                    centerY - RenderManager.field_78727_a.field_78731_m,
                    centerZ - RenderManager.field_78727_a.field_78728_n);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glDepthMask(false);
            OpenGlHelper.func_148821_a(770, 1, 1, 0);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

            renderSuperGravityExplosionSmallBalls(ageTicks, count, radius, 0.55F, Math.max(5.0F, travelTicks),
                    (0.60F + progress * 0.35F) * getFadeOutAlpha(object, 0.90F), object.func_145782_y() * 73428767L + 177L);
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    private static void renderChargingLaserRings(EntityMagicObject object, double sourceX, double sourceY,
            double sourceZ, double directionX, double directionY, double directionZ, double length, float beamWidth,
            float ageTicks, float fadeAlpha) {
        // The ring count defaults to 10 and is clamped to 1..32. The size is in hundredths;
        // otherwise it is 2.2 × beam width.
        int count = MathHelper.func_76125_a(object.client_data_4 > 0 ? object.client_data_4 : 10, 1, 32);
        float size = object.client_data_5 > 0 ? object.client_data_5 / 100.0F : beamWidth * 2.2F;

        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture177Ring);

        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);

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

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();

            for (int i = 0; i < count; i++) {
                // Rings start evenly spaced by 1/count, drift 0.008 per tick and wrap at 1, so
                // each ring crosses the whole beam in 125 ticks. With 10 rings the spacing is 0.1
                // of the length.
                double progress = ((double) i / (double) count + ageTicks * 0.008D) % 1.0D;
                double distance = length * progress;
                double centerX = sourceX + directionX * distance;
                double centerY = sourceY + directionY * distance;
                double centerZ = sourceZ + directionZ * distance;
                // sin(progress·π) is 0 at both ends and 1 midway, so a ring grows from 0.8 to 1.0
                // of size and fades in and out instead of popping at the wrap.
                double half = size * (0.8D + 0.2D * Math.sin(progress * Math.PI));
                float alpha = (float) Math.sin(progress * Math.PI) * 0.85F * fadeAlpha;
                tessellator.func_78369_a(1.0F, 0.35F, 0.35F, alpha);
                // Each ring is turned 31 degrees further than the one before, so neighbouring
                // rings are not aligned.
                addLaserPlaneQuadFacing(tessellator, centerX, centerY, centerZ, directionX, directionY, directionZ,
                        half, ageTicks * 7.0F + i * 31.0F);
            }

            tessellator.func_78381_a();
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * Builds a square facing along forward. right is the horizontal perpendicular (-forwardZ, 0,
     * forwardX); when forward points straight up or down it has no length, so +X is used instead.
     * up = forward × right, which is unit length only when forward is normalized, as every caller
     * here passes it.
     */
    private static void addLaserPlaneQuadFacing(Tessellator tessellator, double centerX, double centerY, double centerZ,
            double forwardX, double forwardY, double forwardZ, double halfSize, float rotationDegrees) {
        double rightX = -forwardZ;
        double rightY = 0.0D;
        double rightZ = forwardX;
        double rightLength = Math.sqrt(rightX * rightX + rightZ * rightZ);
        if (rightLength < 1.0E-6D) {
            rightX = 1.0D;
            rightZ = 0.0D;
            rightLength = 1.0D;
        }
        rightX /= rightLength;
        rightZ /= rightLength;

        double upX = forwardY * rightZ - forwardZ * rightY;
        double upY = forwardZ * rightX - forwardX * rightZ;
        double upZ = forwardX * rightY - forwardY * rightX;

        double radians = Math.toRadians(rotationDegrees);
        double cosine = Math.cos(radians);
        double sine = Math.sin(radians);
        // Rotates the right/up pair by rotationDegrees within the plane, then scales both by
        // halfSize, so each side of the quad is 2 × halfSize long.
        double rotatedRightX = (rightX * cosine + upX * sine) * halfSize;
        double rotatedRightY = (rightY * cosine + upY * sine) * halfSize;
        double rotatedRightZ = (rightZ * cosine + upZ * sine) * halfSize;
        double rotatedUpX = (upX * cosine - rightX * sine) * halfSize;
        double rotatedUpY = (upY * cosine - rightY * sine) * halfSize;
        double rotatedUpZ = (upZ * cosine - rightZ * sine) * halfSize;

        addLaserPlaneQuad(tessellator, centerX, centerY, centerZ, rotatedRightX, rotatedRightY, rotatedRightZ,
                rotatedUpX, rotatedUpY, rotatedUpZ);
    }

    /**
     * Corners go in order around the quad, and the UVs cover the whole texture once. right and up
     * must already include the half size.
     */
    private static void addLaserPlaneQuad(Tessellator tessellator, double centerX, double centerY, double centerZ,
            double rightX, double rightY, double rightZ, double upX, double upY, double upZ) {
        double renderX = centerX - RenderManager.field_78727_a.field_78730_l;
        double renderY = centerY - RenderManager.field_78727_a.field_78731_m;
        double renderZ = centerZ - RenderManager.field_78727_a.field_78728_n;

        tessellator.func_78374_a(renderX - rightX - upX, renderY - rightY - upY, renderZ - rightZ - upZ, 0.0D, 1.0D);
        tessellator.func_78374_a(renderX + rightX - upX, renderY + rightY - upY, renderZ + rightZ - upZ, 1.0D, 1.0D);
        tessellator.func_78374_a(renderX + rightX + upX, renderY + rightY + upY, renderZ + rightZ + upZ, 1.0D, 0.0D);
        tessellator.func_78374_a(renderX - rightX + upX, renderY - rightY + upY, renderZ - rightZ + upZ, 0.0D, 0.0D);
    }

    // 变形效果：前 80tick 吸收球，之后三道白色圆柱波 + 一道放大的红色圆柱波，再加闪电
    public static void renderTransformationEffect(EntityMagicObject object, float partialTicks) {
        float ageTicks = object.field_70173_aa + partialTicks;
        float fadeAlpha = getFadeOutAlpha(object, 0.90F);
        double centerX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double centerY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
                + object.field_70131_O * 0.5D;
        double centerZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;

        // Absorbing balls play over the first 80 ticks; the waves below start at that point.
        float absorbProgress = MathHelper.func_76131_a(ageTicks / 80.0F, 0.0F, 1.0F);
        if (ageTicks < 80.0F) {
            renderTransformationAbsorbingBalls(object, centerX, centerY, centerZ, ageTicks, absorbProgress);
        }

        float waveRadius = object.data2 > 0 ? object.data2 / 100.0F : 10.0F;
        float waveHeight = object.data3 > 0 ? object.data3 / 100.0F : 4.0F;
        // Unlike the radius and height, client_data_3 here is a tick count, not hundredths, and it
        // is never below 4.
        float waveDuration = Math.max(4.0F, object.client_data_3 > 0 ? object.client_data_3 : 20.0F);

        // 三道白色波依次错开出现，最后一道为更大更久的红色波
        renderTransformationCylinderWave(centerX, centerY, centerZ, ageTicks - 80.0F, waveDuration, waveRadius,
                waveHeight, 1.0F, 1.0F, 1.0F, fadeAlpha);
        // With the default duration of 20 ticks and waves 12 ticks apart, consecutive white waves
        // overlap.
        renderTransformationCylinderWave(centerX, centerY, centerZ, ageTicks - 92.0F, waveDuration, waveRadius,
                waveHeight, 1.0F, 1.0F, 1.0F, fadeAlpha);
        renderTransformationCylinderWave(centerX, centerY, centerZ, ageTicks - 104.0F, waveDuration, waveRadius,
                waveHeight, 1.0F, 1.0F, 1.0F, fadeAlpha);
        // The red wave starts at tick 120 and by default runs 25 ticks at 1.2× radius and 1.25×
        // height.
        renderTransformationCylinderWave(centerX, centerY, centerZ, ageTicks - 120.0F, waveDuration * 1.25F,
                waveRadius * 1.20F, waveHeight * 1.25F, 1.0F, 0.05F, 0.05F, fadeAlpha);

        renderTransformationLightning(object, centerX, centerY, centerZ, ageTicks);
    }

    private static void renderTransformationAbsorbingBalls(EntityMagicObject object, double centerX, double centerY,
            double centerZ, float ageTicks, float progress) {
        int maxCount = MathHelper.func_76125_a(object.client_data_1 > 0 ? object.client_data_1 : 32, 1, 64);
        // This grows like the charging balls: the default maximum is 32, clamped to 1..64, and
        // travel time falls from 34 ticks to 7.
        int count = MathHelper.func_76125_a(3 + MathHelper.func_76141_d(maxCount * progress * progress), 1, maxCount);
        float radius = object.data1 > 0 ? object.data1 / 100.0F : 8.0F;
        float size = object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 0.5F;
        float travelTicks = 34.0F - progress * 27.0F;

        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);

        try {
            GL11.glTranslated(centerX - RenderManager.field_78727_a.field_78730_l,
                    centerY - RenderManager.field_78727_a.field_78731_m,
                    centerZ - RenderManager.field_78727_a.field_78728_n);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glDepthMask(false);
            OpenGlHelper.func_148821_a(770, 1, 1, 0);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

            renderSuperGravityExplosionSmallBalls(ageTicks, count, radius, size, Math.max(4.0F, travelTicks),
                    (0.55F + progress * 0.35F) * getFadeOutAlpha(object, 0.90F), object.func_145782_y() * 73428767L + 176L);
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

}
