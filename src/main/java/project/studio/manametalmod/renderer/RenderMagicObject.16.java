package project.studio.manametalmod.renderer;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.client.FakeSchematicAccess;
import project.studio.manametalmod.mob.EntityMagicObject;

// Rendering routines for rings, orbs, rainbows, flags, frustums, butterflies
// and smoke clouds, plus a schematic renderer, all drawn with immediate-mode GL.
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {

    public RenderBlocks renderBlocks = new RenderBlocks();
    public static final FakeSchematicAccess fakeworldThreeSpringWillows = new FakeSchematicAccess(RenderMagicObject.ThreeSpringWillows);

    public static void renderMagicRing(double cx, double cy, double cz, float innerRadius, float outerRadius, int segments, float r, float g, float b, float a) {
        RenderManager rm = RenderManager.field_78727_a;
        // Subtracting the render manager's view position makes the coordinates camera-relative,
        // which is what the vertices below expect.
        double x = cx - rm.field_78730_l;
        double y = cy - rm.field_78731_m;
        double z = cz - rm.field_78728_n;

        // Every glPushAttrib here is matched by glPopAttrib at the end, which restores texture,
        // lighting, cull, blend, shade and depth-mask state for later rendering.
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        // Additive blending only brightens what lies behind, and with depth writes off the ring
        // does not hide translucent geometry drawn later.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glDepthMask(false);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        for (int s = 0; s < segments; s++) {
            // With 4 segments the angles start at 0, pi/2, pi and 3pi/2; the last a1 is 2pi, which
            // closes the ring. Zero or fewer segments draws nothing.
            double a0 = Math.PI * 2.0 * s / segments;
            double a1 = Math.PI * 2.0 * (s + 1) / segments;

            double cos0 = Math.cos(a0);
            double sin0 = Math.sin(a0);

            double cos1 = Math.cos(a1);
            double sin1 = Math.sin(a1);

            double ox0 = x + cos0 * outerRadius;
            double oz0 = z + sin0 * outerRadius;
            double ox1 = x + cos1 * outerRadius;
            double oz1 = z + sin1 * outerRadius;

            double ix0 = x + cos0 * innerRadius;
            double iz0 = z + sin0 * innerRadius;
            double ix1 = x + cos1 * innerRadius;
            double iz1 = z + sin1 * innerRadius;

            t.func_78369_a(r, g, b, a);
            // Inner, inner, outer, outer winds one quad per segment; culling is off, so the
            // winding direction does not matter.
            t.func_78377_a(ix0, y, iz0);
            t.func_78377_a(ix1, y, iz1);
            t.func_78377_a(ox1, y, oz1);
            t.func_78377_a(ox0, y, oz0);
        }

        t.func_78381_a();
        GL11.glDepthMask(true);
        GL11.glPopAttrib();
    }

    public void renderSchematic(Schematic sh, EntityMagicObject object, float size) {

        // Scale comes before translate, so the offset is in block units: width 8 shifts by 4
        // blocks, which becomes 4 * size on screen. Nothing is pushed here, so the caller must
        // save and restore the matrix.
        GL11.glScalef(size, size, size);
        GL11.glTranslated(-sh.width / 2D, 0D, -sh.length / 2D);

        MathHelper.func_76128_c(object.field_70165_t);
        MathHelper.func_76128_c(object.field_70163_u);
        MathHelper.func_76128_c(object.field_70161_v);

        int count = 0;

        // Neighbouring blocks are read from this fake world rather than the live world.
        renderBlocks.field_147845_a = fakeworldThreeSpringWillows;

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78383_c();

        t.func_78380_c(15728880);

        // Cells are stored y-major, then z, then x, so count equals (sy * length + sz) * width +
        // sx; with width 3 and length 2, cell (1, 0, 1) is index 4.
        for (int sy = 0; sy < sh.height; ++sy) {
            for (int sz = 0; sz < sh.length; ++sz) {
                for (int sx = 0; sx < sh.width; ++sx) {
                    Block block = null;

                    if (sh.blockName[count] != null) {
                        // Each non-null name must hold a colon: without one, str has a single
                        // element and str[1] throws. Only the first two parts are used.
                        String str[] = sh.blockName[count].split(":");
                        block = GameRegistry.findBlock(str[0], str[1]);

                        // Unknown names, for which findBlock gives null, and air are skipped.
                        if (block != null && block != Blocks.field_150350_a) renderBlocks.func_147805_b(block, sx, sy, sz);
                    }
                    // Advances for empty cells too, otherwise every later block would read the
                    // wrong entry.
                    count++;
                }
            }
        }

        t.func_78381_a();

    }

    public static void renderBillboardOrb(double cx, double cy, double cz, float size, float time, float r, float g, float b, float a) {
        RenderManager rm = RenderManager.field_78727_a;

        double x = cx - rm.field_78730_l;
        double y = cy - rm.field_78731_m;
        double z = cz - rm.field_78728_n;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glDepthMask(false);

        // 面向玩家（简单做法：vanilla 角度 trick）
        GL11.glRotatef(-rm.field_78735_i, 0.0f, 1.0f, 0.0f);
        // Yaw goes first, then pitch, so the quad turns to face the camera; swapping them tilts it
        // wrongly.
        GL11.glRotatef(rm.field_78732_j, 1.0f, 0.0f, 0.0f);
        // Spins 6 degrees per time unit, so time 60 makes one full turn.
        GL11.glRotatef(time * 6.0f, 0f, 0f, 1f);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        // center color
        t.func_78369_a(r, g, b, a);

        // size is the full edge length; size 2 spans -1 to 1.
        float s = size * 0.5f;

        // quad billboard (z = 0)
        t.func_78374_a(-s, -s, 0.0, 0.0, 1.0);
        t.func_78374_a(s, -s, 0.0, 1.0, 1.0);
        t.func_78374_a(s, s, 0.0, 1.0, 0.0);
        t.func_78374_a(-s, s, 0.0, 0.0, 0.0);

        t.func_78381_a();

        GL11.glDepthMask(true);
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    public static void renderVerticalRainbow(double ax, double ay, double az, double bx, double by, double bz, float arcHeight, float bandWidth, int segments, float alpha,
            float time) {
        RenderManager rm = RenderManager.field_78727_a;

        double dx = ax - rm.field_78730_l;
        double dy = ay - rm.field_78731_m;
        double dz = az - rm.field_78728_n;

        double dx2 = bx - rm.field_78730_l;
        double dy2 = by - rm.field_78731_m;
        double dz2 = bz - rm.field_78728_n;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        float halfW = bandWidth * 0.5f;

        for (int s = 0; s < segments; s++) {
            float t0 = (float) s / (float) segments;
            float t1 = (float) (s + 1) / (float) segments;

            Vec3 p0 = getVerticalRainbowPoint(dx, dy, dz, dx2, dy2, dz2, t0, arcHeight);
            Vec3 p1 = getVerticalRainbowPoint(dx, dy, dz, dx2, dy2, dz2, t1, arcHeight);

            // 两端淡出
            float a0 = alpha * (float) Math.sin(Math.PI * t0);
            // sin(pi * t) fades both ends to 0 and peaks at the full alpha when t is 0.5.
            float a1 = alpha * (float) Math.sin(Math.PI * t1);

            // 流动效果
            float u0 = t0 + time * 0.01f;
            // u keeps growing with time, and time 100 shifts it by 1.0; how values past 1 look
            // depends on the bound texture's wrap mode.
            float u1 = t1 + time * 0.01f;

            t.func_78369_a(1f, 1f, 1f, a0);
            t.func_78374_a(p0.field_72450_a, p0.field_72448_b - halfW, p0.field_72449_c, u0, 1.0);
            t.func_78374_a(p0.field_72450_a, p0.field_72448_b + halfW, p0.field_72449_c, u0, 0.0);

            t.func_78369_a(1f, 1f, 1f, a1);
            t.func_78374_a(p1.field_72450_a, p1.field_72448_b + halfW, p1.field_72449_c, u1, 0.0);
            t.func_78374_a(p1.field_72450_a, p1.field_72448_b - halfW, p1.field_72449_c, u1, 1.0);
        }

        t.func_78381_a();
        GL11.glDepthMask(true);
        GL11.glPopAttrib();

    }

    public static Vec3 getVerticalRainbowPoint(double ax, double ay, double az, double bx, double by, double bz, float t, float height) {
        double x = ax + (bx - ax) * t;
        double z = az + (bz - az) * t;
        // The sine bump returns exactly a at t = 0 and b at t = 1. At t = 0.25 and height 3 it
        // lifts the point by about 2.12.
        double y = ay + (by - ay) * t + Math.sin(Math.PI * t) * height;
        return Vec3.func_72443_a(x, y, z);
    }

    public static void renderFrustum(double cx, double cy, double cz, float topRadius, float bottomRadius, float height, int count, float yawDeg, float r, float g, float b,
            float a) {
        // Fewer than three sides cannot enclose anything, so count is raised to 3. Only the side
        // walls are drawn, with no caps.
        if (count < 3) {
            count = 3;
        }

        RenderManager rm = RenderManager.field_78727_a;
        double x = cx - rm.field_78730_l;
        double y = cy - rm.field_78731_m;
        double z = cz - rm.field_78728_n;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);

        // 方向
        GL11.glRotatef(yawDeg, 0f, 1f, 0f);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        t.func_78369_a(r, g, b, a);

        double twoPi = Math.PI * 2.0;
        for (int i = 0; i < count; i++) {
            double a0 = twoPi * i / count;
            double a1 = twoPi * (i + 1) / count;

            double c0 = Math.cos(a0);
            double s0 = Math.sin(a0);
            double c1 = Math.cos(a1);
            double s1 = Math.sin(a1);

            double bx0 = c0 * bottomRadius;
            double bz0 = s0 * bottomRadius;
            double bx1 = c1 * bottomRadius;
            double bz1 = s1 * bottomRadius;

            double tx0 = c0 * topRadius;
            double tz0 = s0 * topRadius;
            double tx1 = c1 * topRadius;
            double tz1 = s1 * topRadius;

            double u0 = (double) i / (double) count;
            // u wraps once around the sides: with count 4 the seams fall at 0, 0.25, 0.5, 0.75 and
            // 1.
            double u1 = (double) (i + 1) / (double) count;

            // bottom
            t.func_78374_a(bx0, 0.0, bz0, u0, 1.0);
            t.func_78374_a(bx1, 0.0, bz1, u1, 1.0);

            // top
            t.func_78374_a(tx1, height, tz1, u1, 0.0);
            t.func_78374_a(tx0, height, tz0, u0, 0.0);
        }

        t.func_78381_a();

        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    public static void renderFlag(double cx, double cy, double cz, float width, float height, int segments, float time, float yawDeg) {
        Minecraft.func_71410_x();
        RenderManager rm = RenderManager.field_78727_a;

        double x = cx - rm.field_78730_l;
        double y = cy - rm.field_78731_m;
        double z = cz - rm.field_78728_n;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);

        GL11.glRotatef(yawDeg, 0f, 1f, 0f);
        // After this roll local +x maps to -y, so the flag's length runs downward from the anchor,
        // with the still edge at t = 0.
        GL11.glRotatef(-90f, 0f, 0f, 1f);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        float halfH = height * 0.5f;

        for (int s = 0; s < segments; s++) {
            float t0 = (float) s / segments;
            float t1 = (float) (s + 1) / segments;

            float x0 = width * t0;
            float x1 = width * t1;

            // 采样摆动偏移
            float z0 = computeFlagOffset(t0, time);
            float z1 = computeFlagOffset(t1, time);

            float u0 = (float) t0;
            float u1 = (float) t1;

            // front-face（注意顶点顺序）
            t.func_78369_a(1f, 1f, 1f, 1f);
            t.func_78374_a(x0, -halfH, z0, u0, 1.0);
            t.func_78374_a(x1, -halfH, z1, u1, 1.0);
            t.func_78374_a(x1, halfH, z1, u1, 0.0);
            t.func_78374_a(x0, halfH, z0, u0, 0.0);

            // back-face — 同顶点顺序反向
            t.func_78374_a(x0, halfH, z0, u0, 0.0);
            t.func_78374_a(x1, halfH, z1, u1, 0.0);
            t.func_78374_a(x1, -halfH, z1, u1, 1.0);
            t.func_78374_a(x0, -halfH, z0, u0, 1.0);
        }

        t.func_78381_a();

        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    public static float computeFlagOffset(float t, float time) {
        float speed = 0.28f;
        float freq = 10f;
        float amp = 0.25f;

        float wave1 = (float) Math.sin(time * speed - t * freq) * amp;
        float wave2 = (float) Math.sin(time * speed * 1.7f - t * freq * 2.1f) * amp * 0.35f;

        // t squared keeps the t = 0 edge still and lets the far edge swing most. At t = 0.5 the
        // offset is at most (0.25 + 0.0875) * 0.25, about 0.084.
        float weight = t * t;

        return (wave1 + wave2) * weight;
    }

    public static void renderRainbow(Entity object, double ax, double ay, double az, double bx, double by, double bz, float height, int segments, float width, int step) {
        RenderManager rm = RenderManager.field_78727_a;

        double dx = ax - rm.field_78730_l;
        double dy = ay - rm.field_78731_m;
        double dz = az - rm.field_78728_n;

        double dx2 = bx - rm.field_78730_l;
        double dy2 = by - rm.field_78731_m;
        double dz2 = bz - rm.field_78728_n;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glEnable(GL11.GL_TEXTURE_2D);

        GL11.glDepthMask(false);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE); // 加亮混合（炫光）

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        float A = 0.3f + smoothFloat(object);

        for (int s = 0; s < step; s++) {
            // Spacing comes from segments, count from step: segments 20 with step 10 draws the arc
            // only from a to t = 0.5, and step above segments carries it on past b along the same
            // parabola.
            float t0 = (float) s / (float) segments;
            float t1 = (float) (s + 1) / (float) segments;

            Vec3 p0 = getArcPoint(dx, dy, dz, dx2, dy2, dz2, t0, height);
            Vec3 p1 = getArcPoint(dx, dy, dz, dx2, dy2, dz2, t1, height);

            // 方向（p0 -> p1）并求一个横向，方便做带宽（billboard ribbon）
            Vec3 dir = p1.func_72444_a(p0).func_72432_b();
            // 水平面内垂直于方向的横向
            Vec3 up = Vec3.func_72443_a(-dir.field_72449_c, 0, dir.field_72450_a);
            // If a segment runs straight up or down, the sideways vector has no length and the
            // ribbon has no width there. The band spans plus and minus width, so it is 2 * width
            // across.
            Vec3 right = up.func_72432_b();

            double ox = right.field_72450_a * width;
            double oy = right.field_72448_b * width;
            double oz = right.field_72449_c * width;

            // UV（0..1）
            float u0 = (float) t0;
            float u1 = (float) t1;
            float v0 = 0f;
            float v1 = 1f;

            // 添加流动效果
            float time = object.field_70173_aa;
            u0 += time * 0.03f;

            t.func_78369_a(1f, 1f, 1f, A);

            // 段的四顶点
            t.func_78374_a(p0.field_72450_a - ox, p0.field_72448_b - oy, p0.field_72449_c - oz, u0, v1);
            t.func_78374_a(p0.field_72450_a + ox, p0.field_72448_b + oy, p0.field_72449_c + oz, u0, v0);
            t.func_78374_a(p1.field_72450_a + ox, p1.field_72448_b + oy, p1.field_72449_c + oz, u1, v0);
            t.func_78374_a(p1.field_72450_a - ox, p1.field_72448_b - oy, p1.field_72449_c - oz, u1, v1);

        }

        t.func_78381_a();
        GL11.glDepthMask(true);

        GL11.glPopAttrib();
    }

    public static Vec3 getArcPoint(double ax, double ay, double az, double bx, double by, double bz, float t, float height) {
        // 水平线性插值
        double x = ax + (bx - ax) * t;
        double z = az + (bz - az) * t;
        // 竖直向上抛物线：4*t*(1-t) 峰值为1 出现在t=0.5
        double y = ay + (by - ay) * t + height * 4.0 * t * (1.0 - t);
        return Vec3.func_72443_a(x, y, z);
    }

    public static void renderButterfly(double cx, double cy, double cz, float time, float rotationY, float rotationX, float size, boolean translated, float r, float g, float b,
            float a) {
        Minecraft.func_71410_x();
        RenderManager rm = RenderManager.field_78727_a;

        double x = cx - rm.field_78730_l;
        double y = cy - rm.field_78731_m;
        double z = cz - rm.field_78728_n;

        // The wings swing between -45 and 45 degrees.
        float flap = (float) Math.sin(time * 0.9f) * 45f;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

        GL11.glPushMatrix();

        // When false, the quad is drawn at the current matrix origin and cx, cy and cz have no
        // effect.
        if (translated) {
            GL11.glTranslated(x, y, z);
        }

        // quad filled so culling disabled
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glRotatef(rotationY, 0f, 1f, 0f);
        GL11.glRotatef(rotationX, 1f, 0f, 0f);

        GL11.glScalef(size, size, size);

        // Left wing
        GL11.glPushMatrix();
        // Each wing hinges 0.05 from the center, rotates about y, then moves its quad 0.18 further
        // out.
        GL11.glTranslatef(-0.05f, 0.0f, 0f);
        GL11.glRotatef(flap, 0f, 1f, 0f);
        GL11.glTranslatef(-0.18f, 0f, 0f);
        drawWingQuad(false, r, g, b, a);
        // Each wing is flushed by its own draw call inside its push/pop, because the tessellator
        // applies whatever matrix is current when it draws; batching both wings would place them
        // under one transform.
        GL11.glPopMatrix();

        // Right wing
        GL11.glPushMatrix();
        GL11.glTranslatef(0.05f, 0.0f, 0f);
        GL11.glRotatef(-flap, 0f, 1f, 0f);
        GL11.glTranslatef(0.18f, 0f, 0f);
        drawWingQuad(true, r, g, b, a);
        GL11.glPopMatrix();

        GL11.glPopMatrix();

        // restore states
        GL11.glPopAttrib();
    }

    public static void drawWingQuad(boolean mirror, float r, float g, float b, float a) {
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78369_a(r, g, b, a);

        float w = 0.35f;
        float h = 0.45f;

        // Swapping u on the right wing mirrors the texture.
        float u0 = mirror ? 1.0f : 0.0f;
        float u1 = mirror ? 0.0f : 1.0f;
        float v0 = 0.0f;
        float v1 = 1.0f;

        t.func_78374_a(-w, -h, 0.0, u0, v1);
        t.func_78374_a(w, -h, 0.0, u1, v1);
        t.func_78374_a(w, h, 0.0, u1, v0);
        t.func_78374_a(-w, h, 0.0, u0, v0);

        t.func_78381_a();
    }

    public static void renderSmokeCloudTextured(double cx, double cy, double cz, float time, int layers, float baseSize, float spread, float baseAlpha, int seed, float shakingY) {
        RenderManager rm = RenderManager.field_78727_a;
        double x0 = cx - rm.field_78730_l;
        double y0 = cy - rm.field_78731_m;
        double z0 = cz - rm.field_78728_n;

        float yaw = rm.field_78735_i;
        float pitch = rm.field_78732_j;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        for (int i = 0; i < layers; i++) {
            // With one layer the divisor is held at 1, so fi is 0 and no division by zero happens;
            // otherwise fi runs from 0 to 1.
            float fi = (float) i / Math.max(1, layers - 1);

            double ox = (hashFake1(seed + i * 17) - 0.5) * spread;
            double oy = (hashFake1(seed + i * 37) - 0.5) * spread * 0.6;
            double oz = (hashFake1(seed + i * 57) - 0.5) * spread;

            double time2 = time;
            double drift = Math.sin(time2 * 0.08 + i * 1.7) * 0.08;
            ox += drift * 0.4;
            oz += drift * 0.4;
            oy += Math.sin(time2 * 0.05 + i * 2.1) * 0.03;

            // Scales the random spread and the bobbing together; 0 flattens every layer to the
            // center height.
            oy *= shakingY;

            float size = baseSize * (0.85f + 0.35f * (float) hashFake1(seed + i * 97));
            size *= (1.0f + fi * 0.35f);

            // Squaring also squares baseAlpha: 0.8 at fi 0.5 gives 0.4, then 0.16. With more than
            // one layer the last layer has alpha 0.
            float alpha = baseAlpha * (1.0f - fi);
            alpha *= alpha;

            // 每个 layer 随机选一张 sprite
            int spriteIndex = (int) (hashFake1(seed + i * 131) * 16.0); // [0..15]
            if (spriteIndex > 15) spriteIndex = 15;

            drawSmokeBillboardTextured(x0 + ox, y0 + oy, z0 + oz, size, alpha, yaw, pitch, spriteIndex, 4, 4);
        }

        GL11.glDepthMask(true);
        GL11.glPopAttrib();
    }

    public static void drawSmokeBillboardTextured(double cx, double cy, double cz, float size, float alpha, float viewYaw, float viewPitch, int spriteIndex, int cols,
            int rows) {
        float[] uv = getAtlasUV(spriteIndex, cols, rows);
        float u0 = uv[0], v0 = uv[1], u1 = uv[2], v1 = uv[3];

        float yawRad = (float) Math.toRadians(-viewYaw);
        float pitchRad = (float) Math.toRadians(viewPitch);

        double cosY = Math.cos(yawRad);
        double sinY = Math.sin(yawRad);
        double cosP = Math.cos(pitchRad);
        double sinP = Math.sin(pitchRad);

        Vec3 right = Vec3.func_72443_a(cosY, 0.0, -sinY);
        Vec3 up = Vec3.func_72443_a(sinY * sinP, cosP, cosY * sinP);

        // size is a half-extent, so size 0.5 gives a one-block square.
        double rx = right.field_72450_a * size;
        double ry = right.field_72448_b * size;
        double rz = right.field_72449_c * size;

        double ux = up.field_72450_a * size;
        double uy = up.field_72448_b * size;
        double uz = up.field_72449_c * size;

        Tessellator tes = Tessellator.field_78398_a;

        tes.func_78382_b();
        tes.func_78369_a(1f, 1f, 1f, alpha);

        // quad vertexes + uv
        tes.func_78374_a(cx - rx - ux, cy - ry - uy, cz - rz - uz, u0, v1); // bottom-left
        tes.func_78374_a(cx + rx - ux, cy + ry - uy, cz + rz - uz, u1, v1); // bottom-right
        tes.func_78374_a(cx + rx + ux, cy + ry + uy, cz + rz + uz, u1, v0); // top-right
        tes.func_78374_a(cx - rx + ux, cy - ry + uy, cz - rz + uz, u0, v0); // top-left

        tes.func_78381_a();
    }

    public static float[] getAtlasUV(int index, int cols, int rows) {
        if (index < 0) index = 0;
        if (index >= cols * rows) index = cols * rows - 1;

        float du = 1.0f / cols;
        float dv = 1.0f / rows;

        // Row-major with index 0 at u = 0, v = 0. In a 4 by 4 atlas, index 6 is column 2, row 1,
        // so u runs 0.5 to 0.75 and v runs 0.25 to 0.5. cols must be positive, or index % cols
        // throws.
        int col = index % cols;
        int row = index / cols;

        float u0 = col * du;
        float v0 = row * dv;
        float u1 = u0 + du;
        float v1 = v0 + dv;

        return new float[] { u0, v0, u1, v1 };
    }

}
