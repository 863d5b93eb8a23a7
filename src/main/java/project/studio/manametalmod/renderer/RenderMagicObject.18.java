package project.studio.manametalmod.renderer;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.event.EventGUI;

@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {
    /**
     * renderUrchinRays3D
     * 几何射线的版本
     * 
     * @param cx
     *            中心 x
     * @param cy
     *            中心 y
     * @param cz
     *            中心 z
     * @param count
     *            射线数量
     * @param innerLen
     *            内端距离
     * @param outerLen
     *            外端距离
     * @param innerHalfWidth
     *            内端半宽
     * @param outerHalfWidth
     *            外端半宽
     * @param time
     *            时间
     * @param spinRad
     *            旋转相位（弧度）
     * @param planesPerRay
     *            每条射线的面片数
     * @param R
     *            R
     * @param G
     *            G
     * @param B
     *            B
     * @param alphaInner
     *            内端 alpha
     * @param alphaOuter
     *            外端 alpha
     * @param additive
     *            true=加色(放光)，false=普通混合
     */
    public static void renderUrchinRays3D(double cx, double cy, double cz, int count, float innerLen, float outerLen,
            float innerHalfWidth, float outerHalfWidth, float time, float spinRad, int planesPerRay, float R, float G,
            float B, float alphaInner, float alphaOuter, boolean additive) {
        RenderManager rm = RenderManager.field_78727_a;

        double x0 = cx - rm.field_78730_l;
        double y0 = cy - rm.field_78731_m;
        double z0 = cz - rm.field_78728_n;

        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glTranslated(x0, y0, z0);

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        // Culling is off so each flat quad is visible from both sides.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        // With GL_ONE the rays add light, so overlapping rays brighten. Otherwise they blend
        // normally over what is behind.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, additive ? GL11.GL_ONE : GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_ALPHA_TEST);

        GL11.glShadeModel(GL11.GL_SMOOTH);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        double golden = (1.0 + Math.sqrt(5.0)) * 0.5; // 黄金螺旋分布

        for (int s = 0; s < count; s++) {
            // 球面均匀方向（黄金角 + 旋转相位）
            double y = 1.0 - 2.0 * (s + 0.5) / count;
            // Clamped because rounding can make 1 - y*y slightly negative, and sqrt would then
            // return NaN.
            double r = Math.sqrt(Math.max(0.0, 1.0 - y * y));
            // Each ray turns about 0.618 of a circle (1/golden) from the previous one, which keeps
            // directions from lining up. spinRad rotates the whole set about Y.
            double theta = 2.0 * Math.PI * ((s / golden) % 1.0) + spinRad;
            double dx = Math.cos(theta) * r;
            double dz = Math.sin(theta) * r;

            Vec3 dir = Vec3.func_72443_a(dx, y, dz).func_72432_b();
            Vec3 ref = Vec3.func_72443_a(0.0, 1.0, 0.0);
            // A near-vertical direction is almost parallel to the Y reference, so the cross
            // product below would shrink to nearly zero. X is used instead.
            if (Math.abs(dir.field_72448_b) > 0.98)
                ref = Vec3.func_72443_a(1.0, 0.0, 0.0);

            Vec3 right0 = ref.func_72431_c(dir).func_72432_b();
            Vec3 up0 = dir.func_72431_c(right0).func_72432_b();

            double p0x = x0 + dir.field_72450_a * innerLen;
            double p0y = y0 + dir.field_72448_b * innerLen;
            double p0z = z0 + dir.field_72449_c * innerLen;
            double p1x = x0 + dir.field_72450_a * outerLen;
            double p1y = y0 + dir.field_72448_b * outerLen;
            double p1z = z0 + dir.field_72449_c * outerLen;

            // Quads are spread around the ray axis in steps of 2π/planesPerRay; for example, 4
            // gives 0°, 90°, 180° and 270°.
            for (int k = 0; k < planesPerRay; k++) {
                double ang = (2.0 * Math.PI * k) / planesPerRay;
                double ca = Math.cos(ang);
                double sa = Math.sin(ang);

                Vec3 right = Vec3.func_72443_a(
                        right0.field_72450_a * ca + up0.field_72450_a * sa,
                        right0.field_72448_b * ca + up0.field_72448_b * sa,
                        right0.field_72449_c * ca + up0.field_72449_c * sa).func_72432_b();

                double r0x = right.field_72450_a * innerHalfWidth;
                double r0y = right.field_72448_b * innerHalfWidth;
                double r0z = right.field_72449_c * innerHalfWidth;
                double r1x = right.field_72450_a * outerHalfWidth;
                double r1y = right.field_72448_b * outerHalfWidth;
                double r1z = right.field_72449_c * outerHalfWidth;

                // 内端(两点，alphaInner) → 外端(两点，alphaOuter) 形成 trapezoid
                t.func_78369_a(R, G, B, alphaInner);
                t.func_78377_a(p0x - r0x, p0y - r0y, p0z - r0z);
                t.func_78377_a(p0x + r0x, p0y + r0y, p0z + r0z);

                t.func_78369_a(R, G, B, alphaOuter);
                t.func_78377_a(p1x + r1x, p1y + r1y, p1z + r1z);
                t.func_78377_a(p1x - r1x, p1y - r1y, p1z - r1z);
            }
        }

        t.func_78381_a();

        // Shade model is not among the attribute bits pushed above, so it is reset by hand. The
        // pop restores blend, depth mask, depth test, culling, texture and alpha test.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDepthMask(true);
        GL11.glPopAttrib();
    }

    public static void renderMagicRune(double cx, double cy, double cz,
            float size, float speed, float r, float g, float b, float a,
            boolean autoTranslated) {
        GL11.glPushMatrix();

        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        // When false, the current matrix is taken as already centred on the rune.
        if (autoTranslated) {
            RenderManager rm = RenderManager.field_78727_a;
            double x = cx - rm.field_78730_l;
            double y = cy - rm.field_78731_m;
            double z = cz - rm.field_78728_n;
            GL11.glTranslated(x, y, z);
        }

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(false);

        // Lifts the quad 0.01 above the plane so it does not flicker against a surface at the same
        // height.
        GL11.glTranslated(0, 0.01, 0); // 略微抬高，避免与地面重叠
        // speed is used directly as an angle in degrees, not as a rate. The caller must pass a
        // growing value to make the rune spin.
        GL11.glRotatef(speed, 0f, 1f, 0f); // 绕 Y 轴旋转 speed 度

        // drawTexturedQuadXZ sets no vertex colour, so this colour and alpha tint the whole quad.
        GL11.glColor4f(r, g, b, a); // alpha < 1 自然透
        drawTexturedQuadXZ(size);

        GL11.glDepthMask(true);
        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }

    public static void addTexturedQuad(Tessellator t, double cx, double cy, double cz,
            Vec3 right, Vec3 up, float w, float h) {
        // w and h are full sizes, so each corner sits half of each away from the centre along
        // right and up.
        double rx = right.field_72450_a * (w * 0.5);
        double ry = right.field_72448_b * (w * 0.5);
        double rz = right.field_72449_c * (w * 0.5);
        double ux = up.field_72450_a * (h * 0.5);
        double uy = up.field_72448_b * (h * 0.5);
        double uz = up.field_72449_c * (h * 0.5);

        // V = 0 lies on the +up edge, so the top of the image follows up. The corners go round the
        // edge in order.
        t.func_78374_a(cx - rx - ux, cy - ry - uy, cz - rz - uz, 0, 1);
        t.func_78374_a(cx + rx - ux, cy + ry - uy, cz + rz - uz, 1, 1);
        t.func_78374_a(cx + rx + ux, cy + ry + uy, cz + rz + uz, 1, 0);
        t.func_78374_a(cx - rx + ux, cy - ry + uy, cz - rz + uz, 0, 0);
    }

    public int getGrassColorMultiplier(IBlockAccess world, int dx, int dy, int dz) {
        int totalR = 0;
        int totalG = 0;
        int totalB = 0;
        // Averages the colour of the 3 × 3 columns around (dx, dz) at height dy. Integer division
        // truncates, so reds summing to 1000 give 111. Each sum is at most 9 × 255 = 2295, so
        // every quotient fits in a byte.
        for (int zOff = -1; zOff <= 1; zOff++) {
            for (int xOff = -1; xOff <= 1; xOff++) {
                int color = world.func_72807_a(dx + xOff, dz + zOff).func_150558_b(dx + xOff, dy,
                        dz + zOff);
                totalR += (color & 0xFF0000) >> 16;
                totalG += (color & 0x00FF00) >> 8;
                totalB += (color & 0x0000FF);
            }
        }
        return (totalR / 9 & 0xFF) << 16 | (totalG / 9 & 0xFF) << 8 | (totalB / 9 & 0xFF);
    }

    public void renderBlockSandFalling(Block block, World world, int x, int y, int z, int metadata) {
        renderBlockSandFalling(block, world, x, y, z, metadata, 1.0F);
    }

    public void renderBlockSandFalling(Block block, World world, int x, int y, int z, int metadata, float alpha) {
        float colorTop = 1.0F;
        float colorSide = 1.0F;
        // Clamped so an out-of-range alpha never reaches the colour calls.
        alpha = MathHelper.func_76131_a(alpha, 0.0F, 1.0F);

        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78380_c(block.func_149677_c(world, x, y, z));

        // down
        tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        // Every face is drawn around -0.5, so the block is centred on the current origin and the
        // caller positions it. A colour set before a face call applies to that face, which is why
        // each face call has one before it.
        renderBlocks.func_147768_a(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 0, metadata));
        // Only the face drawn with side 1's icon gets the averaged colour, and only for
        // Blocks.field_150349_c. The other faces stay at colorSide.
        if (block == Blocks.field_150349_c) {
            int color = getGrassColorMultiplier(world, x, y, z);
            float r = ((color >> 16) & 0xFF) / 255.0F;
            float g = ((color >> 8) & 0xFF) / 255.0F;
            float b = (color & 0xFF) / 255.0F;
            tessellator.func_78369_a(r, g, b, alpha);
        } else {
            tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        }

        renderBlocks.func_147806_b(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 1, metadata));
        tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        renderBlocks.func_147761_c(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 2, metadata));
        tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        renderBlocks.func_147734_d(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 3, metadata));
        tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        renderBlocks.func_147798_e(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 4, metadata));
        tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        renderBlocks.func_147764_f(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 5, metadata));

        tessellator.func_78381_a();
    }

    /**
     * One RenderBlocks per renderer, built with no world.
     */
    public RenderBlocks renderBlocks = new RenderBlocks();

    /**
     * Rotates v by deg degrees about axis as v·cos + (axis × v)·sin + axis·(axis·v)(1 − cos), so
     * axis must be unit length. The result is normalised, so only direction survives. For example,
     * v = (1,0,0), axis = (0,1,0) and 90° give (0,0,-1).
     */
    public static Vec3 rotateAroundAxis(Vec3 v, Vec3 axis, float deg) {
        double rad = Math.toRadians(deg);
        double c = Math.cos(rad);
        double s = Math.sin(rad);

        double x1 = v.field_72450_a * c;
        double y1 = v.field_72448_b * c;
        double z1 = v.field_72449_c * c;

        Vec3 cross = axis.func_72431_c(v);
        double x2 = cross.field_72450_a * s;
        double y2 = cross.field_72448_b * s;
        double z2 = cross.field_72449_c * s;

        double dot = axis.func_72430_b(v);
        double k = dot * (1 - c);
        double x3 = axis.field_72450_a * k;
        double y3 = axis.field_72448_b * k;
        double z3 = axis.field_72449_c * k;

        return Vec3.func_72443_a(
                x1 + x2 + x3,
                y1 + y2 + y3,
                z1 + z2 + z3).func_72432_b();
    }

    /**
     * 渲染追踪命中的锁链：铺链环贴图
     * 
     * @param ringTex
     *            链环贴图
     * @param sx,
     *            sy,
     *            sz
     *            发射点（世界坐标）
     * @param dx,
     *            dy,
     *            dz
     *            方向（内部会归一化）
     * @param curLen
     *            已射出部分的长度
     * @param ringR
     *            链环四边形的半尺寸
     * @param alpha
     *            透明度
     */
    public static void renderChainSpike(ResourceLocation ringTex,
            double sx, double sy, double sz,
            double dx, double dy, double dz,
            double curLen,
            float ringR,
            float alpha) {
        Minecraft mc = Minecraft.func_71410_x();
        RenderManager rm = RenderManager.field_78727_a;

        // ——可调节参数——
        final double segLen = 0.65; // 每个链环的间距（米），根据你的PNG调
        // ringR is a half size, so each ring spans 2 × ringR. Above 0.325, neighbouring rings
        // overlap.
        final float ringSize = ringR; // 链环四边形的半尺寸（米）

        // 起点（相机空间）
        final double bx = sx - rm.field_78730_l;
        final double by = sy - rm.field_78731_m;
        final double bz = sz - rm.field_78728_n;

        // 构造局部标架
        Vec3 f = Vec3.func_72443_a(dx, dy, dz).func_72432_b(); // forward
        Vec3 worldUp = Vec3.func_72443_a(0, 1, 0);
        Vec3 right = worldUp.func_72431_c(f).func_72432_b();
        Vec3 up = f.func_72431_c(right).func_72432_b();

        // 绑定贴图
        mc.func_110434_K().func_110577_a(ringTex);

        // 渲染态（不做背面剔除）
        GL11.glPushMatrix(); // 相机空间
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(false);
        // The quads below carry no vertex colour, so this alpha applies to every ring.
        GL11.glColor4f(1f, 1f, 1f, alpha);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        // 铺环：从 0 到 curLen，每 segLen 放一个
        int segs = (int) (curLen / segLen);
        for (int i = 0; i < segs; i++) {
            double dist = i * segLen;
            double px = bx + f.field_72450_a * dist;
            double py = by + f.field_72448_b * dist;
            double pz = bz + f.field_72449_c * dist;

            // 朝向：
            // 对准发射方向；以 f 为一个轴，另一个轴在 right / up 之间交替
            // 这样就不需要在PNG里区分边/端面
            float ringHalf = ringSize;

            // 交替两个侧方向（相差90°），使相邻链环互相交错
            if ((i & 1) == 0) {
                addQuadAxes(t, px, py, pz, f, right, ringHalf);
            } else {
                addQuadAxes(t, px, py, pz, f, up, ringHalf);
            }
        }

        t.func_78381_a();

        // 还原
        GL11.glDepthMask(true);
        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }

    // 以 a/b 为局部轴生成一个贴图四边形（不做背面剔除时正反两面都可见）
    public static void addQuadAxes(Tessellator t, double cx, double cy, double cz,
            Vec3 a, Vec3 b, float halfSize) {
        // 让贴图的“宽”沿 a、“高”沿 b
        double ax = a.field_72450_a * halfSize, ay = a.field_72448_b * halfSize, az = a.field_72449_c * halfSize;
        double bx = b.field_72450_a * halfSize, by = b.field_72448_b * halfSize, bz = b.field_72449_c * halfSize;

        // UV：整块贴图拉伸到四边形上
        t.func_78374_a(cx - ax - bx, cy - ay - by, cz - az - bz, 0, 1);
        t.func_78374_a(cx + ax - bx, cy + ay - by, cz + az - bz, 1, 1);
        t.func_78374_a(cx + ax + bx, cy + ay + by, cz + az + bz, 1, 0);
        t.func_78374_a(cx - ax + bx, cy - ay + by, cz - az + bz, 0, 0);
    }

    public static float smoothFloat(Entity obj) {
        // 取时间（tick + 插值）
        double t = (obj.field_70173_aa + EventGUI.renderTickTime) / 20.0;
        // 让高度在 [0,1] 之间平滑变化，方便后续乘以浮空高度
        return (float) ((Math.sin(Math.PI * t) + 1.0) * 0.5);
    }

    public void flyfloat(float randomID, float distance, float floatspeed, int ticktime)
    {
        // The offset ranges over ±distance. floatspeed is radians per tick, and randomID shifts
        // the phase so objects bob out of step.
        float floatY = ((float) Math.sin(
                (ticktime + EventGUI.renderTickTime) * floatspeed + randomID) * distance);
        // Translates the current matrix without pushing, so the caller must push and pop around
        // this call.
        GL11.glTranslatef(0, floatY, 0);
    }

    /**
     * Draws a quad of side 2r in the y = 0 plane, centred on the origin, with whatever texture is
     * bound. It opens and draws its own batch, so it must not be called while another batch on
     * this Tessellator is open.
     */
    public static void drawTexturedQuadXZ(float r) {
        Tessellator t = Tessellator.field_78398_a;
        // 以中心为原点，按 UV 0..1 展开
        double u0 = 0, v0 = 0, u1 = 1, v1 = 1;
        t.func_78382_b();
        t.func_78374_a(-r, 0, -r, u0, v0);
        t.func_78374_a(r, 0, -r, u1, v0);
        t.func_78374_a(r, 0, r, u1, v1);
        t.func_78374_a(-r, 0, r, u0, v1);
        t.func_78381_a();
    }

    public void renderGLlightning(
            double ax, double ay, double az,
            double bx, double by, double bz,
            float R, float G, float B, float A, Random rand) {
        Vec3 start = Vec3.func_72443_a(ax, ay, az);
        Vec3 end = Vec3.func_72443_a(bx, by, bz);

        // 主方向
        double dx = bx - ax;
        double dy = by - ay;
        double dz = bz - az;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // A zero-length bolt has no direction, so nothing is drawn.
        if (length <= 0.0001) {
            return;
        }
        dx /= length;
        dy /= length;
        dz /= length;

        // 分段数量：越长越密
        int segments = (int) (10 + length * 1.0); // 这里≈每米1段+基础段数
        double step = length / segments;

        // 随机横向扰动向量：在水平面内垂直于主方向
        // 若主方向接近竖直，改用固定的 X 轴避免退化
        double px = -dz;
        double pz = dx; // 与(dx, dz)垂直
        double plen = Math.sqrt(px * px + pz * pz);
        if (plen < 1e-4) {
            px = 1;
            pz = 0;
            plen = 1;
        }
        px /= plen;
        pz /= plen;

        // 预先生成折点（首尾锁定）
        Vec3[] points = new Vec3[segments + 1];
        // The endpoints are fixed so the bolt always reaches both ends. Interior points shift
        // sideways by up to ±0.5 and upward by 0 to 0.5. The same Random seed reproduces the same
        // shape.
        points[0] = start;
        points[segments] = end;

        for (int s = 1; s < segments; s++) {
            double t = s / (double) segments;

            // 主轴插值
            double baseX = ax + dx * length * t;
            double baseY = ay + dy * length * t;
            double baseZ = az + dz * length * t;

            // 横向扰动
            double amp = 0.5; // 1-bolt宽度
            double offset = (rand.nextDouble() - 0.5) * 2.0 * amp;

            double fx = baseX + px * offset;
            double fy = baseY + rand.nextFloat() * 0.5f; // 轻微高度抖动
            double fz = baseZ + pz * offset;

            points[s] = Vec3.func_72443_a(fx, fy, fz);
        }

        // 开始渲染
        GL11.glPushMatrix();
        // Subtracting the camera position lets world coordinates be used as vertices directly. The
        // matrix push keeps this local to the method.
        GL11.glTranslated(-field_76990_c.field_78730_l,
                -field_76990_c.field_78731_m, -field_76990_c.field_78728_n);
        // 避免与当前着色/光照状态干扰
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        // 普通 alpha 混合
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // 若想让电弧总是“叠在身前”，可以禁用深度测试；想融入场景就不要禁用。
        // 这里选择：禁用深度测试 + 深度写入
        GL11.glDisable(GL11.GL_CULL_FACE); // 避免面剔除影响（根据你的顶点朝向而定）
        GL11.glDepthMask(false);
        DEPTHTEST(px, dy, pz, 64);

        GL11.glDisable(GL11.GL_DEPTH_TEST);
        // 启用多边形偏移填充
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);

        float thickness = 0.3F; // 带条宽度基准

        GL11.glColor4f(R, G, B, A);
        for (int i = 0; i < segments; i++) {
            Vec3 p0 = points[i];
            Vec3 p1 = points[i + 1];
            double sx = p0.field_72450_a, sy = p0.field_72448_b, sz = p0.field_72449_c;
            double ex = p1.field_72450_a, ey = p1.field_72448_b, ez = p1.field_72449_c;

            // 1) 段向量
            double dx2 = ex - sx, dy2 = ey - sy, dz2 = ez - sz;
            double segLen = Math.sqrt(dx2 * dx2 + dy2 * dy2 + dz2 * dz2);
            if (segLen <= 1e-4)
                continue;
            dx2 /= segLen;
            dy2 /= segLen;
            dz2 /= segLen;

            // 2) 视线方向（相机→段中点）
            double cx = field_76990_c.field_78730_l;
            double cy = field_76990_c.field_78731_m;
            double cz = field_76990_c.field_78728_n;
            double mx = (sx + ex) * 0.5 - cx;
            double my = (sy + ey) * 0.5 - cy;
            double mz = (sz + ez) * 0.5 - cz;
            double mlen = Math.sqrt(mx * mx + my * my + mz * mz);
            // A midpoint at the camera has no view direction, so the segment is skipped.
            if (mlen <= 1e-4)
                continue;
            mx /= mlen;
            my /= mlen;
            mz /= mlen;

            // 3) 取“朝屏幕”方向作为带条的宽度方向：side = cross(dir, view)
            // （看向带面时，side 就指向画面上方或下方）
            double sideX = dy2 * mz - dz2 * my;
            double sideY = dz2 * mx - dx2 * mz;
            double sideZ = dx2 * my - dy2 * mx;

            double slen = Math.sqrt(sideX * sideX + sideY * sideY + sideZ * sideZ);
            if (slen <= 1e-4)
                continue;
            sideX /= slen;
            sideY /= slen;
            sideZ /= slen;

            // 给一个宽度（可改成字段）
            sideX *= thickness;
            sideY *= thickness;
            sideZ *= thickness;

            // 4) 带条四点
            double x0L = sx - sideX, y0L = sy - sideY, z0L = sz - sideZ;
            double x0R = sx + sideX, y0R = sy + sideY, z0R = sz + sideZ;
            double x1L = ex - sideX, y1L = ey - sideY, z1L = ez - sideZ;
            double x1R = ex + sideX, y1R = ey + sideY, z1R = ez + sideZ;

            // 5) 绘制（两三角形）。如需渐变，把四个角分别指定颜色即可。
            // —— 外层更粗更淡 —— //
            float outerThickness = thickness * 1.8F; // 外圈更粗
            float outerAlpha = 0.75F; // 更淡（自己调）
            // The outer band is drawn first so the white core blends on top of it. With depth
            // testing off, draw order alone decides what covers what.
            drawQuadForSegment(p0, p1, sideX, sideY, sideZ, outerThickness, R, G, B, outerAlpha);

            // —— 内层更细更亮 —— //
            float innerThickness = thickness * 0.9F; // 内圈更细
            float innerAlpha = 1.0F; // 最亮白芯
            float innerR = 1.0F, innerG = 1.0F, innerB = 1.0F; // 推白芯（若本色已经很浅，也可保留原RGB）
            drawQuadForSegment(p0, p1, sideX, sideY, sideZ, innerThickness, innerR, innerG, innerB, innerAlpha);
        }

        // 恢复渲染状态
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glDepthMask(true); // 恢复
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    // 把“画一个段的带条四边形”提成函数，便于画外/内两层
    public void drawQuadForSegment(Vec3 p0, Vec3 p1, double sideX, double sideY, double sideZ, float thickness, float r,
            float g, float b, float a) {

        double sx = p0.field_72450_a, sy = p0.field_72448_b, sz = p0.field_72449_c;
        double ex = p1.field_72450_a, ey = p1.field_72448_b, ez = p1.field_72449_c;

        // 按 thickness 拉伸 side 向量，得到带条四点
        double sX = sideX * thickness, sY = sideY * thickness, sZ = sideZ * thickness;
        double x0L = sx - sX, y0L = sy - sY, z0L = sz - sZ;
        double x0R = sx + sX, y0R = sy + sY, z0R = sz + sZ;
        double x1L = ex - sX, y1L = ey - sY, z1L = ez - sZ;
        double x1R = ex + sX, y1R = ey + sY, z1R = ez + sZ;

        GL11.glColor4f(r, g, b, a);
        // Strip order L0, R0, L1, R1 yields two triangles covering the band. This is immediate
        // mode, so it must run outside any other glBegin.
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glVertex3d(x0L, y0L, z0L);
        GL11.glVertex3d(x0R, y0R, z0R);
        GL11.glVertex3d(x1L, y1L, z1L);
        GL11.glVertex3d(x1R, y1R, z1R);
        GL11.glEnd();
    }

    /**
     * Reads rgb as 0xRRGGBB and ignores the top byte; 0xFF8000 gives (1.0, 0.502, 0.0).
     */
    public static void glColor(int rgb, float alpha) {
        float r = ((rgb >> 16) & 0xFF) / 255.0F;
        float g = ((rgb >> 8) & 0xFF) / 255.0F;
        float b = (rgb & 0xFF) / 255.0F;
        GL11.glColor4f(r, g, b, alpha);
    }
}
