package project.studio.manametalmod.renderer;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import project.studio.manametalmod.event.EventGUI;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.optool.OpToolCore;

@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {

	/**
	 * Draws a tapered, twisting hexagonal funnel from 9 quad bands between 10 rings. The caller
	 * must have translated to the base first. Texture and lighting are switched on again at the
	 * end whatever their state was before.
	 */
	public void renderTornado(EntityMagicObject entity, float rotationSpeed) {
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		int layers = 10;
		float height = 15.0f;
		float bottomRadius = 4.0f;
		float topRadius = 1.0f;
		int sides = 6;
		// Adding the partial tick to the tick count keeps the spin smooth between ticks.
		float time = entity.field_70173_aa + EventGUI.renderTickTime;
		float spiralTwist = 2.1991148F;

		for (int i = 0; i < layers - 1; i++) {
			// For the ring at i = 3, progress is 3/9 = 1/3, giving y = 5 and a radius of 4 + (1 -
			// 4)/3 = 3.
			float progress1 = (float) i / (layers - 1);
			float progress2 = (float) (i + 1) / (layers - 1);

			float y1 = progress1 * height;
			float y2 = progress2 * height;

			float radius1 = bottomRadius + (topRadius - bottomRadius) * progress1;
			float radius2 = bottomRadius + (topRadius - bottomRadius) * progress2;

			// The upper ring starts further round by the twist term, so each band leans and the
			// stack forms a spiral.
			double theta1 = time * rotationSpeed + progress1 * spiralTwist;
			double theta2 = time * rotationSpeed + progress2 * spiralTwist;

			float alpha1 = 0.7f * (1.0f - progress1);
			float alpha2 = 0.7f * (1.0f - progress2);

			GL11.glBegin(GL11.GL_QUADS);
			for (int j = 0; j < sides; j++) {
				// The last side wraps to index 0 so the ring closes without a gap.
				int nextJ = (j + 1) % sides;

				double angle1 = theta1 + 2 * Math.PI * j / sides;
				double angle2 = theta1 + 2 * Math.PI * nextJ / sides;
				double angle3 = theta2 + 2 * Math.PI * j / sides;
				double angle4 = theta2 + 2 * Math.PI * nextJ / sides;

				float x1 = (float) (Math.cos(angle1) * radius1);
				float z1 = (float) (Math.sin(angle1) * radius1);
				float x2 = (float) (Math.cos(angle2) * radius1);
				float z2 = (float) (Math.sin(angle2) * radius1);
				float x3 = (float) (Math.cos(angle3) * radius2);
				float z3 = (float) (Math.sin(angle3) * radius2);
				float x4 = (float) (Math.cos(angle4) * radius2);
				float z4 = (float) (Math.sin(angle4) * radius2);

				// The vertices alternate between alpha 0.8 and 0.3 in the order x1, x3, x4, x2,
				// which shades each side quad across its diagonal.
				GL11.glColor4f(0.0f, 0.3f, 1.0f, 0.8f);
				GL11.glVertex3f(x1, y1, z1);
				GL11.glColor4f(0.0f, 0.3f, 1.0f, 0.3f);
				GL11.glVertex3f(x3, y2, z3);
				GL11.glColor4f(0.0f, 0.3f, 1.0f, 0.8f);
				GL11.glVertex3f(x4, y2, z4);
				GL11.glColor4f(0.0f, 0.3f, 1.0f, 0.3f);
				GL11.glVertex3f(x2, y1, z2);
			}
			GL11.glEnd();
		}

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	/**
	 * Offsets are turned by the owner's interpolated yaw in degrees before translating. With
	 * offset (1, 0, 0) and yaw 90, the point lands at +1 on z.
	 */
	public void glSmoothRotationRenderPos(EntityLivingBase owner, double offsetX, double offsetY, double offsetZ) {
		// Blends the previous and current values by renderTickTime, so movement is smooth between
		// ticks.
		double playerX = owner.field_70169_q + (owner.field_70165_t - owner.field_70169_q) * EventGUI.renderTickTime;
		double playerY = owner.field_70167_r + (owner.field_70163_u - owner.field_70167_r) * EventGUI.renderTickTime;
		double playerZ = owner.field_70166_s + (owner.field_70161_v - owner.field_70166_s) * EventGUI.renderTickTime;
		float turnAngle = owner.field_70126_B + (owner.field_70177_z - owner.field_70126_B) * EventGUI.renderTickTime;
		double radAngle = Math.toRadians(turnAngle);
		double rotatedX = offsetX * Math.cos(radAngle) - offsetZ * Math.sin(radAngle);
		double rotatedZ = offsetX * Math.sin(radAngle) + offsetZ * Math.cos(radAngle);
		double finalX = playerX + rotatedX;
		double finalY = playerY + offsetY;
		double finalZ = playerZ + rotatedZ;
		// Subtracting the RenderManager position makes the translation relative to the render
		// origin.
		double fixdX = finalX - RenderManager.field_78725_b;
		double fixdY = finalY - RenderManager.field_78726_c;
		double fixdZ = finalZ - RenderManager.field_78723_d;

		GL11.glTranslated(fixdX, fixdY, fixdZ);
	}

	/**
	 * Same as above, but the offset is not rotated.
	 */
	public void glSmoothRenderPos(EntityLivingBase owner, double offsetX, double offsetY, double offsetZ) {
		double playerX = owner.field_70169_q + (owner.field_70165_t - owner.field_70169_q) * EventGUI.renderTickTime;
		double playerY = owner.field_70167_r + (owner.field_70163_u - owner.field_70167_r) * EventGUI.renderTickTime;
		double playerZ = owner.field_70166_s + (owner.field_70161_v - owner.field_70166_s) * EventGUI.renderTickTime;
		double finalX = playerX + offsetX;
		double finalY = playerY + offsetY;
		double finalZ = playerZ + offsetZ;
		double fixdX = finalX - RenderManager.field_78725_b;
		double fixdY = finalY - RenderManager.field_78726_c;
		double fixdZ = finalZ - RenderManager.field_78723_d;
		GL11.glTranslated(fixdX, fixdY, fixdZ);
	}

	/**
	 * object.playerClient must be set. The ball circles it at radius 3 at 0.7 of its
	 * field_70131_O, moving 0.15 rad per tick, so one lap takes about 2π / 0.15 ≈ 42 ticks.
	 */
	public void glRotationBallPos(EntityMagicObject object, double offsetY) {
		EntityLivingBase player = object.playerClient;
		double playerX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * EventGUI.renderTickTime;
		double playerY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * EventGUI.renderTickTime;
		double playerZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * EventGUI.renderTickTime;
		double ticks = object.field_70173_aa + EventGUI.renderTickTime;
		double angularSpeed = 0.15;
		double angle = ticks * angularSpeed;
		double radius = 3.0;
		double centerX = playerX;
		double centerY = playerY + player.field_70131_O * 0.7;
		double centerZ = playerZ;
		double rotationAngle = angle;
		double x = centerX + Math.cos(rotationAngle) * radius;
		double y = centerY;
		double z = centerZ + Math.sin(rotationAngle) * radius;
		double cameraX = RenderManager.field_78725_b;
		double cameraY = RenderManager.field_78726_c;
		double cameraZ = RenderManager.field_78723_d;
		double relativeX = x - cameraX;
		double relativeY = y - cameraY;
		double relativeZ = z - cameraZ;
		GL11.glTranslated(relativeX, relativeY + offsetY, relativeZ);
	}

	/**
	 * The quad is 1 unit wide, spanning x -0.5..0.5 and y -0.25..0.75, turned to the view angles
	 * of field_76990_c. The brightness is fixed at 220.
	 */
	public void renderBall(Tessellator tessellator, IIcon icon) {
		GL11.glPushMatrix();
		GL11.glRotatef(180.0F - field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

		float f4 = icon.func_94209_e();
		float f5 = icon.func_94212_f();
		float f6 = icon.func_94206_g();
		float f7 = icon.func_94210_h();

		float f10 = 1.0f;
		float f11 = 0.5f;
		float f12 = 0.25f;

		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		tessellator.func_78380_c(220);
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a((double) (0.0F - f11), (double) (0.0F - f12), 0.0D, (double) f4, (double) f7);
		tessellator.func_78374_a((double) (f10 - f11), (double) (0.0F - f12), 0.0D, (double) f5, (double) f7);
		tessellator.func_78374_a((double) (f10 - f11), (double) (f10 - f12), 0.0D, (double) f5, (double) f6);
		tessellator.func_78374_a((double) (0.0F - f11), (double) (f10 - f12), 0.0D, (double) f4, (double) f6);
		tessellator.func_78381_a();
		GL11.glPopMatrix();
	}

	// 将向量按系数缩放
	public static Vec3 scaleVec(Vec3 in, double d) {
		return Vec3.func_72443_a(in.field_72450_a * d, in.field_72448_b * d, in.field_72449_c * d);
	}

	public void drawLaser(Entity entity, EntityPlayer playerMP) {
		Vec3 target = Vec3.func_72443_a(0, 1, 0);
		Vec3 target3 = Vec3.func_72443_a(entity.field_70165_t + 10, entity.field_70163_u + 10, entity.field_70161_v + 10);
		Vec3 target2 = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);

		// 获取渲染器的渲染位置
		double renderX = playerMP.field_70142_S + (playerMP.field_70165_t - playerMP.field_70142_S);
		double renderY = playerMP.field_70137_T + (playerMP.field_70163_u - playerMP.field_70137_T);
		double renderZ = playerMP.field_70136_U + (playerMP.field_70161_v - playerMP.field_70136_U);
		Vec3 renderV = Vec3.func_72443_a(renderX, renderY, renderZ);
		// 修正目标为相对于渲染位置的相对位置
		Vec3 relativeTarget = target3.func_72444_a(renderV).func_72444_a(target2.func_72444_a(renderV));

		GL11.glDisable(GL11.GL_TEXTURE_2D);

		GL11.glEnable(GL11.GL_DEPTH_TEST);
		// Saves line state so that the width set below does not carry over to later drawing.
		GL11.glPushAttrib(GL11.GL_LINE_BIT);
		float linewidth = 13.0f + OpToolCore.size;
		GL11.glLineWidth(linewidth);
		// Clamped so the alpha never goes above 1.
		GL11.glColor4f(1.0f, 0.0f, 0.0f, Math.min(1f, 0.55f + EventPlayerClient.sineTime));
		Tessellator tess = Tessellator.field_78398_a;
		// Mode 1 is GL_LINES: the two vertices give one segment.
		tess.func_78371_b(1);
		tess.func_78377_a(target.field_72450_a, target.field_72448_b, target.field_72449_c);
		tess.func_78377_a(relativeTarget.field_72450_a, relativeTarget.field_72448_b, relativeTarget.field_72449_c);
		tess.func_78381_a();
		GL11.glPopAttrib();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	public void drawCircle(Entity target, EntityPlayer player) {

		double playerX = player.field_70142_S + (player.field_70165_t - player.field_70142_S);
		double playerY = player.field_70137_T + (player.field_70163_u - player.field_70137_T);
		double playerZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U);

		double entityX = target.field_70142_S + (target.field_70165_t - target.field_70142_S);
		double entityY = target.field_70137_T + (target.field_70163_u - target.field_70137_T);
		double entityZ = target.field_70136_U + (target.field_70161_v - target.field_70136_U);

		double renderX = entityX - playerX;
		double renderY = entityY - playerY;
		double renderZ = entityZ - playerZ;

		// 开始渲染
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_TEXTURE_2D);

		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		GL11.glPushAttrib(GL11.GL_LINE_BIT);
		// Line width 11.5.
		GL11.glLineWidth(9.5f + 2);

		// 设置颜色
		GL11.glColor4f(0.0f, 1.0f, 1.0f, Math.min(1f, 0.25f + EventPlayerClient.sineTime));
		Tessellator tess = Tessellator.field_78398_a;

		// 设置圆形参数
		double radius = 1.2; // 圆形的半径
		int segments = 16; // 圆形的线段数量
		double circleHeight = 0.15; // 每层之间的高度间隔
		// Ten rings 0.15 apart, so the top ring sits at 1.35.
		int layers = 10; // 圆形的层数

		// 循环渲染每一层
		for (int layer = 0; layer < layers; layer++) {
			double y = layer * circleHeight; // 每一层的高度

			// Mode 2 is GL_LINE_LOOP, so each ring closes back to its first point without
			// repeating it.
			tess.func_78371_b(2);

			for (int i = 0; i < segments; i++) {
				double angle = 2.0 * Math.PI * i / segments;
				double x = Math.cos(angle) * radius;
				double z = Math.sin(angle) * radius;

				tess.func_78377_a(x, y, z);
			}

			tess.func_78381_a();
		}

		// 恢复渲染状态
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);

		GL11.glPopAttrib();
		GL11.glPopMatrix();
	}

	/**
	 * Unlike render2D, this one never enables blending, and always disables it at the end.
	 */
	public static final void render2DNotransparent(int maxIcon, float scale, int layer, int bright) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0, 1F, 0);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1F);
		GL11.glColor4f(1, 1, 1, 1);
		// GL_ONE, GL_ONE gives additive blending, so each of the `layer` repeated quads makes the
		// sprite brighter. A layer of 0 or less draws nothing.
		GL11.glBlendFunc(1, 1);
		GL11.glScalef(scale, scale, scale);
		// Picks a frame 0..5 from the clock. Each frame spans 1/maxIcon of V. With maxIcon 6,
		// frame 3 covers v 0.5..0.667. Frames past the sixth are never picked.
		long s = System.currentTimeMillis() % 6;
		float data = 1.0F / maxIcon;
		for (int i = 0; i < layer; i++) {
			renderBillboardQuad(0.6f, s * data, data, bright);
		}
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	public static final void render2D(int maxIcon, float scale, int layer, int bright) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0, 1F, 0);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1F);

		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glColor4f(1, 1, 1, 1);
		// The earlier blend state is saved so it can be put back after drawing.
		boolean blending = GL11.glIsEnabled(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(1, 1);
		GL11.glScalef(scale, scale, scale);
		long s = System.currentTimeMillis() % 6;
		float data = 1.0F / maxIcon;
		for (int i = 0; i < layer; i++) {
			renderBillboardQuad(0.6f, s * data, data, bright);
		}
		GL11.glPopMatrix();
		if (!blending) {
			GL11.glDisable(GL11.GL_BLEND);
		}
	}

	/**
	 * Draws a square of half-size `scale` facing the view. U spans the full 0..1, and V runs from
	 * vAdd1 to vAdd1 + vAdd2.
	 */
	public static void renderBillboardQuad(double scale, float vAdd1, float vAdd2, int bright) {
		// The push/pop keeps the facing rotation from carrying over to the caller's matrix.
		GL11.glPushMatrix();
		rotateToPlayer();
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78380_c(bright);
		tessellator.func_78382_b();
		tessellator.func_78369_a(1, 1, 1, 1);
		tessellator.func_78374_a(-scale, -scale, 0, 0, 0.0f + vAdd1);
		tessellator.func_78374_a(-scale, scale, 0, 0, 0.0f + vAdd1 + vAdd2);
		tessellator.func_78374_a(scale, scale, 0, 1, 0.0f + vAdd1 + vAdd2);
		tessellator.func_78374_a(scale, -scale, 0, 1, 0.0f + vAdd1);
		tessellator.func_78381_a();
		GL11.glPopMatrix();
	}

	/**
	 * Yaw about Y is applied before pitch about X. Swapping them would tilt the quad about the
	 * wrong axis.
	 */
	public static void rotateToPlayer() {
		GL11.glRotatef(-RenderManager.field_78727_a.field_78735_i, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(RenderManager.field_78727_a.field_78732_j, 1.0f, 0.0f, 0.0f);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getTexture(entity);
	}

	// 核心
	@Override
	public void func_76986_a(Entity entity, double ex, double ey, double ez, float entityYaw, float partialTicks) {
		GL11.glPushMatrix();

		// Blending is switched on before the texture is bound and the model drawn, and is always
		// switched off afterwards.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		this.func_110776_a(getTexture(entity));
		GL11.glScalef(1.0f, 1.0f, 1.0f);

		randerModel(entity, entityYaw, ex, ey, ez);

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

}
