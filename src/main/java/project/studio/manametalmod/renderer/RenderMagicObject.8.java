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
    public static final ResourceLocation texture143_1 = new ResourceLocation("manametalmod", "textures/skill/MatrixBeamHit.png");
    public static final ResourceLocation texture171 = new ResourceLocation("manametalmod", "textures/magic/timerune.png");
    public static final ResourceLocation texture177Beam = new ResourceLocation("manametalmod", "textures/magic/LaserBeam.png");
    public static final ResourceLocation texture193 = new ResourceLocation("manametalmod", "textures/magic/lightningRune.png");

    /**
     * Draws flat spinning runes just above the entity. Type 193 arranges them in a ring, 194 in a
     * line ahead and any other type in a fan. Each rune fades out in turn after tick 80.
     */
    public static void renderLightningRuneFormation(EntityMagicObject object, float partialTicks) {
        float ageTicks = object.field_70173_aa + partialTicks;
        // Default counts are 12 for type 193, 8 for 194 and 9 otherwise. A positive data2
        // overrides them, clamped to 1..64.
        int defaultCount = object.type == 193 ? 12 : object.type == 194 ? 8 : 9;
        int runeCount = MathHelper.func_76125_a(object.data2 > 0 ? object.data2 : defaultCount, 1, 64);
        int strikeInterval = MathHelper.func_76125_a(object.data4 > 0 ? object.data4 : 4, 1, 40);
        // client_data values are hundredths: 250 means 2.5 blocks.
        float runeSize = MathHelper.func_76131_a(object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 1.8F, 0.2F, 12.0F);
        // The speed is unclamped and may be negative to reverse the spin. Zero selects 2.5 degrees
        // per tick.
        float rotationSpeed = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : 2.5F;
        float baseAlpha = MathHelper.func_76131_a(object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 0.78F, 0.05F, 1.0F);
        // Fades in over the first 10 ticks: age 5 gives 0.5.
        float globalAlpha = Math.min(1.0F, ageTicks / 10.0F) * getFadeOutAlpha(object, 0.9F);

        double centerX = object.field_70165_t - RenderManager.field_78727_a.field_78730_l;
        // Lifts the flat quads slightly above the entity's Y so they do not flicker against a
        // surface at that height.
        double centerY = object.field_70163_u - RenderManager.field_78727_a.field_78731_m + 0.025D;
        double centerZ = object.field_70161_v - RenderManager.field_78727_a.field_78728_n;
        double yaw = Math.toRadians(object.field_70177_z);

        // glPopAttrib does not reset the Java-side lastBrightness fields, so the old lightmap
        // coordinates are saved here and restored in finally.
        float oldLightX = OpenGlHelper.lastBrightnessX;
        float oldLightY = OpenGlHelper.lastBrightnessY;
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
        try {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Depth writes are off so overlapping translucent quads do not hide each other. Depth
            // testing still applies.
            GL11.glDepthMask(false);
            // 240, 240 is full lightmap brightness, so the effect glows regardless of world light.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture193);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            for (int index = 0; index < runeCount; index++) {
                double runeX = centerX;
                double runeZ = centerZ;
                // 193: runes on a ring, 194: runes along a line ahead, otherwise: runes on a fan arc
                if (object.type == 193) {
                    // For the ring, data1 is a diameter: data1 = 20 gives radius 10. The default
                    // radius is 8, clamped to 0.5..64.
                    double radius = MathHelper.func_151237_a(object.data1 > 0 ? object.data1 * 0.5D : 8.0D, 0.5D, 64.0D);
                    // Runes start at the entity's yaw and are spaced evenly: 12 runes sit 30
                    // degrees apart.
                    double angle = yaw + Math.PI * 2.0D * index / runeCount;
                    runeX += Math.cos(angle) * radius;
                    runeZ += Math.sin(angle) * radius;
                } else if (object.type == 194) {
                    // The first rune sits at length / runeCount and the last at the full length,
                    // with none at the center. 16 blocks and 8 runes give one rune every 2 blocks.
                    double length = MathHelper.func_151237_a(object.data1 > 0 ? object.data1 : 16.0D, 1.0D, 128.0D);
                    double distance = length * (index + 1.0D) / runeCount;
                    // -sin(yaw), +cos(yaw) is the forward direction for a yaw angle.
                    runeX -= Math.sin(yaw) * distance;
                    runeZ += Math.cos(yaw) * distance;
                } else {
                    double radius = MathHelper.func_151237_a(object.data1 > 0 ? object.data1 : 10.0D, 1.0D, 128.0D);
                    // data3 is the fan width in degrees. The default is 100, clamped to 5..180.
                    double fanAngle = Math.toRadians(MathHelper.func_151237_a(object.data3 > 0 ? object.data3 : 100.0D, 5.0D, 180.0D));
                    // Runes spread from -fanAngle/2 to +fanAngle/2 inclusive. A single rune points
                    // straight ahead, and the guard avoids dividing by zero. With 100 degrees and
                    // 9 runes, the step is 12.5 degrees.
                    double offset = runeCount == 1 ? 0.0D : (-fanAngle * 0.5D) + fanAngle * index / (runeCount - 1.0D);
                    double angle = yaw + offset;
                    runeX -= Math.sin(angle) * radius;
                    runeZ += Math.cos(angle) * radius;
                }
                // Each rune strikes at tick 80 + index * strikeInterval and then fades over 10
                // ticks. With interval 4, rune 3 strikes at tick 92 and is gone by tick 102.
                float strikeAge = ageTicks - (80.0F + index * strikeInterval);
                float runeAlpha = strikeAge < 0.0F ? 1.0F : MathHelper.func_76131_a(1.0F - strikeAge / 10.0F, 0.0F, 1.0F);
                // A fully faded rune emits no vertices, so the quad batch still gets whole groups
                // of four.
                if (runeAlpha <= 0.0F) continue;
                // Before striking, runes pulse between 0.56 and 1.0. The index * 0.73 term
                // desynchronizes them.
                float warningPulse = strikeAge < 0.0F ? 0.78F + 0.22F * MathHelper.func_76126_a(ageTicks * 0.22F + index * 0.73F) : 1.0F;
                float alpha = baseAlpha * globalAlpha * runeAlpha * warningPulse;
                double half = runeSize * 0.5D;
                double rotation = Math.toRadians((ageTicks * rotationSpeed) + (360.0F * index / runeCount));
                // Corners at plus or minus axis and side form a square of edge runeSize, rotated
                // by rotation.
                double axisX = Math.cos(rotation) * half;
                double axisZ = Math.sin(rotation) * half;
                double sideX = -Math.sin(rotation) * half;
                double sideZ = Math.cos(rotation) * half;
                tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
                tessellator.func_78374_a(runeX - axisX - sideX, centerY, runeZ - axisZ - sideZ, 0.0D, 1.0D);
                tessellator.func_78374_a(runeX + axisX - sideX, centerY, runeZ + axisZ - sideZ, 1.0D, 1.0D);
                tessellator.func_78374_a(runeX + axisX + sideX, centerY, runeZ + axisZ + sideZ, 1.0D, 0.0D);
                tessellator.func_78374_a(runeX - axisX + sideX, centerY, runeZ - axisZ + sideZ, 0.0D, 0.0D);
            }
            tessellator.func_78381_a();
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldLightX, oldLightY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * Draws an even number of runes orbiting the center, joined in opposite pairs by crossed
     * beams. A pulsing camera-facing core is drawn over each rune.
     */
    public static void renderCrossedLaserOrbit(EntityMagicObject object, float partialTicks) {
        float ageTicks = object.field_70173_aa + partialTicks;
        int runeCount = MathHelper.func_76125_a(object.data1 > 0 ? object.data1 : 4, 2, 32);
        // The count is forced even so every rune has an opposite partner. For example, data1 = 5
        // gives 6 runes and 3 beams. The clamp bounds are even, so the result stays within 2..32.
        if ((runeCount & 1) != 0) runeCount += 1;
        int pairCount = runeCount / 2;
        // data2 is in hundredths of a block: 600 gives 6.0.
        double orbitRadius = MathHelper.func_151237_a(object.data2 > 0 ? object.data2 / 100.0D : 6.0D, 0.5D, 64.0D);
        float beamWidth = MathHelper.func_76131_a(object.data4 > 0 ? object.data4 / 100.0F : 0.35F, 0.05F, 4.0F);
        float orbitSpeed = object.data5 != 0 ? object.data5 / 100.0F : 1.5F;
        float runeSize = MathHelper.func_76131_a(object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 1.8F, 0.2F, 12.0F);
        float runeSpin = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : 3.0F;
        float alpha = MathHelper.func_76131_a(object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 0.8F, 0.05F, 1.0F) * getFadeOutAlpha(object, 0.9F);
        // Packed 0xRRGGBB, where 0 selects the default. 0xA878FF gives about 0.66, 0.47, 1.0.
        int color = object.client_data_4 != 0 ? object.client_data_4 : 0xA878FF;
        float red = ((color >> 16) & 255) / 255.0F;
        float green = ((color >> 8) & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;
        double centerX = object.field_70165_t - RenderManager.field_78727_a.field_78730_l;
        // client_data_5 is the height offset in hundredths. The default is 1 block.
        double centerY = object.field_70163_u - RenderManager.field_78727_a.field_78731_m + (object.client_data_5 != 0 ? object.client_data_5 / 100.0D : 1.0D);
        double centerZ = object.field_70161_v - RenderManager.field_78727_a.field_78728_n;
        // orbitSpeed is in degrees per tick: 1.5 gives a full turn every 240 ticks.
        double orbit = Math.toRadians(ageTicks * orbitSpeed);
        double viewYaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
        double viewPitch = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
        double viewRightX = Math.cos(viewYaw);
        double viewRightZ = Math.sin(viewYaw);
        double viewUpX = -Math.sin(viewYaw) * Math.sin(viewPitch);
        double viewUpY = Math.cos(viewPitch);
        double viewUpZ = Math.cos(viewYaw) * Math.sin(viewPitch);

        float oldLightX = OpenGlHelper.lastBrightnessX;
        float oldLightY = OpenGlHelper.lastBrightnessY;
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
        try {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture177Beam);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // one beam through the center per pair of opposite runes, drawn as a vertical and a horizontal quad
            for (int pairIndex = 0; pairIndex < pairCount; pairIndex++) {
                // Angles use pairIndex over runeCount, so the pairs cover only the first
                // half-circle. Rune pairIndex and rune pairIndex + pairCount then sit at angle and
                // angle + PI. The beam runs from one through the center to the other.
                double angle = orbit + Math.PI * 2.0D * pairIndex / runeCount;
                double directionX = Math.cos(angle);
                double directionZ = Math.sin(angle);
                double sideX = -directionZ * beamWidth;
                double sideZ = directionX * beamWidth;
                double startX = centerX + directionX * orbitRadius;
                double startZ = centerZ + directionZ * orbitRadius;
                double endX = centerX - directionX * orbitRadius;
                double endZ = centerZ - directionZ * orbitRadius;
                // U scrolls 0.04 per tick. The beam is 2 * orbitRadius long but spans orbitRadius
                // * 0.5 in U, so the texture repeats every 4 blocks. A radius of 6 gives a
                // 12-block beam and a U span of 3.
                double scroll = ageTicks * 0.04D + pairIndex * 0.25D;
                tessellator.func_78369_a(red, green, blue, alpha);
                // Two crossed quads are drawn per beam, one vertical and one horizontal, so it
                // keeps its width seen from the side or from above.
                tessellator.func_78374_a(startX, centerY - beamWidth, startZ, scroll, 1.0D);
                tessellator.func_78374_a(endX, centerY - beamWidth, endZ, scroll + orbitRadius * 0.5D, 1.0D);
                tessellator.func_78374_a(endX, centerY + beamWidth, endZ, scroll + orbitRadius * 0.5D, 0.0D);
                tessellator.func_78374_a(startX, centerY + beamWidth, startZ, scroll, 0.0D);
                tessellator.func_78374_a(startX - sideX, centerY, startZ - sideZ, scroll, 1.0D);
                tessellator.func_78374_a(endX - sideX, centerY, endZ - sideZ, scroll + orbitRadius * 0.5D, 1.0D);
                tessellator.func_78374_a(endX + sideX, centerY, endZ + sideZ, scroll + orbitRadius * 0.5D, 0.0D);
                tessellator.func_78374_a(startX + sideX, centerY, startZ + sideZ, scroll, 0.0D);
            }
            tessellator.func_78381_a();

            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture171);
            tessellator.func_78382_b();
            for (int index = 0; index < runeCount; index++) {
                double angle = orbit + Math.PI * 2.0D * index / runeCount;
                double radialX = Math.cos(angle);
                double radialZ = Math.sin(angle);
                double tangentX = -radialZ;
                double tangentZ = radialX;
                double runeX = centerX + radialX * orbitRadius;
                double runeZ = centerZ + radialZ * orbitRadius;
                double half = runeSize * 0.5D;
                // axis and side both lie in the plane of the tangent and world Y. Each rune
                // therefore stands upright facing along the radius and spins about that radial
                // line.
                double spin = Math.toRadians((ageTicks * runeSpin) + (360.0D * index / runeCount));
                double axisX = tangentX * Math.cos(spin) * half;
                double axisY = Math.sin(spin) * half;
                double axisZ = tangentZ * Math.cos(spin) * half;
                double sideX = -tangentX * Math.sin(spin) * half;
                double sideY = Math.cos(spin) * half;
                double sideZ = -tangentZ * Math.sin(spin) * half;
                tessellator.func_78369_a(red, green, blue, alpha);
                tessellator.func_78374_a(runeX - axisX - sideX, centerY - axisY - sideY, runeZ - axisZ - sideZ, 0.0D, 1.0D);
                tessellator.func_78374_a(runeX + axisX - sideX, centerY + axisY - sideY, runeZ + axisZ - sideZ, 1.0D, 1.0D);
                tessellator.func_78374_a(runeX + axisX + sideX, centerY + axisY + sideY, runeZ + axisZ + sideZ, 1.0D, 0.0D);
                tessellator.func_78374_a(runeX - axisX + sideX, centerY - axisY + sideY, runeZ - axisZ + sideZ, 0.0D, 0.0D);
            }
            tessellator.func_78381_a();

            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
            // Additive blending makes overlapping cores brighten. The blend function is restored
            // by glPopAttrib.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            tessellator.func_78382_b();
            // camera-facing glowing cores over each rune
            for (int index = 0; index < runeCount; index++) {
                double angle = orbit + Math.PI * 2.0D * index / runeCount;
                double radialX = Math.cos(angle);
                double radialZ = Math.sin(angle);
                double coreX = centerX + radialX * orbitRadius;
                double coreZ = centerZ + radialZ * orbitRadius;
                double half = runeSize * 0.36D;
                // Cores spin opposite to the runes at 1.7 times their speed.
                double spin = Math.toRadians(-ageTicks * runeSpin * 1.7F + 360.0D * index / runeCount);
                // axis and side are built from the camera's right and up vectors, so each core
                // quad faces the viewer while spinning.
                double axisX = (viewRightX * Math.cos(spin) + viewUpX * Math.sin(spin)) * half;
                double axisY = viewUpY * Math.sin(spin) * half;
                double axisZ = (viewRightZ * Math.cos(spin) + viewUpZ * Math.sin(spin)) * half;
                double sideX = (-viewRightX * Math.sin(spin) + viewUpX * Math.cos(spin)) * half;
                double sideY = viewUpY * Math.cos(spin) * half;
                double sideZ = (-viewRightZ * Math.sin(spin) + viewUpZ * Math.cos(spin)) * half;
                // The pulse ranges 0.44..1.0. The index term keeps cores out of step.
                float pulse = 0.72F + 0.28F * MathHelper.func_76126_a(ageTicks * 0.22F + index * 0.91F);
                tessellator.func_78369_a(red, green, blue, alpha * pulse);
                tessellator.func_78374_a(coreX - axisX - sideX, centerY - axisY - sideY, coreZ - axisZ - sideZ, 0.0D, 1.0D);
                tessellator.func_78374_a(coreX + axisX - sideX, centerY + axisY - sideY, coreZ + axisZ - sideZ, 1.0D, 1.0D);
                tessellator.func_78374_a(coreX + axisX + sideX, centerY + axisY + sideY, coreZ + axisZ + sideZ, 1.0D, 0.0D);
                tessellator.func_78374_a(coreX - axisX + sideX, centerY - axisY + sideY, coreZ - axisZ + sideZ, 0.0D, 0.0D);
            }
            tessellator.func_78381_a();
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldLightX, oldLightY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * Draws count crescent blades orbiting the center as thin extruded arcs. When not continuous,
     * they charge over 60 ticks, then fade over 12 ticks and are invisible from tick 72. Texturing
     * is off, so blades are plain colored additive geometry.
     */
    private static void renderCycloneCrescents(EntityMagicObject object, double centerX, double centerY, double centerZ, float ageTicks, float effectRadius, float red, float green, float blue, float baseAlpha, boolean continuous) {
        // Defaults are 36 blades when continuous and 28 otherwise, clamped to 8..64.
        int count = MathHelper.func_76125_a(object.client_data_1 > 0 ? object.client_data_1 : (continuous ? 36 : 28), 8, 64);
        float size = MathHelper.func_76131_a(object.client_data_2 > 0 ? object.client_data_2 / 100.0F : (continuous ? 1.0F : 1.25F), 0.1F, 8.0F);
        float rotationSpeed = object.client_data_3 != 0 ? object.client_data_3 / 100.0F : (continuous ? 10.0F : 7.0F);
        float charge = continuous
                ? 1.0F
                : MathHelper.func_76131_a(ageTicks / 60.0F, 0.0F, 1.0F);
        // With age 66, releaseFade = 1 - 6/12 = 0.5.
        float releaseFade = continuous || ageTicks <= 60.0F ? 1.0F : MathHelper.func_76131_a(1.0F - (ageTicks - 60.0F) / 12.0F, 0.0F, 1.0F);
        // While charging, alpha rises from 45% to 100% of baseAlpha.
        float alpha = baseAlpha * (0.45F + charge * 0.55F) * releaseFade;
        if (alpha <= 0.001F) return;
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);
        try {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // Each blade emits arcSegments * 16 vertices, which is 4 quads per segment. 64 blades
            // give 8192 vertices in one batch.
            final int arcSegments = 8;
            for (int index = 0; index < count; index++) {
                // The three variations use separate keys, so speed and size, radius and
                // brightness, and height vary independently per blade.
                double variation0 = object.getEffectVariation(index, 180);
                double variation1 = object.getEffectVariation(index, 181);
                double variation2 = object.getEffectVariation(index, 182);
                double orbitAngle = (Math.PI * 2.0D * index / count) + Math.toRadians(ageTicks * rotationSpeed * (0.75D + variation0 * 0.5D));
                // At zero charge, the orbit is 70% of its full radius.
                double orbitRadius = effectRadius * (0.20D + variation1 * 0.58D) * (0.70D + charge * 0.30D);
                double orbitX = centerX + Math.cos(orbitAngle) * orbitRadius;
                // Blades spread vertically over at least 3 blocks, plus a bob of up to 0.25.
                double orbitY = centerY + (variation2 - 0.5D) * Math.max(3.0D, effectRadius * 0.55D) + Math.sin(ageTicks * 0.15D + index) * 0.25D;
                double orbitZ = centerZ + Math.sin(orbitAngle) * orbitRadius;
                double tangentX = -Math.sin(orbitAngle);
                double tangentZ = Math.cos(orbitAngle);
                double radialX = Math.cos(orbitAngle);
                double radialZ = Math.sin(orbitAngle);
                double bladeSize = size * (0.72D + variation0 * 0.56D);
                // The half-thickness is 2.8% of blade size, kept within 0.012..0.045.
                double halfThickness = Math.max(0.012D, Math.min(0.045D, bladeSize * 0.028D));
                float bladeAlpha = alpha * (0.72F + (float)variation1 * 0.28F);
                for (int segment = 0; segment < arcSegments; segment++) {
                    double factor0 = (double)segment / arcSegments;
                    double factor1 = (double)(segment + 1) / arcSegments;
                    // The arc spans -1.35..+1.35 radians, about 155 degrees, in arcSegments steps.
                    double angle0 = -1.35D + factor0 * 2.70D;
                    double angle1 = -1.35D + factor1 * 2.70D;
                    // Width is zero at both tips and peaks at 0.34 * bladeSize mid-arc, which
                    // gives the crescent shape.
                    double thickness0 = bladeSize * 0.34D * Math.sin(Math.PI * factor0);
                    double thickness1 = bladeSize * 0.34D * Math.sin(Math.PI * factor1);
                    double outerX0 = Math.cos(angle0) * bladeSize;
                    double outerY0 = Math.sin(angle0) * bladeSize;
                    double outerX1 = Math.cos(angle1) * bladeSize;
                    double outerY1 = Math.sin(angle1) * bladeSize;
                    double innerX0 = Math.cos(angle0) * (bladeSize - thickness0);
                    double innerY0 = Math.sin(angle0) * (bladeSize - thickness0);
                    double innerX1 = Math.cos(angle1) * (bladeSize - thickness1);
                    double innerY1 = Math.sin(angle1) * (bladeSize - thickness1);
                    tessellator.func_78369_a(red, green, blue, bladeAlpha);
                    // top face, bottom face, outer edge, inner edge of this blade segment
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX0, halfThickness, innerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX0, halfThickness, outerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX1, halfThickness, outerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX1, halfThickness, innerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX1, -halfThickness, innerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX1, -halfThickness, outerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX0, -halfThickness, outerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX0, -halfThickness, innerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX0, -halfThickness, outerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX1, -halfThickness, outerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX1, halfThickness, outerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX0, halfThickness, outerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX1, -halfThickness, innerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX0, -halfThickness, innerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX0, halfThickness, innerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX1, halfThickness, innerY1);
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
