package project.studio.manametalmod.renderer;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import java.util.Random;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.event.EventGUI;
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * Drawing code for transformation effects, magic missiles and icicle lines.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {

    /**
     * Reseeded before each bolt, so it gives repeatable shapes rather than fresh randomness.
     */
    public static final Random superGravityExplosionRandom = new Random();
    public static final ResourceLocation texture174 = new ResourceLocation("manametalmod", "textures/magic/icicle.png");
    public static final ResourceLocation texture155_1 = new ResourceLocation("manametalmod", "textures/magic/SuperGravityBallOuter.png");

    private static void renderTransformationCylinderWave(double centerX, double centerY, double centerZ,
        float waveAge, float duration, float maxR, float height,
        float red, float green, float blue, float fadeAlpha) {
        // A wave outside its lifetime or without size draws nothing.
        if (waveAge < 0.0F || waveAge > duration || maxR <= 0.0F || height <= 0.0F) return;
        float progress = MathHelper.func_76131_a(waveAge / duration, 0.0F, 1.0F);
        // Cubic ease-out: halfway through, the radius is already 87.5% of maxR.
        float widthEase = 1.0F - (1.0F - progress) * (1.0F - progress) * (1.0F - progress);
        float radius = maxR * widthEase;
        // Alpha follows a half sine, zero at the start and end and full at the midpoint.
        float widthFade = (float) Math.sin(progress * Math.PI);
        float alpha = widthFade * 0.82F * fadeAlpha;
        // A nearly invisible or pointlike ring is skipped.
        if (radius <= 0.01F || alpha <= 0.001F) return;

        // Saved attributes are popped in the finally block, restoring state even when drawing
        // throws.
        GL11.glPushAttrib(24833);
        try {
            GL11.glDisable(3553);
            GL11.glDisable(2896);
            GL11.glDisable(2884);
            GL11.glEnable(3042);
            // Additive blending with depth writes off, so overlapping glow brightens without
            // hiding what lies behind it.
            GL11.glBlendFunc(770, 1);
            GL11.glDepthMask(false);
            net.minecraft.client.renderer.Tessellator tessellator = net.minecraft.client.renderer.Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78369_a(red, green, blue, alpha);
            int segments = 48;
            double y0 = centerY - height * 0.5D - RenderManager.field_78727_a.field_78731_m;
            double y1 = centerY + height * 0.5D - RenderManager.field_78727_a.field_78731_m;
            // Each of the 48 segments is one wall quad from bottom to top, with no caps; culling
            // is off, so the inside shows too.
            for (int i = 0; i < segments; i++) {
                double a0 = Math.PI * 2.0D * i / segments;
                double a1 = Math.PI * 2.0D * (i + 1) / segments;
                double x0 = centerX + Math.cos(a0) * radius - RenderManager.field_78727_a.field_78730_l;
                double z0 = centerZ + Math.sin(a0) * radius - RenderManager.field_78727_a.field_78728_n;
                double x1 = centerX + Math.cos(a1) * radius - RenderManager.field_78727_a.field_78730_l;
                double z1 = centerZ + Math.sin(a1) * radius - RenderManager.field_78727_a.field_78728_n;
                tessellator.func_78377_a(x0, y0, z0);
                tessellator.func_78377_a(x1, y0, z1);
                tessellator.func_78377_a(x1, y1, z1);
                tessellator.func_78377_a(x0, y1, z0);
            }
            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    private static void renderTransformationLightning(EntityMagicObject object, double centerX, double centerY,
        double centerZ, float ageTicks) {
        // Unset values fall back to 3 bolts, clamped to 1 to 12, radius 7, a new shape every 3
        // ticks and thickness 0.06; radius and thickness are stored in hundredths.
        int boltCount = MathHelper.func_76125_a(object.data5 > 0 ? object.data5 : 3, 1, 12);
        float radius = object.data4 > 0 ? object.data4 / 100.0F : 7.0F;
        int refreshTicks = Math.max(1, object.client_data_4 > 0 ? object.client_data_4 : 3);
        float thickness = object.client_data_5 > 0 ? object.client_data_5 / 100.0F : 0.060F;
        float fadeAlpha = getFadeOutAlpha(object, 0.90F);
        // With refreshTicks 3, an age of 7.5 gives cycle 2, which holds until age 9.
        long cycle = MathHelper.func_76141_d(ageTicks / refreshTicks);
        Random random = superGravityExplosionRandom;

        GL11.glPushAttrib(24833);
        try {
            GL11.glDisable(3553);
            GL11.glDisable(2896);
            GL11.glDisable(2884);
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 1);
            GL11.glDepthMask(false);
            net.minecraft.client.renderer.Tessellator tessellator = net.minecraft.client.renderer.Tessellator.field_78398_a;
            tessellator.func_78382_b();
            for (int bolt = 0; bolt < boltCount; bolt++) {
                // The seed depends on entity id, bolt index and cycle, so every frame within one
                // cycle redraws identical bolts and the pattern only jumps when the cycle
                // advances.
                long seed = mixSuperGravityExplosionSeed(object.func_145782_y() * 918273645L + 176L, bolt, cycle);
                // The shared Random is reseeded before each bolt, so earlier use does not matter;
                // the draws here and in addTransformationLightning must keep their order or the
                // bolt shapes change.
                random.setSeed(seed);
                double angle = random.nextDouble() * Math.PI * 2.0D;
                // A uniform height in [-1, 1] with a uniform angle spreads bolt directions evenly
                // over the sphere; the max keeps the root argument non-negative.
                double y = random.nextDouble() * 2.0D - 1.0D;
                double xz = Math.sqrt(Math.max(0.0D, 1.0D - y * y));
                // Bolt length is 45% to 100% of the radius.
                double length = radius * (0.45D + random.nextDouble() * 0.55D);
                double endX = centerX + Math.cos(angle) * xz * length;
                double endY = centerY + y * length;
                double endZ = centerZ + Math.sin(angle) * xz * length;
                addTransformationLightning(tessellator, random, centerX, centerY, centerZ, endX, endY, endZ, thickness, fadeAlpha);
            }
            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    private static void addTransformationLightning(net.minecraft.client.renderer.Tessellator tessellator, Random random,
        double startX, double startY, double startZ, double endX, double endY, double endZ,
        float thickness, float fadeAlpha) {
        int segments = 6;
        double previousX = startX;
        double previousY = startY;
        double previousZ = startZ;
        for (int segment = 1; segment <= segments; segment++) {
            double progress = (double) segment / segments;
            double jitter = Math.sin(progress * Math.PI);
            double nextX = startX + (endX - startX) * progress;
            double nextY = startY + (endY - startY) * progress;
            double nextZ = startZ + (endZ - startZ) * progress;
            // The last point is not jittered so each bolt ends exactly on its endpoint; the sine
            // envelope keeps kinks small near both ends, with at most ±0.6 per axis at mid-bolt.
            if (segment < segments) {
                nextX += (random.nextDouble() - 0.5D) * jitter * 1.20D;
                nextY += (random.nextDouble() - 0.5D) * jitter * 1.20D;
                nextZ += (random.nextDouble() - 0.5D) * jitter * 1.20D;
            }

            // A wide, dim bluish glow at 1.8 times the thickness goes first, then a thin
            // near-white core at 0.65 times.
            addTransformationLightningCross(tessellator, previousX, previousY, previousZ, nextX, nextY, nextZ, thickness * 1.8F, 0.58F, 0.70F, 1.0F, 0.62F * fadeAlpha);
            addTransformationLightningCross(tessellator, previousX, previousY, previousZ, nextX, nextY, nextZ, thickness * 0.65F, 1.0F, 1.0F, 1.0F, 0.95F * fadeAlpha);
            previousX = nextX;
            previousY = nextY;
            previousZ = nextZ;
        }
    }

    private static void addTransformationLightningCross(net.minecraft.client.renderer.Tessellator tessellator,
        double x0, double y0, double z0, double x1, double y1, double z1,
        float thickness, float red, float green, float blue, float alpha) {
        // Positions are made relative to the render manager's view position, the same offset the
        // other effects subtract.
        double ax0 = x0 - RenderManager.field_78727_a.field_78730_l;
        double ay0 = y0 - RenderManager.field_78727_a.field_78731_m;
        double az0 = z0 - RenderManager.field_78727_a.field_78728_n;
        double ax1 = x1 - RenderManager.field_78727_a.field_78730_l;
        double ay1 = y1 - RenderManager.field_78727_a.field_78731_m;
        double az1 = z1 - RenderManager.field_78727_a.field_78728_n;
        tessellator.func_78369_a(red, green, blue, alpha);
        // Two quads, one widened along x and one along y, so a segment running along one of those
        // axes still shows through the other quad when its own collapses to a line.
        tessellator.func_78377_a(ax0 - thickness, ay0, az0);
        tessellator.func_78377_a(ax0 + thickness, ay0, az0);
        tessellator.func_78377_a(ax1 + thickness, ay1, az1);
        tessellator.func_78377_a(ax1 - thickness, ay1, az1);

        tessellator.func_78377_a(ax0, ay0 - thickness, az0);
        tessellator.func_78377_a(ax0, ay0 + thickness, az0);
        tessellator.func_78377_a(ax1, ay1 + thickness, az1);
        tessellator.func_78377_a(ax1, ay1 - thickness, az1);
    }

    public static void renderMagicMissile(EntityMagicObject object, float partialTicks) {
        if (object.time <= 0 || object.life <= 0) return;

        // Head progress runs 0 to 1 over life; time 1 with no partial tick gives 0. The life check
        // above keeps this division away from zero.
        float headProgress = MathHelper.func_76131_a((object.time - 1.0F + partialTicks) / object.life, 0.0F, 1.0F);
        // Colour is packed as 0xRRGGBB and bits above the low 24 are ignored; zero selects the
        // default.
        int color = object.client_data_1 != 0 ? object.client_data_1 : 0x9A6BFF;
        float red = ((color >> 16) & 255) / 255.0F;
        float green = ((color >> 8) & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;
        float width = object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 0.45F;
        float tailFraction = MathHelper.func_76131_a((object.client_data_3 > 0 ? object.client_data_3 : 35) / 100.0F, 0.02F, 1.0F);
        int segments = MathHelper.func_76125_a(object.client_data_4 > 0 ? object.client_data_4 : 20, 4, 64);
        float flashSpeed = object.client_data_5 != 0 ? object.client_data_5 / 100.0F : 0.45F;
        // Flash pulses between 0.62 and 1.0; a negative speed gives the same pulse because the
        // sine is taken as an absolute value.
        float flash = 0.62F + 0.38F * Math.abs(MathHelper.func_76126_a((object.field_70173_aa + partialTicks) * flashSpeed));
        float fadeAlpha = getFadeOutAlpha(object, 0.90F);
        // The tail clamps at 0, so early in flight the trail is shorter than tailFraction.
        float tailProgress = Math.max(0.0F, headProgress - tailFraction);

        renderMagicMissileRibbon(object, tailProgress, headProgress, segments, width * 1.8F, red, green, blue, 0.24F * flash * fadeAlpha);
        // Each channel moves 65% toward white: 0 becomes 0.65 and 1 stays 1.
        float coreRed = 0.65F + red * 0.35F;
        float coreGreen = 0.65F + green * 0.35F;
        float coreBlue = 0.65F + blue * 0.35F;
        renderMagicMissileRibbon(object, tailProgress, headProgress, segments, width * (0.55F + flash * 0.20F), coreRed, coreGreen, coreBlue, 0.90F * flash * fadeAlpha);
        renderMagicMissileHead(object, headProgress, width, flash, fadeAlpha);
    }

    private static void renderMagicMissileRibbon(EntityMagicObject object, float tailProgress, float headProgress,
        int segments, float width, float red, float green, float blue, float headAlpha) {
        // Nothing is drawn once the tail reaches the head, as at head progress 0.
        if (headProgress <= tailProgress || width <= 0.0F) return;

        Minecraft minecraft = Minecraft.func_71410_x();
        net.minecraft.entity.Entity camera = minecraft.field_71451_h;
        double cameraX = camera.field_70169_q + (camera.field_70165_t - camera.field_70169_q) * EventGUI.renderTickTime;
        double cameraY = camera.field_70167_r + (camera.field_70163_u - camera.field_70167_r) * EventGUI.renderTickTime;
        double cameraZ = camera.field_70166_s + (camera.field_70161_v - camera.field_70166_s) * EventGUI.renderTickTime;

        GL11.glPushAttrib(24833);
        try {
            GL11.glDisable(3553);
            GL11.glDisable(2896);
            GL11.glDisable(2884);
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 1);
            GL11.glDepthMask(false);
            // Smooth shading lets the per-vertex alpha fade across each quad instead of taking one
            // flat value; flat shading is set again in the finally block.
            GL11.glShadeModel(7425);

            net.minecraft.client.renderer.Tessellator tessellator = net.minecraft.client.renderer.Tessellator.field_78398_a;
            tessellator.func_78382_b();
            for (int segment = 0; segment < segments; segment++) {
                double factor0 = (double) segment / segments;
                double factor1 = (double) (segment + 1) / segments;
                double progress0 = tailProgress + (headProgress - tailProgress) * factor0;
                double progress1 = tailProgress + (headProgress - tailProgress) * factor1;
                double x0 = object.getMagicMissilePathX(progress0);
                double y0 = object.getMagicMissilePathY(progress0);
                double z0 = object.getMagicMissilePathZ(progress0);
                double x1 = object.getMagicMissilePathX(progress1);
                double y1 = object.getMagicMissilePathY(progress1);
                double z1 = object.getMagicMissilePathZ(progress1);
                double tx = x1 - x0;
                double ty = y1 - y0;
                double tz = z1 - z0;
                double mx = (x0 + x1) * 0.5D;
                double my = (y0 + y1) * 0.5D;
                double mz = (z0 + z1) * 0.5D;
                double vx = cameraX - mx;
                double vy = cameraY - my;
                double vz = cameraZ - mz;
                double tangentLength = Math.sqrt(tx * tx + ty * ty + tz * tz);
                // A zero-length segment has no direction; it is skipped, leaving a gap rather than
                // dividing by zero.
                if (tangentLength < 0.000001D) continue;
                tx /= tangentLength;
                ty /= tangentLength;
                tz /= tangentLength;

                // The side vector is the tangent crossed with the direction to the viewer, so this
                // strip turns its face toward the camera; the second strip built from it below
                // stays at right angles to the first.
                double rx = ty * vz - tz * vy;
                double ry = tz * vx - tx * vz;
                double rz = tx * vy - ty * vx;
                double rightLength = Math.sqrt(rx * rx + ry * ry + rz * rz);
                // When a segment points straight at or away from the viewer the cross product
                // vanishes, so fall back to the horizontal perpendicular (-tz, 0, tx), and to the
                // x axis if the segment is vertical as well.
                if (rightLength < 0.000001D) {
                    rx = -tz;
                    ry = 0.0D;
                    rz = tx;
                    rightLength = Math.sqrt(rx * rx + rz * rz);
                    if (rightLength < 0.000001D) {
                        rx = 1.0D;
                        rightLength = 1.0D;
                    }
                }
                rx /= rightLength;
                ry /= rightLength;
                rz /= rightLength;

                // The tangent crossed with the unit side vector gives a third axis at right angles
                // to both, already of unit length because both inputs are unit and perpendicular.
                double ux = ty * rz - tz * ry;
                double uy = tz * rx - tx * rz;
                double uz = tx * ry - ty * rx;
                // Half-width grows from 20% at the tail to full at the head, and alpha grows with
                // the square of the factor, so halfway along the trail has 25% of the head alpha.
                double halfWidth0 = width * (0.20D + factor0 * 0.80D);
                double halfWidth1 = width * (0.20D + factor1 * 0.80D);
                float alpha0 = headAlpha * (float) (factor0 * factor0);
                float alpha1 = headAlpha * (float) (factor1 * factor1);
                addMagicMissileRibbonQuad(tessellator, x0, y0, z0, x1, y1, z1, rx, ry, rz, halfWidth0, halfWidth1, red, green, blue, alpha0, alpha1);
                addMagicMissileRibbonQuad(tessellator, x0, y0, z0, x1, y1, z1, ux, uy, uz, halfWidth0, halfWidth1, red, green, blue, alpha0, alpha1);
            }
            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glShadeModel(7424);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    private static void addMagicMissileRibbonQuad(net.minecraft.client.renderer.Tessellator tessellator,
        double x0, double y0, double z0, double x1, double y1, double z1,
        double axisX, double axisY, double axisZ, double halfWidth0, double halfWidth1,
        float red, float green, float blue, float alpha0, float alpha1) {
        double cameraX = RenderManager.field_78727_a.field_78730_l;
        double cameraY = RenderManager.field_78727_a.field_78731_m;
        double cameraZ = RenderManager.field_78727_a.field_78728_n;
        tessellator.func_78369_a(red, green, blue, alpha0);
        tessellator.func_78377_a(x0 - cameraX - axisX * halfWidth0, y0 - cameraY - axisY * halfWidth0, z0 - cameraZ - axisZ * halfWidth0);
        tessellator.func_78377_a(x0 - cameraX + axisX * halfWidth0, y0 - cameraY + axisY * halfWidth0, z0 - cameraZ + axisZ * halfWidth0);
        tessellator.func_78369_a(red, green, blue, alpha1);
        tessellator.func_78377_a(x1 - cameraX + axisX * halfWidth1, y1 - cameraY + axisY * halfWidth1, z1 - cameraZ + axisZ * halfWidth1);
        tessellator.func_78377_a(x1 - cameraX - axisX * halfWidth1, y1 - cameraY - axisY * halfWidth1, z1 - cameraZ - axisZ * halfWidth1);
    }

    private static void renderMagicMissileHead(EntityMagicObject object, float headProgress,
        float width, float flash, float fadeAlpha) {
        double x = object.getMagicMissilePathX(headProgress) - RenderManager.field_78727_a.field_78730_l;
        double y = object.getMagicMissilePathY(headProgress) - RenderManager.field_78727_a.field_78731_m;
        double z = object.getMagicMissilePathZ(headProgress) - RenderManager.field_78727_a.field_78728_n;
        // At least 0.65, otherwise three times the width, then pulsed between 0.90 and 1.10 by
        // flash; width 0.45 gives 1.35 before the pulse.
        float size = Math.max(0.65F, width * 3.0F) * (0.90F + flash * 0.20F);
        GL11.glPushAttrib(24833);
        GL11.glPushMatrix();
        try {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
            GL11.glEnable(3553);
            GL11.glDisable(2896);
            GL11.glDisable(2884);
            GL11.glDisable(3008);
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 1);
            GL11.glDepthMask(false);
            GL11.glTranslated(x, y, z);
            // Translate, then face the camera, then spin 7 degrees per tick about the view axis,
            // so the spin stays in the screen plane; reordering these changes the rotation axis.
            faceSuperGravityExplosionCamera();
            GL11.glRotatef((object.field_70173_aa + EventGUI.renderTickTime) * 7.0F, 0.0F, 0.0F, 1.0F);
            drawSuperGravityExplosionBillboard(size, MathHelper.func_76131_a((0.72F + flash * 0.28F) * fadeAlpha, 0.0F, 1.0F));
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
            GL11.glPopAttrib();
        }
    }

    public static void renderIcicleLine(EntityMagicObject object, float partialTicks) {
        float ageTicks = object.field_70173_aa + partialTicks;
        float fadeAlpha = getFadeOutAlpha(object, 0.90F);
        float maxLength = object.data1 > 0 ? object.data1 : 24.0F;
        float spacing = object.data2 > 0 ? object.data2 / 100.0F : 1.0F;
        // Interval and rise time are held to at least one tick so the divisions below stay finite.
        int interval = Math.max(1, object.data3 > 0 ? object.data3 : 2);
        float height = object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 4.0F;
        float width = object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 1.2F;
        float riseTicks = Math.max(1.0F, object.client_data_3 > 0 ? object.client_data_3 : 6.0F);
        if (spacing <= 0.0F || height <= 0.0F || width <= 0.0F) return;

        // Pillars sit at 0, spacing, 2·spacing and so on; length 24 with spacing 1 gives 25.
        int totalCount = MathHelper.func_76141_d(maxLength / spacing) + 1;
        // One new pillar every interval ticks from tick 1: interval 2 at age 5 gives 3 active
        // pillars.
        int activeCount = Math.min(totalCount, MathHelper.func_76141_d(Math.max(0.0F, ageTicks - 1.0F) / interval) + 1);
        if (activeCount <= 0) return;

        double yaw = Math.toRadians(object.field_70177_z);
        // Yaw 0 points along +z; this is a horizontal unit direction.
        double forwardX = -Math.sin(yaw);
        double forwardZ = Math.cos(yaw);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture174);
        GL11.glPushAttrib(24833);
        try {
            GL11.glDisable(2896);
            GL11.glDisable(2884);
            GL11.glEnable(3042);
            GL11.glEnable(3008);
            // The alpha test drops nearly transparent texels so they do not write depth, since
            // depth writes stay on here with normal rather than additive blending.
            GL11.glAlphaFunc(516, 0.01F);
            GL11.glBlendFunc(770, 771);
            GL11.glDepthMask(true);
            // The same fade is also set on the tessellator below, which gives each vertex its
            // colour.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, fadeAlpha);

            net.minecraft.client.renderer.Tessellator tessellator = net.minecraft.client.renderer.Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78369_a(1.0F, 1.0F, 1.0F, fadeAlpha);
            for (int index = 0; index < activeCount; index++) {
                double worldX = object.field_70165_t + forwardX * index * spacing;
                double worldZ = object.field_70161_v + forwardZ * index * spacing;
                double groundY = object.getIcicleGroundY(worldX, worldZ);
                // No pillar is drawn where no ground height was found.
                if (Double.isNaN(groundY)) continue;

                // Each pillar starts rising interval ticks after the one before; a negative age
                // clamps rise to 0.
                float pillarAge = ageTicks - 1.0F - index * interval;
                float rise = MathHelper.func_76131_a(pillarAge / riseTicks, 0.0F, 1.0F);
                float variedWidth = width * (0.82F + object.getEffectVariation(index, 0) * 0.36F);
                float variedHeight = height * (0.80F + object.getEffectVariation(index, 1) * 0.42F);
                addIcicleCross(tessellator, worldX, groundY, worldZ, variedWidth, variedHeight, rise);
            }
            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    private static void addIcicleCross(net.minecraft.client.renderer.Tessellator tessellator,
        double worldX, double groundY, double worldZ, float width, float height, float rise) {
        double x = worldX - RenderManager.field_78727_a.field_78730_l;
        double y = groundY - RenderManager.field_78727_a.field_78731_m;
        double z = worldZ - RenderManager.field_78727_a.field_78728_n;
        // The pillar keeps its full height and slides up: rise 0 spans -height to 0, fully buried,
        // and rise 1 spans 0 to height.
        double bottom = -height + height * rise;
        double top = height * rise;
        double halfWidth = width * 0.5D;
        // Three planes 60 degrees apart form a star seen from above; v is 1 at the bottom, so the
        // texture's top row lands at the pillar top.
        for (int plane = 0; plane < 3; plane++) {
            double angle = Math.PI * plane / 3.0D;
            double offsetX = Math.cos(angle) * halfWidth;
            double offsetZ = Math.sin(angle) * halfWidth;
            tessellator.func_78374_a(x - offsetX, y + bottom, z - offsetZ, 0.0D, 1.0D);
            tessellator.func_78374_a(x + offsetX, y + bottom, z + offsetZ, 1.0D, 1.0D);
            tessellator.func_78374_a(x + offsetX, y + top, z + offsetZ, 1.0D, 0.0D);
            tessellator.func_78374_a(x - offsetX, y + top, z - offsetZ, 0.0D, 0.0D);
        }
    }
}
