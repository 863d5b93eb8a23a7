package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.book.RenderEntityMagicScroll;
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * Client-only static render helpers. Positions are made camera-relative by subtracting the
 * RenderManager render origin.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {

	public static void renderSmokeCloud(double cx, double cy, double cz, float time, // 动画时间
			int layers,            // 多层体积（12~20更柔）
			float baseSize,        // 每层基准尺寸（方块）
			float spread,          // 云团展开半径（整体胖瘦）
			float baseAlpha,       // 初始不透明度（0.14~0.25）
			int seed               // 随机种子
	) {
		RenderManager rm = RenderManager.field_78727_a;
		double x0 = cx - rm.field_78730_l;
		double y0 = cy - rm.field_78731_m;
		double z0 = cz - rm.field_78728_n;
		// 朝向摄像机的右/上向量
		float yaw = rm.field_78735_i;
		float pitch = rm.field_78732_j;

		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDepthMask(false);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		// 不绑定贴图，只用顶点颜色
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		// With depth test and depth writes off, the smoke draws over everything, and layers do not
		// hide each other.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		for (int s = 0; s < layers; s++) {
			// Math.max keeps a single layer from dividing by zero, giving fi 0. The last layer of
			// several has fi 1 and so alpha 0.
			float fi = (float) s / Math.max(1, layers - 1); // 0..1
			// 伪随机偏移
			double ox = (hashFake1(seed + s * 17) - 0.5) * spread;
			double oy = (hashFake1(seed + s * 37) - 0.5) * spread * 0.6;
			double oz = (hashFake1(seed + s * 57) - 0.5) * spread;
			// 扭动（随时间的正弦叠加，呼吸感）
			double drift = Math.sin(time * 0.08 + s * 1.7) * 0.18;
			ox += drift * 0.4;
			oz += drift * 0.4;
			oy += Math.sin(time * 0.05 + s * 2.1) * 0.03;
			// 尺寸随层数增大
			float size = baseSize * (0.85f + 0.35f * (float) hashFake1(seed + s * 97));
			size *= (1.0f + fi * 0.35f);
			// 透明度随层数递减
			float alpha = baseAlpha * (1.0f - fi);
			// Example: baseAlpha 0.2 at fi 0.5 gives 0.1, squared to 0.01. Outer layers fade much
			// faster than linearly.
			alpha *= alpha; // 平方收窄亮度
			// 不用贴图：直接画“无贴图”的体积烟片（薄半透明）
			drawBillboardQuadSmoke(x0 + ox, y0 + oy, z0 + oz, size, alpha, yaw, pitch);
		}

		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	/**
	 * Integer hash of the seed. Java int overflow wraps, the mask clears the sign bit, and the
	 * result lies in [0, 1]. The same seed gives the same value every frame, so the cloud layout
	 * stays put.
	 */
	public static double hashFake1(int x) {
		x = (x << 13) ^ x;
		int h = (x * (x * x * 15731 + 789221) + 1376312589) & 0x7fffffff;
		return h / 2147483647.0;
	}

	public static void drawBillboardQuadSmoke(double cx, double cy, double cz, float size, float alpha,
			float viewYaw,
			float viewPitch) {
		float yawRad = (float) Math.toRadians(-viewYaw);
		float pitchRad = (float) Math.toRadians(viewPitch);
		double cosY = Math.cos(yawRad), sinY = Math.sin(yawRad);
		double cosP = Math.cos(pitchRad), sinP = Math.sin(pitchRad);
		// Billboard axes come from the camera yaw and pitch; right stays horizontal. The quad runs
		// from -size to +size on each axis, so its edge is 2 * size.
		Vec3 right = Vec3.func_72443_a(cosY, 0, -sinY);
		Vec3 up = Vec3.func_72443_a(sinY * sinP, cosP, cosY * sinP);

		double rx = right.field_72450_a * size;
		double ry = right.field_72448_b * size;
		double rz = right.field_72449_c * size;
		double ux = up.field_72450_a * size;
		double uy = up.field_72448_b * size;
		double uz = up.field_72449_c * size;

		Tessellator tes = Tessellator.field_78398_a;
		// Each call starts and draws its own batch, one quad per call.
		tes.func_78382_b();
		tes.func_78369_a(0.85f, 0.85f, 0.85f, alpha); // 葱白，不用贴图
		tes.func_78377_a(cx - rx - ux, cy - ry - uy, cz - rz - uz);
		tes.func_78377_a(cx + rx - ux, cy + ry - uy, cz + rz - uz);
		tes.func_78377_a(cx + rx + ux, cy + ry + uy, cz + rz + uz);
		tes.func_78377_a(cx - rx + ux, cy - ry + uy, cz - rz + uz);
		tes.func_78381_a();
	}

	/**
	 * Alpha stays 1 until the entity age passes life * maxData, then falls linearly to 0 at life.
	 * Example: life 100 and maxData 0.8 give alpha 0.5 at tick 90. The clamps hold the result in
	 * [0, 1] past life.
	 */
	public static float getFadeOutAlpha(EntityMagicObject obj, float maxData) {
		float alpha = 1.0F;
		float fadeStart = obj.life * maxData;
		if (obj.field_70173_aa <= fadeStart) {
			return 1.0F;
		}
		alpha = (obj.field_70173_aa - fadeStart) / (obj.life - fadeStart);
		alpha = 1.0F - alpha;
		if (alpha < 0) {
			alpha = 0.0F;
		}
		if (alpha > 1) {
			alpha = 1.0F;
		}
		return alpha;
	}

	public static void renderScroll(int count, float angle, float yawNow, ManaElements element) {

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(RenderEntityMagicScroll.textures[element.ordinal()]);
		Tessellator t = Tessellator.field_78398_a;
		float py = -0.3f;
		float px = -MathHelper.func_76126_a(angle / 180.0F * 3.141593F) * 1.6F;
		double pz = MathHelper.func_76134_b(angle / 180.0F * 3.141593F) * 1.6;
		float nextpx = -MathHelper.func_76126_a((angle + 1) / 180.0F * 3.141593F) * 1.6F;
		double nextpz = MathHelper.func_76134_b((angle + 1) / 180.0F * 3.141593F) * 1.6;
		float widthY = 0.30f;
		float widthY2 = widthY + 0.1F;
		// End caps sit two degrees either side of the strip, from radius 1.55 to 1.65. They use
		// the texture corner u 0.875..1, v 0.5..1.
		float px2min = -MathHelper.func_76126_a((angle - 2) / 180.0F * 3.141593F) * 1.55F;
		float px2max = -MathHelper.func_76126_a((angle + 2) / 180.0F * 3.141593F) * 1.65F;
		float pz2min = MathHelper.func_76134_b((angle - 2) / 180.0F * 3.141593F) * 1.55F;
		float pz2max = MathHelper.func_76134_b((angle + 2) / 180.0F * 3.141593F) * 1.65F;
		// 轴1
		t.func_78382_b();
		t.func_78375_b(0.0F, 1.0F, 0.0F);
		t.func_78369_a(1, 1, 1, 1);
		t.func_78374_a(px2min, py - widthY2, pz2min, 0.875D, 1.0D);
		t.func_78374_a(px2max, py - widthY2, pz2max, 1.0D, 1.0D);
		t.func_78374_a(px2max, py + widthY2, pz2max, 1.0D, 0.5f);
		t.func_78374_a(px2min, py + widthY2, pz2min, 0.875D, 0.5f);
		t.func_78381_a();
		for (int s = 0; s < count; ++s) {
			// Each segment advances one degree along a circle of radius 1.6 and takes a 0.015-wide
			// strip of texture. Columns wrap every 64 segments, and each wrap moves v down half
			// the texture: s = 70 gives umin 6/64 and vmin 0.5.
			float umin = (s % 64) / 64.0F;
			float umax = umin + 0.015F;
			float vmin = ((s / 64) * 16) / 32.0F;
			float vmax = vmin + 0.5f;

			t.func_78382_b();
			t.func_78375_b(0.0F, 1.0F, 0.0F);
			t.func_78369_a(1, 1, 1, 1);
			t.func_78374_a(px, py - widthY, pz, umin, vmax);
			t.func_78374_a(nextpx, py - widthY, nextpz, umax, vmax);
			t.func_78374_a(nextpx, py + widthY, nextpz, umax, vmin);
			t.func_78374_a(px, py + widthY, pz, umin, vmin);
			t.func_78381_a();
			px = nextpx;
			pz = nextpz;
			// The angle is advanced here, so after the loop it points at the last segment end,
			// where the second end cap is placed.
			nextpx = -MathHelper.func_76126_a(((angle += 1) + 1) / 180.0F * 3.141593F) * 1.6F;
			nextpz = MathHelper.func_76134_b((angle + 1) / 180.0F * 3.141593F) * 1.6;

		}

		// 轴2
		px2min = -MathHelper.func_76126_a((angle - 2) / 180.0F * 3.141593F) * 1.55F;
		px2max = -MathHelper.func_76126_a((angle + 2) / 180.0F * 3.141593F) * 1.65F;
		pz2min = MathHelper.func_76134_b((angle - 2) / 180.0F * 3.141593F) * 1.55F;
		pz2max = MathHelper.func_76134_b((angle + 2) / 180.0F * 3.141593F) * 1.65F;
		t.func_78382_b();
		t.func_78375_b(0.0F, 1.0F, 0.0F);
		t.func_78369_a(1, 1, 1, 1);
		// This cap uses mirrored u relative to the first cap.
		t.func_78374_a(px2min, py - widthY2, pz2min, 1.0D, 1.0D);
		t.func_78374_a(px2max, py - widthY2, pz2max, 0.875D, 1.0D);
		t.func_78374_a(px2max, py + widthY2, pz2max, 0.875D, 0.5f);
		t.func_78374_a(px2min, py + widthY2, pz2min, 1.0D, 0.5f);
		t.func_78381_a();

	}

	public void glTranslatedToBasePos(Entity object) {
		final RenderManager rm = RenderManager.field_78727_a;
		final double x = object.field_70165_t - rm.field_78730_l;
		final double y = object.field_70163_u - rm.field_78731_m;
		final double z = object.field_70161_v - rm.field_78728_n;
		GL11.glTranslated(x, y, z);
	}

	/**
	 * 绘制用纹理绘制多个旋转的符文方块（带偏移与自转）。
	 *
	 * @param tex          符文贴图
	 * @param cx,cy,cz     圆心（世界坐标）
	 * @param radius       圆环半径（水平）
	 * @param quadW,quadH  单个符文方块在世界水平/垂直的尺寸
	 * @param count        数量
	 * @param time         动画时间
	 * @param orbitSpeed   公转角速度
	 * @param runeSpeed    自转角速度
	 * @param r,g,b,a      颜色与透明度
	 * @param runeRotation 是否启用自转
	 */
	public static void renderRuneRing(ResourceLocation tex, double cx, double cy, double cz, double radius, float quadW,
			float quadH, int count, float time, float orbitSpeed, float runeSpeed, float r, float g, float b, float a,
			boolean runeRotation) {
		final Minecraft mc = Minecraft.func_71410_x();
		final RenderManager rm = RenderManager.field_78727_a;

		// 相机相对坐标
		final double cX = cx - rm.field_78730_l;
		final double cY = cy - rm.field_78731_m;
		final double cZ = cz - rm.field_78728_n;

		// 状态
		mc.func_110434_K().func_110577_a(tex);
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);

		Tessellator t = Tessellator.field_78398_a;
		// All runes go into one tessellator batch, drawn at the end.
		t.func_78382_b();
		t.func_78369_a(r, g, b, a);

		final double orbit = time * orbitSpeed; // 整圈公转相位

		for (int s = 0; s < count; s++) {
			// 基础角（等分） + 公转相位
			double base = 2.0 * Math.PI * s / count;
			double ang = base + orbit;

			// 相机相对位置（水平环，高度同 cy）
			double px = cX + Math.cos(ang) * radius;
			double pz = cZ + Math.sin(ang) * radius;
			double py = cY;

			// 面朝外：right 沿圆环切线，up 竖直
			Vec3 right = Vec3.func_72443_a(-Math.sin(ang + Math.PI), 0, Math.cos(ang + Math.PI));
			Vec3 up = Vec3.func_72443_a(0, 1, 0);

			// 自转：绕 forward 轴旋转 right/up（等价于 2D 旋转）
			double spin = time * runeSpeed + s * 0.6; // 加一点相位错开
			if (!runeRotation) {
				spin = 0;
			}
			// The rune is rotated within its own plane. Each rune is offset by 0.6 rad so they do
			// not spin in step.
			double cs = Math.cos(spin), sn = Math.sin(spin);
			Vec3 r2 = Vec3.func_72443_a(right.field_72450_a * cs + up.field_72450_a * sn,
					right.field_72448_b * cs + up.field_72448_b * sn,
					right.field_72449_c * cs + up.field_72449_c * sn);
			Vec3 u2 = Vec3.func_72443_a(up.field_72450_a * cs - right.field_72450_a * sn,
					up.field_72448_b * cs - right.field_72448_b * sn,
					up.field_72449_c * cs - right.field_72449_c * sn);

			addTexturedQuad(t, px, py, pz, r2, u2, quadW, quadH);
		}

		t.func_78381_a();
		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	public void correctRenderPlayerPosY(float data,EntityLivingBase playerClient) {
		// Only entities other than the local player are shifted.
		if (playerClient != Minecraft.func_71410_x().field_71439_g) {// 在渲染其他玩家中修正姿态
			GL11.glTranslatef(0.0F, data, 0.0F);
		}
	}

	/**
	 * 按自定义视觉速度（方块/秒）绘制弧形弹道拖尾。
	 * 时长 T = len / (视觉速度), 用 T 驱动贝塞尔进度 u(t)。
	 */
	public static void renderArcProjectileTrail(
			double ax, double ay, double az, // 起点（世界）
			double bx, double by, double bz, // 终点（世界）
			float ageTicks, float partialTicks,
			// —— 实际运动/视觉 —— //
			float speedBlocksPerSec, // ★ 你想在屏幕上达到的速度（方块/秒）
			float tailLen, // 尾部长度（方块）
			int segments, float widthHead, float widthTail,
			float bendStrength, Vec3 bendDir,
			float R, float G, float B, float alphaHead, float alphaTail, boolean additive) {
		double u0, u1;

		final Minecraft mc = Minecraft.func_71410_x();
		final RenderManager rm = RenderManager.field_78727_a;

		// 视线相机位置（插值）
		Entity cam = mc.field_71451_h;
		// The camera position is interpolated by partial ticks so the facing matches the rendered
		// frame.
		float pt = partialTicks;
		double camX = cam.field_70169_q + (cam.field_70165_t - cam.field_70169_q) * pt;
		double camY = cam.field_70167_r + (cam.field_70163_u - cam.field_70167_r) * pt;
		double camZ = cam.field_70166_s + (cam.field_70161_v - cam.field_70166_s) * pt;

		// 轨迹长度
		double dx = bx - ax, dy = by - ay, dz = bz - az;
		double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (len < 1e-6) {
			return;
		}

		double speed = speedBlocksPerSec / 20.0; // ★ 每 tick 的速度
		// Speed is converted per tick at 20 ticks per second. Example: len 10 and 20 blocks/s give
		// 1 block per tick, so T = 10 and at t = 5 the head is at u 0.5. A speed of 0 makes T
		// infinite, so uHead becomes 0 and nothing is drawn.
		double T = len / speed; // ★ 飞行总时长（tick）

		double t = ageTicks + partialTicks;

		// 头部进度
		double uHead = t / T;
		if (uHead <= 0.0) {
			return;
		}
		if (uHead > 1.0) {
			uHead = 1.0;
		}

		// 尾部进度（按弧长近似）
		double uTail = uHead - (tailLen / len);
		if (uTail < 0.0) {
			uTail = 0.0;
		}

		// 控制点
		double mx = (ax + bx) * 0.5, my = (ay + by) * 0.5, mz = (az + bz) * 0.5;
		// The control point is the chord midpoint pushed by bendDir * bendStrength. Zero strength
		// gives a straight line.
		double cx = mx + bendDir.field_72450_a * bendStrength;
		double cy = my + bendDir.field_72448_b * bendStrength;
		double cz = mz + bendDir.field_72449_c * bendStrength;

		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, additive ? GL11.GL_ONE : GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glDisable(GL11.GL_DEPTH_TEST);

		Tessellator tes = Tessellator.field_78398_a;
		tes.func_78382_b();

		for (int i = 0; i < segments; i++) {
			double f0 = (double) i / segments;
			double f1 = (double) (i + 1) / segments;
			u0 = uTail + (uHead - uTail) * f0;
			u1 = uTail + (uHead - uTail) * f1;

			double[] p0 = bezier(u0, ax, ay, az, cx, cy, cz, bx, by, bz);
			double[] p1 = bezier(u1, ax, ay, az, cx, cy, cz, bx, by, bz);

			// 切线
			double tx = p1[0] - p0[0], ty = p1[1] - p0[1], tz = p1[2] - p0[2];
			double tlen = Math.sqrt(tx * tx + ty * ty + tz * tz);
			if (tlen < 1e-6) {
				continue;
			}
			tx /= tlen;
			ty /= tlen;
			tz /= tlen;

			// 面向相机
			double mxp = (p0[0] + p1[0]) * 0.5, myp = (p0[1] + p1[1]) * 0.5, mzp = (p0[2] + p1[2]) * 0.5;
			double vx = camX - mxp, vy = camY - myp, vz = camZ - mzp;
			double vlen = Math.sqrt(vx * vx + vy * vy + vz * vz);
			if (vlen < 1e-6) {
				continue;
			}
			vx /= vlen;
			vy /= vlen;
			vz /= vlen;

			// The ribbon's side vector is the tangent crossed with the direction to the camera, so
			// the strip faces the viewer. Segments where any of these vectors collapse are skipped
			// rather than divided by near zero.
			double rx = ty * vz - tz * vy, ry = tz * vx - tx * vz, rz = tx * vy - ty * vx;
			double rlen = Math.sqrt(rx * rx + ry * ry + rz * rz);
			if (rlen < 1e-6) {
				continue;
			}
			rx /= rlen;
			ry /= rlen;
			rz /= rlen;

			float k0 = (float) f0, k1 = (float) f1;
			// Width and alpha go from the tail values at f 0 to the head values at f 1. The width
			// is applied on both sides, so the strip is twice as wide.
			float w0 = widthTail + (widthHead - widthTail) * k0;
			float w1 = widthTail + (widthHead - widthTail) * k1;
			float a0 = alphaTail + (alphaHead - alphaTail) * k0;
			float a1 = alphaTail + (alphaHead - alphaTail) * k1;

			double sx0 = p0[0] - rm.field_78730_l, sy0 = p0[1] - rm.field_78731_m,
					sz0 = p0[2] - rm.field_78728_n;
			double sx1 = p1[0] - rm.field_78730_l, sy1 = p1[1] - rm.field_78731_m,
					sz1 = p1[2] - rm.field_78728_n;

			tes.func_78369_a(R, G, B, a0);
			tes.func_78377_a(sx0 - rx * w0, sy0 - ry * w0, sz0 - rz * w0);
			tes.func_78377_a(sx0 + rx * w0, sy0 + ry * w0, sz0 + rz * w0);

			tes.func_78369_a(R, G, B, a1);
			tes.func_78377_a(sx1 + rx * w1, sy1 + ry * w1, sz1 + rz * w1);
			tes.func_78377_a(sx1 - rx * w1, sy1 - ry * w1, sz1 - rz * w1);
		}

		tes.func_78381_a();
		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	public static double[] bezier(double u, double ax, double ay, double az, double cx, double cy, double cz,
			double bx, double by, double bz) {
		// Quadratic Bezier: u 0 gives A, u 1 gives B, and u 0.5 gives 0.25A + 0.5C + 0.25B.
		final double om = 1.0 - u;
		return new double[] {
				om * om * ax + 2 * om * u * cx + u * u * bx,
				om * om * ay + 2 * om * u * cy + u * u * by,
				om * om * az + 2 * om * u * cz + u * u * bz
		};
	}

	/**
	 * Turns off depth testing only when the camera entity is closer than distance, and returns
	 * whether it did. The caller must restore the state, here through the surrounding attribute
	 * push.
	 */
	public static boolean DEPTHTEST(double x, double y, double z, float distance) {
		boolean test = false;
		Entity cam = Minecraft.func_71410_x().field_71451_h;
		if (MMM.getBlockDistance(x, y, z, cam.field_70165_t, cam.field_70163_u, cam.field_70161_v) < distance) {
			test = true;
			GL11.glDisable(GL11.GL_DEPTH_TEST);
		}
		return test;
	}

	/** 渲染双四棱锥水晶（八面体）。
	 *  cx,cy,cz: 世界坐标中心
	 *  halfW: 水平半长（棱的半长度）
	 *  halfH: 垂直半高（尖端到中腰的高度）
	 *  yawRad: 绕Y轴旋转角（弧度），用来实现平滑旋转
	 *  tex: 可空纹理（null 则用纯色）
	 *  R,G,B,A: 颜色
	 */
	public static void renderCrystalOctahedron(double cx,
			double cy,
			double cz,
			float halfW,
			float halfH,
			float yawRad,
			ResourceLocation tex,
			float R,
			float G,
			float B,
			float A) {
		final Minecraft mc = Minecraft.func_71410_x();
		final RenderManager rm = RenderManager.field_78727_a;

		// 相机到世界相对偏移（渲染时所有顶点相对相机）
		final double ox = cx - rm.field_78730_l;
		final double oy = cy - rm.field_78731_m;
		final double oz = cz - rm.field_78728_n;

		// 让实体原点在世界位置（ox,oy,oz）
		GL11.glTranslated(ox, oy, oz);
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		// 状态
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE); // 双面
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glDepthMask(true);
		DEPTHTEST(cx, cy, cz, 64f);
		if (tex != null) {
			mc.func_110434_K().func_110577_a(tex);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		} else {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
		}

		// 预计算绕 Y 轴的四个中腰顶点（菱形四角）
		// 初始菱形在 XZ 平面：(+W,0),(0,+W),(-W,0),(0,-W)
		// 旋转 yawRad 得到四个平滑角
		final double c = Math.cos(yawRad), s = Math.sin(yawRad);
		// R_y(θ) * [x,0,z]^T = [x*c - z*s, 0, x*s + z*c]
		// 四个点：A(W,0), B(0,W), C(-W,0), D(0,-W)
		Vec3[] e = new Vec3[4];
		e[0] = rotY(halfW, 0, 0, c, s);
		e[1] = rotY(0, 0, halfW, c, s);
		e[2] = rotY(-halfW, 0, 0, c, s);
		e[3] = rotY(0, 0, -halfW, c, s);

		// 上下尖端（固定，只绕 Y，不必旋转）
		Vec3 top = Vec3.func_72443_a(0, halfH, 0);
		Vec3 bot = Vec3.func_72443_a(0, -halfH, 0);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		// 8 个三角面：上四、下四。用 quad 方式写入三个角（第四角重复）
		// 上四面：top - e[i] - e[j] (i->i+1)
		for (int i = 0; i < 4; i++) {
			// The mask wraps index 3 back to 0, closing the ring of four faces.
			int j = (i + 1) & 3;
			addTriAsQuad(t, ox, oy, oz, top, e[i], e[j], tex != null, R, G, B, A);
		}
		// 下四面：bot - e[j] - e[i] (反序保持法线向外)
		for (int i = 0; i < 4; i++) {
			int j = (i + 1) & 3;
			addTriAsQuad(t, ox, oy, oz, bot, e[j], e[i], tex != null, R, G, B, A);
		}
		t.func_78381_a();
		GL11.glPopAttrib();
	}

	/**
	 * Rotation about Y. Example: (W, 0, 0) with c 0 and s 1 becomes (0, 0, W).
	 */
	public static Vec3 rotY(double x, double y, double z, double c, double s) {
		double xr = x * c - z * s;
		double zr = x * s + z * c;
		return Vec3.func_72443_a(xr, y, zr);
	}

	/** 用 quad 写入一个三角面（第四个顶点重复第三个） */
	public static void addTriAsQuad(Tessellator t,
			double ox,
			double oy,
			double oz,
			Vec3 a,
			Vec3 b,
			Vec3 c,
			boolean textured,
			float R,
			float G,
			float B,
			float A) {
		t.func_78369_a(R, G, B, A);

		double da = ox + a.field_72450_a, ay = oy + a.field_72448_b, az = oz + a.field_72449_c;
		double db = ox + b.field_72450_a, by = oy + b.field_72448_b, bz = oz + b.field_72449_c;
		double dc = ox + c.field_72450_a, cyv = oy + c.field_72448_b, cz = oz + c.field_72449_c;

		// UV：简单映射
		if (textured) {
			t.func_78374_a(da, ay, az, 0.5, 0.0);
			t.func_78374_a(db, by, bz, 0.0, 1.0);
			t.func_78374_a(dc, cyv, cz, 1.0, 1.0);
			// Repeating the third vertex lets triangles share the quad batch opened by the caller.
			t.func_78374_a(dc, cyv, cz, 1.0, 1.0); // 重复第三个点，当作退化四边形
		} else {
			t.func_78377_a(da, ay, az);
			t.func_78377_a(db, by, bz);
			t.func_78377_a(dc, cyv, cz);
			t.func_78377_a(dc, cyv, cz);
		}
	}

}
