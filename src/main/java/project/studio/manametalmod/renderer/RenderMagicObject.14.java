package project.studio.manametalmod.renderer;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.fx.matrix.CylinderRender;
import project.studio.manametalmod.fx.matrix.LaserRender;
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * Client-only renderer for EntityMagicObject effects. The static methods draw from world
 * coordinates and can be called without an instance.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {
    private static final int reflectingLaserMaxPoints = 66;
    /**
     * One shared path buffer of 66 points, 3 doubles each (198 entries), refilled on every call.
     * Point i lives at index i * 3. The buffer is static, so two reflecting lasers must never be
     * filled and drawn at the same time.
     */
    private static final double[] reflectingLaserPath = new double[reflectingLaserMaxPoints * 3];
    /** 矩阵激光柱贴图：assets/manametalmod/textures/skill/MatrixBeam.png */
    public static final ResourceLocation texture105 = new ResourceLocation("manametalmod", "textures/skill/MatrixBeam.png");
    /** 伤害区域圆柱贴图：assets/manametalmod/textures/skill/GodOFWarDomain2.png */
    public static final ResourceLocation texture113_1 = new ResourceLocation("manametalmod", "textures/skill/GodOFWarDomain2.png");
    /** 激光命中点贴图：assets/manametalmod/textures/skill/MatrixBeamHit.png */
    public static final ResourceLocation texture143_1 = new ResourceLocation("manametalmod", "textures/skill/MatrixBeamHit.png");
    /** 红色伤害区域地面贴图：assets/manametalmod/textures/skill/damageAreaRed.png */
    public static final ResourceLocation texture157 = new ResourceLocation("manametalmod", "textures/skill/damageAreaRed.png");
    /** 紫色伤害区域地面贴图：assets/manametalmod/textures/skill/damageAreaPurple.png */
    public static final ResourceLocation texture158 = new ResourceLocation("manametalmod", "textures/skill/damageAreaPurple.png");
    public RenderBlocks renderBlocks = new RenderBlocks();

    // ------------------------------------------------------------------------------------------------
    // 技能拆分函数
    // ------------------------------------------------------------------------------------------------

    /**
     * 方块绕中心旋转的护盾。
     * 属性：data1=方块数量，data2=轨道半径百分比，data3=公转速度百分比，client_data_1=方块 id，
     * client_data_2=方块 metadata，client_data_3=高度百分比，client_data_4=自转速度百分比。
     */
    public void renderBlockShield(EntityMagicObject object, double rX, double rY, double rZ, float partialTicks) {
        // The block is looked up once and cached on the entity. If client_data_1 maps to no block,
        // nothing is drawn, and the lookup is retried every frame.
        if (object.tempBlock == null) {
            object.tempBlock = Block.func_149729_e(object.client_data_1);
        }
        if (object.tempBlock == null) return;

        // The block count is clamped to 1..32, defaulting to 8, which keeps angleStep finite. With
        // 8 blocks the slots are 45 degrees apart.
        int count = MathHelper.func_76125_a(object.data1 > 0 ? object.data1 : 8, 1, 32);
        float radius = object.data2 > 0 ? object.data2 / 100.0F : 3.0F;
        // Only exactly 0 falls back to the default, so a negative percentage reverses the orbit.
        // For example, data3 = -150 gives -1.5 degrees per tick. A stopped orbit cannot be set,
        // because 0 means 3.0.
        float orbitSpeed = object.data3 != 0 ? object.data3 / 100.0F : 3.0F;
        float height = object.client_data_3 != 0 ? object.client_data_3 / 100.0F : 1.0F;
        float spinSpeed = object.client_data_4 != 0 ? object.client_data_4 / 100.0F : 6.0F;
        // Partial ticks are added so the motion is smooth between game ticks.
        float age = object.field_70173_aa + partialTicks;
        double orbit = Math.toRadians(age * orbitSpeed);
        double angleStep = Math.PI * 2.0D / count;
        float spin = age * spinSpeed;
        float fadeAlpha = getFadeOutAlpha(object, 0.9F);

        this.renderBlocks.func_147775_a(object.tempBlock);
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_COLOR_BUFFER_BIT);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Depth is written only once the shield is fully opaque. While fading, the translucent
        // blocks leave the depth buffer alone so they do not hide geometry drawn after them.
        GL11.glDepthMask(fadeAlpha >= 0.999F);
        for (int i = 0; i < count; i++) {
            double angle = orbit + angleStep * i;
            double offsetX = Math.cos(angle) * radius;
            double offsetZ = Math.sin(angle) * radius;
            GL11.glPushMatrix();
            GL11.glTranslated(rX + offsetX, rY + height, rZ + offsetZ);
            // Each block's spin is offset by its slot (360 / count and 37 degrees per index) so
            // the blocks do not tumble in step.
            GL11.glRotatef(spin + (i * 360.0F / count), 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(spin * 0.65F + (i * 37.0F), 1.0F, 0.0F, 0.0F);
            // These are world block coordinates of each orbiting block's own position, not the
            // entity's, floored to whole blocks.
            int x = MathHelper.func_76128_c(object.field_70165_t + offsetX);
            int y = MathHelper.func_76128_c(object.field_70163_u + height);
            int z = MathHelper.func_76128_c(object.field_70161_v + offsetZ);
            this.renderBlockSandFalling(object.tempBlock, object.field_70170_p, x, y, z, object.client_data_2, fadeAlpha);
            GL11.glPopMatrix();
        }
        GL11.glDepthMask(true);
        GL11.glPopAttrib();
    }

    /**
     * 流沙陷阱：随时间升起的长方体，画顶面和四个侧面。
     * 属性：1=长度，2=宽度，3=最大高度百分比，4=升起所需 tick。
     */
    public static void renderQuicksandTrap(EntityMagicObject object, float partialTicks, ResourceLocation texture) {
        // The position is interpolated between the previous and current tick positions by
        // partialTicks.
        double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
        double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float length = object.data1 > 0 ? object.data1 : 8.0F;
        float width = object.data2 > 0 ? object.data2 : 8.0F;
        float maxHeight = object.data3 > 0 ? object.data3 / 100.0F : 3.0F;
        int riseDuration = object.data4 > 0 ? object.data4 : 100;
        // Height grows linearly over riseDuration ticks. With data3 = 250 and data4 = 100, the box
        // is 1.25 blocks tall at tick 50 and 2.5 from tick 100 on.
        float progress = MathHelper.func_76131_a((object.field_70173_aa + partialTicks) / (float) riseDuration, 0.0F, 1.0F);
        float fadeOutAlpha = getFadeOutAlpha(object, 0.9F);
        renderQuicksandTrap(x, y, z, length, width, maxHeight * progress, fadeOutAlpha, texture);
    }

    public static void renderQuicksandTrap(double worldX, double worldY, double worldZ, float length, float width,
            float height, float alpha, ResourceLocation texture) {
        // The box has zero height at age 0, so nothing is drawn until it starts rising.
        // Non-positive sizes and alpha also return before any GL push.
        if (length <= 0.0F || width <= 0.0F || height <= 0.0F || alpha <= 0.0F) return;

        RenderManager renderManager = RenderManager.field_78727_a;
        float halfLength = length * 0.5F;
        float halfWidth = width * 0.5F;

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_COLOR_BUFFER_BIT);
        try {
            // The static helpers take interpolated world positions and subtract the camera
            // position themselves. This is why they ignore the rX/rY/rZ offsets of the instance
            // renderer.
            GL11.glTranslated(worldX - renderManager.field_78730_l,
                    worldY - renderManager.field_78731_m,
                    worldZ - renderManager.field_78728_n);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78380_c(15728880);
            tessellator.func_78369_a(1.0F, 1.0F, 1.0F, MathHelper.func_76131_a(alpha, 0.0F, 1.0F));

            // 顶面。
            tessellator.func_78374_a(-halfLength, height, -halfWidth, 0.0D, 0.0D);
            tessellator.func_78374_a(-halfLength, height, halfWidth, 0.0D, 1.0D);
            tessellator.func_78374_a(halfLength, height, halfWidth, 1.0D, 1.0D);
            tessellator.func_78374_a(halfLength, height, -halfWidth, 1.0D, 0.0D);

            // -Z 侧面。
            tessellator.func_78374_a(halfLength, 0.0D, -halfWidth, 0.0D, 1.0D);
            tessellator.func_78374_a(-halfLength, 0.0D, -halfWidth, 1.0D, 1.0D);
            tessellator.func_78374_a(-halfLength, height, -halfWidth, 1.0D, 0.0D);
            tessellator.func_78374_a(halfLength, height, -halfWidth, 0.0D, 0.0D);

            // +Z 侧面。
            tessellator.func_78374_a(-halfLength, 0.0D, halfWidth, 0.0D, 1.0D);
            tessellator.func_78374_a(halfLength, 0.0D, halfWidth, 1.0D, 1.0D);
            tessellator.func_78374_a(halfLength, height, halfWidth, 1.0D, 0.0D);
            tessellator.func_78374_a(-halfLength, height, halfWidth, 0.0D, 0.0D);

            // X 方向两个侧面。
            tessellator.func_78374_a(-halfLength, 0.0D, -halfWidth, 0.0D, 1.0D);
            tessellator.func_78374_a(-halfLength, 0.0D, halfWidth, 1.0D, 1.0D);
            tessellator.func_78374_a(-halfLength, height, halfWidth, 1.0D, 0.0D);
            tessellator.func_78374_a(-halfLength, height, -halfWidth, 0.0D, 0.0D);

            tessellator.func_78374_a(halfLength, 0.0D, halfWidth, 0.0D, 1.0D);
            tessellator.func_78374_a(halfLength, 0.0D, -halfWidth, 1.0D, 1.0D);
            tessellator.func_78374_a(halfLength, height, -halfWidth, 1.0D, 0.0D);
            tessellator.func_78374_a(halfLength, height, halfWidth, 0.0D, 0.0D);
            tessellator.func_78381_a();
        } finally {
            // Depth mask and colour are reset in finally, before the attribute pop, so an
            // exception while drawing still leaves the stack balanced. The pops mirror the pushes
            // in reverse order.
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    /**
     * 沿实体朝向的红色闪烁扇形伤害区域，60 tick 后淡出。
     * 属性：1=扇形半径，2=扇形角度。
     */
    public static void renderDamageSector(EntityMagicObject object, float partialTicks) {
        double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
        double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float ageTicks = object.field_70173_aa + partialTicks;
        float length = object.data1 > 0 ? object.data1 : 16.0F;
        float angle = object.data2 > 0 ? object.data2 : 90.0F;
        // The angle is limited to 1..360 so the fan never wraps past a full circle.
        angle = MathHelper.func_76131_a(angle, 1.0F, 360.0F);
        float fadeOutAlpha = getFadeOutAlpha(object, 0.9F);
        renderDamageSector(x, y, z, object.field_70177_z, length, angle, ageTicks, fadeOutAlpha);
    }

    public static void renderDamageSector(double worldX, double worldY, double worldZ, float yawDegrees,
            float length, float angleDegrees, float ageTicks) {
        // This overload draws with no fade-out (factor 1).
        renderDamageSector(worldX, worldY, worldZ, yawDegrees, length, angleDegrees, ageTicks, 1.0F);
    }

    public static void renderDamageSector(double worldX, double worldY, double worldZ, float yawDegrees,
            float length, float angleDegrees, float ageTicks, float fadeOutAlpha) {
        if (length <= 0.0F || angleDegrees <= 0.0F) return;

        // flash runs between 0 and 1 with a period of about 2π / 0.35 ≈ 18 ticks, so base alpha
        // swings between 0.20 and 0.58 before fading.
        float flash = 0.5F + 0.5F * MathHelper.func_76126_a(ageTicks * 0.35F);
        float alpha = (0.20F + flash * 0.38F) * fadeOutAlpha;
        // After 60 ticks alpha falls linearly to zero over 10 ticks. At tick 65 it is halved, and
        // from tick 70 on the check below returns before any GL state is touched.
        if (ageTicks > 60.0F) {
            alpha *= Math.max(0.0F, 1.0F - (ageTicks - 60.0F) / 10.0F);
        }
        if (alpha <= 0.0F) return;

        RenderManager renderManager = RenderManager.field_78727_a;
        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_COLOR_BUFFER_BIT);
        try {
            // The 0.025 lift keeps the flat fan from z-fighting with the ground it lies on.
            GL11.glTranslated(worldX - renderManager.field_78730_l,
                    worldY - renderManager.field_78731_m + 0.025D,
                    worldZ - renderManager.field_78728_n);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);
            GL11.glColor4f(1.0F, 0.05F, 0.05F, alpha);

            // There is one fan segment per 5 degrees, and never fewer than 8. 90 degrees gives 18
            // segments, 360 gives 72, and 20 gives 8.
            int segments = Math.max(8, (int) Math.ceil(angleDegrees / 5.0F));
            // The fan is centred on the yaw. Edge vertices use (-sin, cos), the same yaw
            // convention Minecraft uses for facing, where yaw 0 points to +Z.
            double startAngle = Math.toRadians(yawDegrees - angleDegrees * 0.5F);
            double angleStep = Math.toRadians(angleDegrees) / segments;

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78371_b(GL11.GL_TRIANGLE_FAN);
            tessellator.func_78377_a(0.0D, 0.0D, 0.0D);
            // The loop uses <= so segments + 1 edge vertices close the last triangle of the fan.
            for (int i = 0; i <= segments; i++) {
                double angle = startAngle + angleStep * i;
                tessellator.func_78377_a(-Math.sin(angle) * length, 0.0D, Math.cos(angle) * length);
            }
            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    /**
     * 反射激光：按路径点序列逐段画 MatrixBeam 激光，并在路径点上画命中球。
     * 路径点由 {@link EntityMagicObject#fillReflectingLaserPath(float, double, double, double, double[])} 填充。
     * 属性：data2=宽度百分比，client_data_1=激光平面数，client_data_2=转速百分比，client_data_3=透明度百分比，
     * client_data_4=命中球大小百分比，client_data_5=命中球转速百分比。
     */
    public static void renderReflectingLaser(EntityMagicObject object, float partialTicks) {
        double sourceX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        // The beam starts at half of field_70131_O above the entity position.
        double sourceY = object.field_70167_r
                + (object.field_70163_u - object.field_70167_r) * partialTicks
                + object.field_70131_O * 0.5D;
        double sourceZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float ageTicks = object.field_70173_aa + partialTicks;
        int pointCount = object.fillReflectingLaserPath(ageTicks, sourceX, sourceY, sourceZ, reflectingLaserPath);

        float width = object.data2 > 0 ? object.data2 / 100.0F : 0.35F;
        // Planes are clamped to 1..16. Alpha percentages above 100 are capped at 100.
        int laserPlanes = MathHelper.func_76125_a(object.client_data_1 > 0 ? object.client_data_1 : 4, 1, 16);
        float rotationSpeed = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : 8.0F;
        float alpha = object.client_data_3 > 0 ? Math.min(100, object.client_data_3) / 100.0F : 0.7F;
        float fadeOutAlpha = getFadeOutAlpha(object, 0.9F);
        alpha *= fadeOutAlpha;
        float endOrbSize = object.client_data_4 > 0 ? object.client_data_4 / 100.0F : 1.5F;
        float endOrbRotationSpeed = object.client_data_5 != 0 ? object.client_data_5 / 100.0F : 4.0F;
        float rotation = ageTicks * rotationSpeed;
        float textureScroll = ageTicks * 0.15F;
        // Each beam runs from point i - 1 to point i, so a path of 0 or 1 points draws no beam.
        // Only the indices returned in pointCount are read, and older data past that count is
        // ignored.
        for (int i = 1; i < pointCount; i++) {
            int start = (i - 1) * 3;
            int end = i * 3;
            double startX = reflectingLaserPath[start];
            double startY = reflectingLaserPath[start + 1];
            double startZ = reflectingLaserPath[start + 2];
            double endX = reflectingLaserPath[end];
            double endY = reflectingLaserPath[end + 1];
            double endZ = reflectingLaserPath[end + 2];
            double dx = endX - startX;
            double dy = endY - startY;
            double dz = endZ - startZ;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // Segments shorter than 0.0001 are skipped, which happens when two path points
            // coincide.
            if (length > 0.0001D) {
                LaserRender.renderRotatingLaser(texture105, startX, startY, startZ, dx, dy, dz, length, width,
                        laserPlanes, rotation, 1.0F, 1.0F, 1.0F, alpha, textureScroll);
            }
        }

        if (pointCount > 0) {
            // The hit texture is bound once for all orbs drawn below.
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
            float endOrbRotation = ageTicks * endOrbRotationSpeed;
            // Orbs go on every path point except the last, and the last point gets none. Math.max
            // keeps one orb on point 0 when only one point exists. With 3 points, orbs are drawn
            // at points 0 and 1, and each is turned 30 degrees further than the one before.
            for (int i = 0; i < Math.max(1, pointCount - 1); i++) {
                int point = i * 3;
                renderBillboardOrb(reflectingLaserPath[point], reflectingLaserPath[point + 1],
                        reflectingLaserPath[point + 2], endOrbSize, endOrbRotation + i * 30.0F, 1.0F, 1.0F, 1.0F, alpha);
            }
        }
    }

    /**
     * 随生命周期从初始直径缩小到 0 的紫色伤害区域。
     * 属性：1=初始直径。
     */
    public static void renderShrinkingDamageArea(EntityMagicObject object, float partialTicks) {
        double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
        double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float ageTicks = object.field_70173_aa + partialTicks;
        float diameter = object.data1 > 0 ? object.data1 : 256.0F;
        // If life is 0 or below, progress is 1, so the radius is 0 and renderDamageArea draws
        // nothing. With diameter 256, life 200 and age 100, the radius is 64.
        float progress = object.life > 0 ? ageTicks / (float) object.life : 1.0F;
        progress = MathHelper.func_76131_a(progress, 0.0F, 1.0F);
        float radius = diameter * 0.5F * (1.0F - progress);
        renderDamageArea(x, y, z, radius, 8.0F, ageTicks, 2.0F, texture158, 0.72F, 0.25F, 1.0F, getFadeOutAlpha(object, 0.9F));
    }

    /**
     * 圆形伤害区域：damageInside 为 true 时用红色地面贴图，否则用紫色。
     * 属性：1=区域直径。
     */
    public static void renderDamageArea(EntityMagicObject object, float partialTicks, boolean damageInside) {
        double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
        double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float ageTicks = object.field_70173_aa + partialTicks;
        ResourceLocation diskTexture = damageInside ? texture157 : texture158;
        float diameter = object.data1 > 0 ? object.data1 : 16.0F;
        float radius = diameter * 0.5F;
        float cylinderHeight = 6.0F;
        float cylinderRotationSpeed = 3.0F;
        float red = damageInside ? 1.0F : 0.72F;
        float green = damageInside ? 0.3F : 0.25F;
        float blue = damageInside ? 0.3F : 1.0F;
        float fadeOutAlpha = getFadeOutAlpha(object, 0.9F);
        renderDamageArea(x, y, z, radius, cylinderHeight, ageTicks, cylinderRotationSpeed, diskTexture, red, green, blue, fadeOutAlpha);
    }

    public static void renderDamageArea(double worldX, double worldY, double worldZ, float radius,
            float cylinderHeight, float ageTicks, float cylinderRotationSpeed, ResourceLocation diskTexture,
            float red, float green, float blue) {
        // This overload draws with no fade-out (factor 1).
        renderDamageArea(worldX, worldY, worldZ, radius, cylinderHeight, ageTicks, cylinderRotationSpeed,
                diskTexture, red, green, blue, 1.0F);
    }

    public static void renderDamageArea(double worldX, double worldY, double worldZ, float radius,
            float cylinderHeight, float ageTicks, float cylinderRotationSpeed, ResourceLocation diskTexture,
            float red, float green, float blue, float fadeOutAlpha) {
        // Returns before any matrix or attribute push, so a shrunk-away area costs nothing.
        if (radius <= 0.0F || cylinderHeight <= 0.0F) return;

        // The flash period is about 2π / 0.28 ≈ 22 ticks. Disk alpha swings 0.45..0.85 and
        // cylinder alpha 0.18..0.34, both scaled by the fade.
        float flash = 0.5F + 0.5F * MathHelper.func_76126_a(ageTicks * 0.28F);
        float diskAlpha = (0.45F + flash * 0.40F) * fadeOutAlpha;
        float cylinderAlpha = (0.18F + flash * 0.16F) * fadeOutAlpha;
        RenderManager renderManager = RenderManager.field_78727_a;
        // The lightmap coordinates are saved here so finally can put them back after the
        // full-bright 240 override below.
        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_LIGHTING_BIT);
        try {
            // The 0.02 lift keeps the disk above the ground surface.
            GL11.glTranslated(worldX - renderManager.field_78730_l,
                    worldY - renderManager.field_78731_m + 0.02D,
                    worldZ - renderManager.field_78728_n);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(diskTexture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, diskAlpha);
            drawTexturedQuadXZ(radius);
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }

        // The cylinder is drawn after the disk's GL state is restored, with its own texture bound
        // here.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture113_1);
        CylinderRender.renderHollowCylinder(worldX, worldY, worldZ, radius, cylinderHeight,
                32, ageTicks * cylinderRotationSpeed, red, green, blue, cylinderAlpha);
    }

    /**
     * 矩阵激光柱：从起点沿旋转方向射出的旋转激光，起点和终点各画一个命中球。
     * 属性：data1=激光长度，data2=宽度百分比，data3=环绕速度百分比，client_data_1=激光平面数，
     * client_data_2=激光转速百分比，client_data_3=命中球大小百分比，client_data_4=命中球转速百分比，
     * client_data_5=透明度百分比。
     */
    public static void renderMatrixBeam(EntityMagicObject object, float partialTicks) {
        double sourceX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double sourceY = object.field_70167_r
                + (object.field_70163_u - object.field_70167_r) * partialTicks
                + object.field_70131_O * 0.5D;
        double sourceZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float ageTicks = object.field_70173_aa + partialTicks;
        float length = object.data1 > 0 ? object.data1 : 16.0F;
        float width = object.data2 > 0 ? object.data2 / 100.0F : 0.65F;
        float orbitSpeed = object.data3 != 0 ? object.data3 / 100.0F : 2.0F;
        // Planes are not clamped here. The call below only forces at least 1.
        int laserPlanes = object.client_data_1 > 0 ? object.client_data_1 : 6;
        float rotationSpeed = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : 12.0F;
        float endOrbSize = object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 2.5F;
        float endOrbRotationSpeed = object.client_data_4 != 0 ? object.client_data_4 / 100.0F : 4.0F;
        float alpha = object.client_data_5 > 0 ? Math.min(100, object.client_data_5) / 100.0F : 1.0F;
        float fadeOutAlpha = getFadeOutAlpha(object, 0.9F);
        alpha *= fadeOutAlpha;
        renderMatrixBeam(sourceX, sourceY, sourceZ, object.field_70177_z, object.field_70125_A, ageTicks,
                length, width, laserPlanes, rotationSpeed, orbitSpeed,
                endOrbSize, endOrbRotationSpeed, alpha);
    }

    public static void renderMatrixBeam(double sourceX, double sourceY, double sourceZ, float initialYaw,
            float initialPitch, float ageTicks, float beamLength, float beamWidth, int laserPlanes,
            float beamRotationSpeed, float orbitSpeed, float endOrbSize, float endOrbRotationSpeed, float alpha) {
        // Negative length, width or alpha are floored to 0 and then return early, so a zero-sized
        // beam draws neither laser nor orbs.
        float safeLength = Math.max(0.0F, beamLength);
        float safeWidth = Math.max(0.0F, beamWidth);
        float safeAlpha = MathHelper.func_76131_a(alpha, 0.0F, 1.0F);
        if (safeLength <= 0.0F || safeWidth <= 0.0F || safeAlpha <= 0.0F) return;

        double directionX = EntityMagicObject.getMatrixBeamDirectionX(initialYaw, initialPitch, ageTicks, orbitSpeed);
        // The vertical component depends only on the initial pitch. Age and orbitSpeed turn only
        // the horizontal direction.
        double directionY = EntityMagicObject.getMatrixBeamDirectionY(initialPitch);
        double directionZ = EntityMagicObject.getMatrixBeamDirectionZ(initialYaw, initialPitch, ageTicks, orbitSpeed);
        double targetX = sourceX + directionX * safeLength;
        double targetY = sourceY + directionY * safeLength;
        double targetZ = sourceZ + directionZ * safeLength;
        float rotation = ageTicks * beamRotationSpeed;
        float textureScroll = ageTicks * 0.12F;

        LaserRender.renderRotatingLaser(texture105, sourceX, sourceY, sourceZ, directionX, directionY, directionZ,
                safeLength, safeWidth, Math.max(1, laserPlanes), rotation, 1.0F, 1.0F, 1.0F, safeAlpha,
                textureScroll);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
        float endRotation = ageTicks * endOrbRotationSpeed;
        renderBillboardOrb(sourceX, sourceY, sourceZ, Math.max(0.0F, endOrbSize), endRotation,
                1.0F, 1.0F, 1.0F, safeAlpha);
        // The end orb spins opposite to the source orb.
        renderBillboardOrb(targetX, targetY, targetZ, Math.max(0.0F, endOrbSize), -endRotation,
                1.0F, 1.0F, 1.0F, safeAlpha);
    }

}
