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
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * Client-only renderer. Each helper pushes GL state and pops it in a finally block, so callers can
 * chain them.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity
{
    public static final ResourceLocation texture171 = new ResourceLocation("manametalmod", "textures/magic/timerune.png");
    public static final ResourceLocation texture155_1 = new ResourceLocation("manametalmod", "textures/magic/SuperGravityBallOuter.png");

    /**
     * 扩散冲击波
     * data1: 最大半径 默认24
     * data2: 冲击波厚度×100（内外半径差）
     * client_data_1: 地面高度×100 默认15
     * client_data_2: 边数/平滑度 默认96
     * client_data_3: 透明度 1-100 默认75
     * client_data_4: 闪动速度×100 默认35
     */
    @SuppressWarnings("static-access")
    public static void renderExpandingShockwave(EntityMagicObject obj, float partialTicks)
    {
        float age = obj.field_70173_aa + partialTicks;
        // With no positive life, the wave is drawn at full size at once. Otherwise progress runs
        // from 0 to 1 over life ticks and is clamped so it never overshoots.
        float lifeProgress = obj.life > 0 ? MathHelper.func_76131_a(age / obj.life, 0.0F, 1.0F) : 1.0F;
        float maxRadius = obj.data1 > 0 ? obj.data1 : 24.0F;
        float radius = maxRadius * lifeProgress;
        float thickness = obj.data2 > 0 ? obj.data2 / 100.0F : 1.0F;
        // The inner edge is clamped at 0, so an early, small wave becomes a solid disc instead of
        // a ring with a negative radius.
        float inner = Math.max(0.0F, radius - thickness * 0.5F);
        float outer = radius + thickness * 0.5F;
        // The speed test uses != 0, so a negative client_data_4 is accepted. pulse stays in 0..1
        // either way.
        float pulse = 0.5F + 0.5F * MathHelper.func_76126_a(age * (obj.client_data_4 != 0 ? obj.client_data_4 / 100.0F : 0.35F));
        // With defaults, alpha is 0.75 times 0.55..1.0 times the fade, about 0.41 to 0.75 before
        // fading.
        float alpha = (obj.client_data_3 > 0 ? Math.min(100, obj.client_data_3) / 100.0F : 0.75F) * (0.55F + 0.45F * pulse) * getFadeOutAlpha(obj, 0.9F);
        float groundHeight = obj.client_data_1 > 0 ? obj.client_data_1 / 100.0F : 0.15F;
        // Values outside 24..192 are clamped; 500 gives 192 and 10 gives 24.
        int segments = MathHelper.func_76125_a(obj.client_data_2 > 0 ? obj.client_data_2 : 96, 24, 192);
        // This returns before any GL push, so no matching pop is needed.
        if (outer <= 0.01F || groundHeight <= 0.0F) return;

        // Blend the two position fields by partialTicks, then subtract the RenderManager offset so
        // vertices are relative to it.
        double rx = obj.field_70169_q + (obj.field_70165_t - obj.field_70169_q) * partialTicks - RenderManager.field_78727_a.field_78730_l;
        double ry = obj.field_70167_r + (obj.field_70163_u - obj.field_70167_r) * partialTicks - RenderManager.field_78727_a.field_78731_m;
        double rz = obj.field_70166_s + (obj.field_70161_v - obj.field_70166_s) * partialTicks - RenderManager.field_78727_a.field_78728_n;

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);

        try
        {
            // The ring is lifted slightly so its base does not coincide with the surface it sits
            // on.
            GL11.glTranslated(rx, ry + 0.02D, rz);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Depth writes are off so the translucent ring does not hide things drawn after it.
            // The finally block turns them back on.
            GL11.glDepthMask(false);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // One colour is used for the whole ring; green rises from 0.03 to 0.20 with the pulse.
            tessellator.func_78369_a(1.0F, 0.03F + pulse * 0.17F, 0.03F, alpha);

            // Each segment adds a top quad plus outer and inner side walls. Culling is off, so
            // winding order does not matter.
            for (int i = 0; i < segments; ++i)
            {
                double angle1 = Math.PI * 2.0D * i / segments;
                double angle2 = Math.PI * 2.0D * (i + 1) / segments;
                double cos1 = Math.cos(angle1), sin1 = Math.sin(angle1);
                double cos2 = Math.cos(angle2), sin2 = Math.sin(angle2);

                // 顶面
                tessellator.func_78377_a(cos1 * inner, groundHeight, sin1 * inner);
                tessellator.func_78377_a(cos1 * outer, groundHeight, sin1 * outer);
                tessellator.func_78377_a(cos2 * outer, groundHeight, sin2 * outer);
                tessellator.func_78377_a(cos2 * inner, groundHeight, sin2 * inner);

                // 外侧立面
                tessellator.func_78377_a(cos1 * outer, 0.0D, sin1 * outer);
                tessellator.func_78377_a(cos2 * outer, 0.0D, sin2 * outer);
                tessellator.func_78377_a(cos2 * outer, groundHeight, sin2 * outer);
                tessellator.func_78377_a(cos1 * outer, groundHeight, sin1 * outer);

                // 内侧立面
                tessellator.func_78377_a(cos2 * inner, 0.0D, sin2 * inner);
                tessellator.func_78377_a(cos1 * inner, 0.0D, sin1 * inner);
                tessellator.func_78377_a(cos1 * inner, groundHeight, sin1 * inner);
                tessellator.func_78377_a(cos2 * inner, groundHeight, sin2 * inner);
            }

            tessellator.func_78381_a();
        }
        finally
        {
            // This runs even when drawing throws, so depth writes, colour, attributes and the
            // matrix are always restored.
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    /**
     * 龙卷风
     * client_data_1：龙卷风高度×100，默认700 = 7格。
     * client_data_2：底部半径×100，默认60 = 0.6格。
     * client_data_3：顶部半径×100，默认350 = 3.5格。
     * client_data_4：多层数量，默认10，范围3-32。
     * client_data_5：旋转速度×100，默认1800。
     */
    @SuppressWarnings("static-access")
    public static void renderTornadoAttack(EntityMagicObject obj, float partialTicks)
    {
        float height = obj.client_data_1 > 0 ? obj.client_data_1 / 100.0F : 7.0F;
        float bottomRadius = obj.client_data_2 > 0 ? obj.client_data_2 / 100.0F : 0.6F;
        float topRadius = obj.client_data_3 > 0 ? obj.client_data_3 / 100.0F : 3.5F;
        // The ring count is clamped to 3..32. The speed test uses != 0, so a negative value spins
        // the other way.
        int rings = MathHelper.func_76125_a(obj.client_data_4 > 0 ? obj.client_data_4 : 10, 3, 32);
        float rotateSpeed = obj.client_data_5 != 0 ? obj.client_data_5 / 100.0F : 18.0F;
        if (height <= 0.0F || bottomRadius <= 0.0F || topRadius <= 0.0F) return;

        float age = obj.field_70173_aa + partialTicks;
        float alpha = getFadeOutAlpha(obj, 0.9F);

        double rx = obj.field_70169_q + (obj.field_70165_t - obj.field_70169_q) * partialTicks - RenderManager.field_78727_a.field_78730_l;
        double ry = obj.field_70167_r + (obj.field_70163_u - obj.field_70167_r) * partialTicks - RenderManager.field_78727_a.field_78731_m;
        double rz = obj.field_70166_s + (obj.field_70161_v - obj.field_70166_s) * partialTicks - RenderManager.field_78727_a.field_78728_n;

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);

        try
        {
            GL11.glTranslated(rx, ry, rz);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();

            int segments = 32;
            for (int shell = 0; shell < 2; ++shell)
            {
                // There are two shells: the outer one at full size and a smaller, fainter inner
                // one.
                float shellScale = shell == 0 ? 1.0F : 0.72F;
                float shellAlpha = (shell == 0 ? 0.30F : 0.18F) * alpha;
                for (int ring = 0; ring < rings; ++ring)
                {
                    float ringPos1 = (float)ring / (float)rings;
                    // Each ring fills only 70% of its height slot, leaving a gap before the next.
                    // With 10 rings, ring 0 spans 0 to 0.07 of the height and ring 1 starts at
                    // 0.1. The min keeps the last band from passing the top.
                    float ringPos2 = Math.min(1.0F, ringPos1 + 0.70F / (float)rings);
                    double y1 = height * ringPos1;
                    double y2 = height * ringPos2;
                    double radius1 = (bottomRadius + (topRadius - bottomRadius) * ringPos1) * shellScale;
                    double radius2 = (bottomRadius + (topRadius - bottomRadius) * ringPos2) * shellScale;
                    // Each ring spins 2.5% faster than the one below, so ring 4 turns at 1.10
                    // times rotateSpeed. Each ring also starts 37 degrees further on, and the
                    // inner shell is offset by half a turn from the outer one.
                    double turn = Math.toRadians(age * rotateSpeed * (1.0F + ring * 0.025F) + ring * 37.0F + shell * 180.0F);
                    // Brightness climbs from 0.72 at the base to 1.0 at the top.
                    float brightness = 0.72F + 0.28F * ringPos2;
                    tessellator.func_78369_a(0.72F * brightness, 0.90F * brightness, 1.0F * brightness, shellAlpha);
                    for (int i = 0; i < segments; ++i)
                    {
                        // Every 11th segment is left out. The offset shifts by 3 per ring and 5
                        // per shell so the holes do not line up; ring 0 of shell 0 skips i = 0, 11
                        // and 22.
                        if (((i + ring * 3 + shell * 5) % 11) == 0) continue;
                        double angle1 = Math.PI * 2.0D * i / segments + turn;
                        double angle2 = Math.PI * 2.0D * (i + 1) / segments + turn;
                        // Radii wobble with three lobes around the circle: plus or minus 10% at
                        // the lower edge and 12% at the upper. The upper edge is phase-shifted, so
                        // the band twists.
                        double gap1a = radius1 * (1.0D + 0.10D * Math.sin(angle1 * 3.0D + ring));
                        double gap1b = radius1 * (1.0D + 0.10D * Math.sin(angle2 * 3.0D + ring));
                        double gap2a = radius2 * (1.0D + 0.12D * Math.sin(angle1 * 3.0D + ring + 0.7D));
                        double gap2b = radius2 * (1.0D + 0.12D * Math.sin(angle2 * 3.0D + ring + 0.7D));
                        tessellator.func_78377_a(Math.cos(angle1) * gap1a, y1, Math.sin(angle1) * gap1a);
                        tessellator.func_78377_a(Math.cos(angle2) * gap1b, y1, Math.sin(angle2) * gap1b);
                        tessellator.func_78377_a(Math.cos(angle2) * gap2b, y2, Math.sin(angle2) * gap2b);
                        tessellator.func_78377_a(Math.cos(angle1) * gap2a, y2, Math.sin(angle1) * gap2a);
                    }
                }
            }
            tessellator.func_78381_a();
        }
        finally
        {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    /**
     * 自由攻击：场中心固定法阵 + 吸收光球，随后在同一实体内瞄准和发射激光。
     * data2：激光半径×100。
     * client_data_1：法阵尺寸×100。
     * client_data_2：吸收球数量。
     * client_data_3：吸收半径×100。
     * client_data_4：吸收球尺寸×100。
     * client_data_5：吸收球聚拢时间。
     */
    @SuppressWarnings("static-access")
    public static void renderFreeAttackEntity(EntityMagicObject obj, float partialTicks)
    {
        float age = obj.field_70173_aa + partialTicks;
        float alpha = getFadeOutAlpha(obj, 0.9F);
        double centerX = obj.field_70169_q + (obj.field_70165_t - obj.field_70169_q) * partialTicks;
        // The centre is raised by half of field_70131_O.
        double centerY = obj.field_70167_r + (obj.field_70163_u - obj.field_70167_r) * partialTicks + obj.field_70131_O * 0.5D;
        double centerZ = obj.field_70166_s + (obj.field_70161_v - obj.field_70166_s) * partialTicks;
        float circleSize = obj.client_data_1 > 0 ? obj.client_data_1 / 100.0F : 3.0F;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture171);
        renderBillboardOrb(centerX, centerY, centerZ, circleSize, age * 0.30F, 1.0F, 1.0F, 1.0F, 0.85F * alpha);

        renderFreeAttackAbsorbingBalls(obj, centerX, centerY, centerZ, age);

        // The circle and the balls show at once; the laser appears only after isAnimationStart.
        if (!obj.isAnimationStart) return;

        // The laser runs on a 140-tick cycle: 0 to 39 aims, 40 to 99 fires the beam, 100 to 139
        // draws nothing. floorMod keeps the phase non-negative, so time 0 maps to 139 (idle), time
        // 1 to 0, time 41 to 40 and time 141 back to 0.
        int laserTime = Math.floorMod(obj.time - 1, 140);
        if (laserTime >= 100) return;

        Vec3 end = obj.getFreeAttackLaserEnd();
        if (laserTime < 40)
        {
            renderFreeAttackAimLaser(centerX, centerY, centerZ, end.field_72450_a, end.field_72448_b, end.field_72449_c, age, alpha);
        }
        else
        {
            float radius = obj.data2 > 0 ? obj.data2 / 100.0F : 0.5F;
            renderFreeAttackLaserBeam(centerX, centerY, centerZ, end.field_72450_a, end.field_72448_b, end.field_72449_c, radius, age, alpha);
        }
    }

    /**
     * 自由攻击的吸收光球效果。
     */
    private static void renderFreeAttackAbsorbingBalls(EntityMagicObject obj, double centerX, double centerY, double centerZ, float age)
    {
        // The ball count is clamped to 1..24.
        int count = MathHelper.func_76125_a(obj.client_data_2 > 0 ? obj.client_data_2 : 8, 1, 24);
        float spawnRadius = obj.client_data_3 > 0 ? obj.client_data_3 / 100.0F : 2.5F;
        float ballSize = obj.client_data_4 > 0 ? obj.client_data_4 / 100.0F : 0.5F;
        float travelTime = obj.client_data_5 > 0 ? obj.client_data_5 : 30.0F;

        // These are saved so the finally block can restore the lightmap coordinates changed below.
        float prevBrightnessX = OpenGlHelper.lastBrightnessX;
        float prevBrightnessY = OpenGlHelper.lastBrightnessY;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);

        try
        {
            GL11.glTranslated(centerX - RenderManager.field_78727_a.field_78730_l, centerY - RenderManager.field_78727_a.field_78731_m, centerZ - RenderManager.field_78727_a.field_78728_n);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            // Only texels with alpha above 0.001 are dropped, so faint edges still show.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glDepthMask(false);
            OpenGlHelper.func_148821_a(770, 1, 1, 0);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            renderSuperGravityExplosionSmallBalls(age, count, spawnRadius, ballSize, Math.max(1.0F, travelTime), 0.85F * getFadeOutAlpha(obj, 0.9F), obj.func_145782_y() * 73428767L);
        }
        finally
        {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, prevBrightnessX, prevBrightnessY);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    /**
     * 瞄准激光线（红色，引导40刻）。
     */
    private static void renderFreeAttackAimLaser(double startX, double startY, double startZ, double endX, double endY, double endZ, float age, float fade)
    {
        RenderManager rm = RenderManager.field_78727_a;
        // Alpha flickers between 0.45 and 0.80, then is scaled by fade.
        float alpha = (0.45F + 0.35F * Math.abs(MathHelper.func_76126_a(age * 0.25F))) * fade;

        GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LINE_BIT | GL11.GL_CURRENT_BIT);
        try
        {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);
            // Additive blending makes the line brighten whatever is behind it.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);
            GL11.glLineWidth(2.0F);
            Tessellator t = Tessellator.field_78398_a;
            t.func_78371_b(GL11.GL_LINES);
            t.func_78369_a(1.0F, 0.05F, 0.05F, alpha);
            t.func_78377_a(startX - rm.field_78730_l, startY - rm.field_78731_m, startZ - rm.field_78728_n);
            t.func_78377_a(endX - rm.field_78730_l, endY - rm.field_78731_m, endZ - rm.field_78728_n);
            t.func_78381_a();
        }
        finally
        {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * 发射后的红色激光束（实心圆柱 + 白热内芯）。
     */
    private static void renderFreeAttackLaserBeam(double startX, double startY, double startZ, double endX, double endY, double endZ, float radius, float age, float fade)
    {
        double rdx = endX - startX;
        double rdy = endY - startY;
        double rdz = endZ - startZ;
        double len = Math.sqrt(rdx * rdx + rdy * rdy + rdz * rdz);
        // A zero-length beam or a non-positive radius draws nothing. This also keeps the
        // normalisation below from dividing by zero.
        if (len < 1.0E-6D || radius <= 0.0F) return;
        rdx /= len;
        rdy /= len;
        rdz /= len;

        double ux, uy, uz;
        // Pick a side vector perpendicular to the beam in the horizontal plane. Below 0.95 the
        // horizontal length hl is at least about 0.31, so the division stays away from zero.
        // Near-vertical beams fall back to the X axis.
        if (Math.abs(rdy) < 0.95D)
        {
            double hl = Math.sqrt(rdx * rdx + rdz * rdz);
            ux = -rdz / hl;
            uy = 0.0D;
            uz = rdx / hl;
        }
        else
        {
            ux = 1.0D;
            uy = 0.0D;
            uz = 0.0D;
        }
        // v is the cross product of the direction and u, so u and v together span the beam's
        // cross-section.
        double vx = rdy * uz - rdz * uy;
        double vy = rdz * ux - rdx * uz;
        double vz = rdx * uy - rdy * ux;

        // The beam's radius breathes between 84% and 100%. The second pass draws a near-white core
        // at 30% of that radius.
        float pulse = 0.92F + 0.08F * MathHelper.func_76126_a(age * 0.55F);
        drawFreeAttackLaserCylinder(startX, startY, startZ, endX, endY, endZ, ux, uy, uz, vx, vy, vz, radius * pulse, 1.0F, 0.05F, 0.08F, 0.72F * fade);
        drawFreeAttackLaserCylinder(startX, startY, startZ, endX, endY, endZ, ux, uy, uz, vx, vy, vz, radius * pulse * 0.30F, 1.0F, 0.85F, 0.85F, 0.95F * fade);
    }

    private static void drawFreeAttackLaserCylinder(double startX, double startY, double startZ, double endX, double endY, double endZ, double ux, double uy, double uz, double vx, double vy, double vz, float radius, float r, float g, float b, float alpha)
    {
        RenderManager rm = RenderManager.field_78727_a;
        GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);
        try
        {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);
            Tessellator t = Tessellator.field_78398_a;
            t.func_78382_b();
            t.func_78369_a(r, g, b, alpha);
            // Eight slices make an octagonal tube with open ends.
            final int slices = 8;
            for (int i = 0; i < slices; ++i)
            {
                double a1 = Math.PI * 2.0D * i / slices;
                double a2 = Math.PI * 2.0D * (i + 1) / slices;
                // Each rim point is u times cos plus v times sin, scaled by radius. This gives a
                // circle around the beam axis at both ends.
                double x1 = (ux * Math.cos(a1) + vx * Math.sin(a1)) * radius;
                double y1 = (uy * Math.cos(a1) + vy * Math.sin(a1)) * radius;
                double z1 = (uz * Math.cos(a1) + vz * Math.sin(a1)) * radius;
                double x2 = (ux * Math.cos(a2) + vx * Math.sin(a2)) * radius;
                double y2 = (uy * Math.cos(a2) + vy * Math.sin(a2)) * radius;
                double z2 = (uz * Math.cos(a2) + vz * Math.sin(a2)) * radius;
                t.func_78377_a(startX + x1 - rm.field_78730_l, startY + y1 - rm.field_78731_m, startZ + z1 - rm.field_78728_n);
                t.func_78377_a(startX + x2 - rm.field_78730_l, startY + y2 - rm.field_78731_m, startZ + z2 - rm.field_78728_n);
                t.func_78377_a(endX + x2 - rm.field_78730_l, endY + y2 - rm.field_78731_m, endZ + z2 - rm.field_78728_n);
                t.func_78377_a(endX + x1 - rm.field_78730_l, endY + y1 - rm.field_78731_m, endZ + z1 - rm.field_78728_n);
            }
            t.func_78381_a();
        }
        finally
        {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

}
