package project.studio.manametalmod.renderer;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Random;

import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.mob.EntityMagicObject;

@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity
{
    /** 渲染时使用的客户端随机数，每次使用前按种子重置 */
    public static final Random superGravityExplosionRandom = new Random();

    private static CloudTextureData cloudTextureData;
    private static boolean cloudTextureLoadAttempted;
    private static boolean cloudReloadListenerRegistered;

    /**
     * Pixels with alpha of at least 16 out of 255 become voxels.
     */
    private static final int CLOUD_ALPHA_THRESHOLD = 16;

    public static final ResourceLocation texture158 = new ResourceLocation("manametalmod", "textures/skill/damageAreaPurple.png"); // illusory damage circle
    public static final ResourceLocation texture167 = new ResourceLocation("manametalmod", "textures/skill/clouds.png");
    public static final ResourceLocation texture170 = new ResourceLocation("manametalmod", "textures/magic/web.png");
    public static final ResourceLocation texture155_1 = new ResourceLocation("manametalmod", "textures/magic/SuperGravityBallOuter.png");

    /**
     * Alpha values for one texture, one byte per pixel, in row-major order indexed as y * width +
     * x.
     */
    private static final class CloudTextureData
    {
        private final int width;
        private final int height;
        private final byte[] alpha;

        private CloudTextureData(int width, int height, byte[] alpha)
        {
            this.width = width;
            this.height = height;
            this.alpha = alpha;
        }
    }

    private static final class CloudResourceReloadListener implements IResourceManagerReloadListener
    {
        @Override
        public void func_110549_a(IResourceManager resourceManager)
        {
            // A resource reload may swap the cloud texture, so the cached alpha data is dropped
            // and the next render reads the image again.
            RenderMagicObject.cloudTextureData = null;
            RenderMagicObject.cloudTextureLoadAttempted = false;
        }
    }

    public static void renderStickyWeb(EntityMagicObject obj, float partialTicks)
    {
        float radius = obj.data1 > 0 ? obj.data1 : 8.0F;
        float coneHeight = obj.client_data_1 > 0 ? obj.client_data_1 / 100.0F : 1.8F;
        // Values in client_data are hundredths. The ratio is clamped so the inner ring stays
        // strictly between the centre and the rim, and segments stay within 16 to 128.
        float coneRatio = MathHelper.func_76131_a(obj.client_data_2 > 0 ? obj.client_data_2 / 100.0F : 0.45F, 0.05F, 0.95F);
        int segments = MathHelper.func_76125_a(obj.client_data_3 > 0 ? obj.client_data_3 : 48, 16, 128);
        // Only zero selects the default, so a negative value spins the web the other way.
        float rotationSpeed = obj.client_data_4 != 0 ? obj.client_data_4 / 100.0F : 0.25F;
        float alpha = (obj.client_data_5 > 0 ? Math.min(100, obj.client_data_5) / 100.0F : 0.85F) * getFadeOutAlpha(obj, 0.9F);

        if (radius <= 0.0F || coneHeight < 0.0F || alpha <= 0.0F) {
            return; // 渲染属性无效时直接跳过当前效果的绘制逻辑
        }

        // The position is interpolated between the previous and current tick, relative to the
        // camera render origin.
        double rx = obj.field_70169_q + (obj.field_70165_t - obj.field_70169_q) * partialTicks - RenderManager.field_78727_a.field_78730_l;
        double ry = obj.field_70167_r + (obj.field_70163_u - obj.field_70167_r) * partialTicks - RenderManager.field_78727_a.field_78731_m;
        double rz = obj.field_70166_s + (obj.field_70161_v - obj.field_70166_s) * partialTicks - RenderManager.field_78727_a.field_78728_n;
        float innerRadius = radius * coneRatio;
        // The inner UV radius scales with the same ratio, so the texture maps radially. For
        // example, with radius 8 and ratio 0.45 the inner ring sits 3.6 blocks out and 0.225 in UV
        // from the centre.
        float innerUvRadius = 0.5F * coneRatio;
        int brightness = obj.func_70070_b(partialTicks);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture170);
        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
        try
        {
            // The small lift keeps the flat ring from depth-fighting with the ground it lies on.
            GL11.glTranslated(rx, ry + 0.02D, rz);
            // rotationSpeed is in degrees per tick. The default of 0.25 makes one full turn every
            // 1440 ticks.
            GL11.glRotatef((obj.field_70173_aa + partialTicks) * rotationSpeed, 0.0F, 1.0F, 0.0F);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78380_c(brightness);
            tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
            for (int i = 0; i < segments; i++)
            {
                double angle0 = Math.PI * 2.0D * i / segments;
                double angle1 = Math.PI * 2.0D * (i + 1) / segments;
                double cos0 = Math.cos(angle0);
                double sin0 = Math.sin(angle0);
                double cos1 = Math.cos(angle1);
                double sin1 = Math.sin(angle1);
                tessellator.func_78374_a(cos0 * innerRadius, 0.0D, sin0 * innerRadius, 0.5D + cos0 * innerUvRadius, 0.5D + sin0 * innerUvRadius);
                tessellator.func_78374_a(cos1 * innerRadius, 0.0D, sin1 * innerRadius, 0.5D + cos1 * innerUvRadius, 0.5D + sin1 * innerUvRadius);
                tessellator.func_78374_a(cos1 * radius, 0.0D, sin1 * radius, 0.5D + cos1 * 0.5D, 0.5D + sin1 * 0.5D);
                tessellator.func_78374_a(cos0 * radius, 0.0D, sin0 * radius, 0.5D + cos0 * 0.5D, 0.5D + sin0 * 0.5D);
            }
            tessellator.func_78381_a();

            // A triangle fan to the apex forms the cone over the inner ring. Face culling is off,
            // so the winding order does not matter.
            tessellator.func_78371_b(GL11.GL_TRIANGLES);
            tessellator.func_78380_c(brightness);
            tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
            for (int i = 0; i < segments; i++)
            {
                double angle0 = Math.PI * 2.0D * i / segments;
                double angle1 = Math.PI * 2.0D * (i + 1) / segments;
                double cos0 = Math.cos(angle0);
                double sin0 = Math.sin(angle0);
                double cos1 = Math.cos(angle1);
                double sin1 = Math.sin(angle1);
                tessellator.func_78374_a(0.0D, coneHeight, 0.0D, 0.5D, 0.5D);
                tessellator.func_78374_a(cos1 * innerRadius, 0.0D, sin1 * innerRadius, 0.5D + cos1 * innerUvRadius, 0.5D + sin1 * innerUvRadius);
                tessellator.func_78374_a(cos0 * innerRadius, 0.0D, sin0 * innerRadius, 0.5D + cos0 * innerUvRadius, 0.5D + sin0 * innerUvRadius);
            }
            tessellator.func_78381_a();
        }
        finally
        {
            // The finally block restores the depth mask, colour and GL state even if drawing
            // throws.
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    public static void renderIllusoryDamageAreas(EntityMagicObject obj, float partialTicks)
    {
        int count = obj.getIllusoryDamageCircleCount();
        int trueIndex = obj.getIllusoryDamageTrueCircleIndex();
        // data2 is treated as a diameter. The default of 5 gives a radius of 2.5.
        float radius = (obj.data2 > 0 ? obj.data2 : 5.0F) * 0.5F;
        float cylinderHeight = obj.client_data_1 > 0 ? obj.client_data_1 / 100.0F : 6.0F;
        float ageTicks = obj.field_70173_aa + partialTicks;
        float fadeAlpha = getFadeOutAlpha(obj, 0.9F);

        for (int i = 0; i < count; i++)
        {
            renderDamageArea(obj.getIllusoryDamageCircleX(i), obj.field_70163_u, obj.getIllusoryDamageCircleZ(i),
                    radius, cylinderHeight, ageTicks, 3.0F, texture158, 0.72F, 0.25F, 1.0F, fadeAlpha);
        }

        renderIllusoryDamageBalls(obj, ageTicks, count, trueIndex, fadeAlpha);
    }

    /**渲染每个范围内的球状粒子流：真范围向外扩散，其余向中心收拢，给真假标记增加视觉反馈。*/
    private static void renderIllusoryDamageBalls(EntityMagicObject obj, float ageTicks, int circleCount, int trueIndex, float fadeAlpha)
    {
        int ballsPerCircle = MathHelper.func_76125_a(obj.client_data_2 > 0 ? obj.client_data_2 : 8, 1, 16);
        float travelRadius = obj.client_data_3 > 0 ? obj.client_data_3 / 100.0F : 2.5F;
        float ballSize = obj.client_data_4 > 0 ? obj.client_data_4 / 100.0F : 0.6F;
        float travelTicks = obj.client_data_5 > 0 ? obj.client_data_5 : 30.0F;

        // These guards also keep travelTicks away from zero before it is used as a divisor.
        if (travelRadius <= 0.0F || ballSize <= 0.0F || travelTicks <= 0.0F)
        {
            return;
        }

        RenderManager renderManager = RenderManager.field_78727_a;
        // The right and up axes come from camera yaw and pitch, so each ball quad faces the
        // viewer.
        double yaw = Math.toRadians(renderManager.field_78735_i);
        double pitch = Math.toRadians(renderManager.field_78732_j);
        double rightX = Math.cos(yaw);
        double rightZ = Math.sin(yaw);
        double upX = -Math.sin(yaw) * Math.sin(pitch);
        double upY = Math.cos(pitch);
        double upZ = Math.cos(yaw) * Math.sin(pitch);

        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
        try
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glDepthMask(false);
            // Additive colour blending: colour uses source alpha and one, alpha uses one and zero.
            OpenGlHelper.func_148821_a(770, 1, 1, 0);
            // Full-bright lightmap. The saved coordinates are put back in the finally block.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            for (int circle = 0; circle < circleCount; circle++)
            {
                boolean outward = circle == trueIndex;
                double centerX = obj.getIllusoryDamageCircleX(circle) - renderManager.field_78730_l;
                double centerY = obj.field_70163_u + 0.25D - renderManager.field_78731_m;
                double centerZ = obj.getIllusoryDamageCircleZ(circle) - renderManager.field_78728_n;
                for (int i = 0; i < ballsPerCircle; i++)
                {
                    // Each ball is phase-shifted by i / ballsPerCircle of a trip. With travelTicks
                    // 30, 8 balls, ball 2 and age 50, shiftedTime is 57.5, cycle is 1 and progress
                    // is about 0.917.
                    double shiftedTime = ageTicks + (travelTicks * i) / ballsPerCircle;
                    long cycle = (long) Math.floor(shiftedTime / travelTicks);
                    double progress = shiftedTime / travelTicks - cycle;
                    // The entity id is promoted to long before multiplying, so the seed product
                    // cannot wrap as an int.
                    long seed = obj.func_145782_y() * 73428767L + circle * 912931L;
                    // The seed depends only on the entity, circle, ball index and cycle. Within
                    // one cycle each ball keeps the same angle and height from frame to frame, and
                    // it takes new ones when the next cycle begins.
                    superGravityExplosionRandom.setSeed(mixSuperGravityExplosionSeed(seed, i, cycle));
                    double angle = superGravityExplosionRandom.nextDouble() * Math.PI * 2.0D;
                    double outerHeight = 0.4D + superGravityExplosionRandom.nextDouble() * 1.8D;
                    // On the true circle the balls travel outward from the centre; on the others
                    // they travel inward.
                    double distanceProgress = outward ? progress : 1.0D - progress;
                    double distance = travelRadius * distanceProgress;
                    double x = centerX + Math.cos(angle) * distance;
                    double y = centerY + outerHeight * distanceProgress;
                    double z = centerZ + Math.sin(angle) * distance;

                    double rotation = ageTicks * 0.14D + i * 0.67D;
                    double cos = Math.cos(rotation);
                    double sin = Math.sin(rotation);
                    // The half-size swells mid-trip, from 0.35 × ballSize at the ends to 0.5 ×
                    // ballSize at progress 0.5.
                    double half = ballSize * (0.35D + Math.sin(progress * Math.PI) * 0.15D);
                    double rx = (rightX * cos + upX * sin) * half;
                    double ry = (upY * sin) * half;
                    double rz = (rightZ * cos + upZ * sin) * half;
                    double ux = (-rightX * sin + upX * cos) * half;
                    double uy = (upY * cos) * half;
                    double uz = (-rightZ * sin + upZ * cos) * half;

                    // Alpha runs from 0.35 at the ends of a trip to 0.9 at the midpoint, scaled by
                    // the fade.
                    float ballAlpha = (0.35F + (float) Math.sin(progress * Math.PI) * 0.55F) * fadeAlpha;
                    // 0xF000F0 packs 240 into both lightmap halves, matching the full-bright
                    // setting above.
                    tessellator.func_78380_c(0xF000F0);
                    tessellator.func_78369_a(1.0F, 1.0F, 1.0F, ballAlpha);
                    tessellator.func_78374_a(x - rx - ux, y - ry - uy, z - rz - uz, 0.0D, 1.0D);
                    tessellator.func_78374_a(x + rx - ux, y + ry - uy, z + rz - uz, 1.0D, 1.0D);
                    tessellator.func_78374_a(x + rx + ux, y + ry + uy, z + rz + uz, 1.0D, 0.0D);
                    tessellator.func_78374_a(x - rx + ux, y - ry + uy, z - rz + uz, 0.0D, 0.0D);
                }
            }
            tessellator.func_78381_a();
        }
        finally
        {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    public static void renderCloudVolume(EntityMagicObject obj, float partialTicks)
    {
        CloudTextureData cloudData = getCloudTextureData();
        if (cloudData == null)
        {
            return;
        }

        float length = obj.data1 > 0 ? obj.data1 : 8.0F;
        float width = obj.data2 > 0 ? obj.data2 : 8.0F;
        // data3 is in hundredths of a block, so 150 gives a 1.5 block thick cloud.
        float height = obj.data3 > 0 ? obj.data3 / 100.0F : 1.0F;
        if (length <= 0.0F || width <= 0.0F || height <= 0.0F)
        {
            return; // 渲染属性无效时直接跳过当前效果的绘制逻辑
        }

        // The sampling window is clamped to 1 to 128 pixels per side, which bounds the voxel loop
        // at 129 by 129 cells per pass.
        int uvWidth = MathHelper.func_76125_a(obj.client_data_1 > 0 ? obj.client_data_1 : 64, 1, 128);
        int uvHeight = MathHelper.func_76125_a(obj.client_data_2 > 0 ? obj.client_data_2 : 64, 1, 128);
        float age = obj.field_70173_aa + partialTicks;
        // Only zero selects the default drift of 0.02 pixels per tick, so a negative value
        // reverses it. flowY defaults to no drift.
        float flowX = age * (obj.client_data_3 != 0 ? obj.client_data_3 / 100.0F : 0.02F);
        float flowY = age * (obj.client_data_4 / 100.0F);
        float alpha = (obj.client_data_5 > 0 ? Math.min(100, obj.client_data_5) / 100.0F : 0.8F) * getFadeOutAlpha(obj, 0.9F);

        double rx = obj.field_70169_q + (obj.field_70165_t - obj.field_70169_q) * partialTicks - RenderManager.field_78727_a.field_78730_l;
        double ry = obj.field_70167_r + (obj.field_70163_u - obj.field_70167_r) * partialTicks - RenderManager.field_78727_a.field_78731_m;
        double rz = obj.field_70166_s + (obj.field_70161_v - obj.field_70166_s) * partialTicks - RenderManager.field_78727_a.field_78728_n;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture167);
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // 先只写入深度，再按该深度绘制颜色，使半透明云体只显示最前面的面
        GL11.glDepthMask(true);
        // First pass writes depth only, with colour writes off. The second pass must send the same
        // vertices in the same order, so its depths match this pass exactly and only the nearest
        // cloud surface at each pixel gets colour.
        GL11.glColorMask(false, false, false, false);
        drawCloudVoxels(cloudData, rx, ry, rz, length, width, height, obj.data4, obj.data5, uvWidth, uvHeight, flowX, flowY, alpha);
        GL11.glColorMask(true, true, true, true);
        // Colour pass with depth writes off. Faces hidden behind the depth laid down by the first
        // pass are rejected, so overlapping translucent voxel faces do not stack their alpha.
        GL11.glDepthMask(false);
        drawCloudVoxels(cloudData, rx, ry, rz, length, width, height, obj.data4, obj.data5, uvWidth, uvHeight, flowX, flowY, alpha);
        GL11.glDepthMask(true);
        GL11.glPopAttrib();
    }

    private static CloudTextureData getCloudTextureData()
    {
        ensureCloudReloadListener();
        // Once a load has been attempted, a null result is returned without retrying until the
        // reload listener clears the flag. Otherwise a missing texture would be reread every
        // frame.
        if (cloudTextureData != null || cloudTextureLoadAttempted)
        {
            return cloudTextureData;
        }

        // The flag is set before reading so that a throwing or undecodable image also counts as
        // attempted.
        cloudTextureLoadAttempted = true;
        InputStream input = null;
        try
        {
            input = Minecraft.func_71410_x().func_110442_L().func_110536_a(texture167).func_110527_b();
            BufferedImage image = ImageIO.read(input);
            // ImageIO returns null when no reader can decode the stream. The cache then stays null
            // until the next resource reload.
            if (image == null || image.getWidth() <= 0 || image.getHeight() <= 0)
            {
                return null;
            }

            byte[] alpha = new byte[image.getWidth() * image.getHeight()];
            for (int y = 0; y < image.getHeight(); y++)
            {
                for (int x = 0; x < image.getWidth(); x++)
                {
                    // getRGB returns ARGB, and the unsigned shift keeps only the top byte. For
                    // example, 0x80FFFFFF gives 0x80, which is 128 after masking and counts as
                    // opaque.
                    alpha[y * image.getWidth() + x] = (byte) (image.getRGB(x, y) >>> 24);
                }
            }
            cloudTextureData = new CloudTextureData(image.getWidth(), image.getHeight(), alpha);
        }
        catch (Exception e)
        {
            cloudTextureData = null;
        }
        finally
        {
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (Exception e)
                {
                }
            }
        }
        return cloudTextureData;
    }

    private static void ensureCloudReloadListener()
    {
        // The flag is set only after a reloadable manager accepts the listener. Otherwise
        // registration is tried again on every call.
        if (cloudReloadListenerRegistered)
        {
            return;
        }

        IResourceManager manager = Minecraft.func_71410_x().func_110442_L();
        if (manager instanceof IReloadableResourceManager)
        {
            ((IReloadableResourceManager) manager).func_110542_a(new CloudResourceReloadListener());
            cloudReloadListenerRegistered = true;
        }
    }

    private static boolean isCloudOpaque(CloudTextureData cloudData, int uvStartX, int uvStartY,
                                         int x, int y, int uvWidth, int uvHeight)
    {
        // Cells outside the window count as transparent, so voxels on the window edge always get
        // their outer side faces.
        if (x < 0 || y < 0 || x >= uvWidth || y >= uvHeight)
        {
            return false; // 越界坐标按透明处理，使区域边缘生成侧面
        }

        // floorMod wraps negative and oversized start offsets back into the texture. For example,
        // floorMod(-3, 64) = 61, so the cloud texture tiles in both directions.
        int textureX = Math.floorMod(uvStartX + x, cloudData.width);
        int textureY = Math.floorMod(uvStartY + y, cloudData.height);
        // The alpha is stored as a signed byte, so it is masked back to 0 to 255 before comparing
        // it with CLOUD_ALPHA_THRESHOLD.
        return (cloudData.alpha[textureY * cloudData.width + textureX] & 0xFF) >= CLOUD_ALPHA_THRESHOLD;
    }

    private static void drawCloudVoxels(CloudTextureData cloudData, double rx, double ry, double rz,
                                        float length, float width, float height, int uvStartX, int uvStartY,
                                        int uvWidth, int uvHeight, float flowX, float flowY, float alpha)
    {
        // Flow is split into a whole-pixel shift of the sampling window and a fractional shift of
        // the geometry. For example, flowX = 2.75 gives pixelOffsetX 2 and fractionalX 0.75, so
        // the grid moves back 0.75 of a cell and slides smoothly between whole-pixel steps.
        int pixelOffsetX = MathHelper.func_76141_d(flowX);
        int pixelOffsetY = MathHelper.func_76141_d(flowY);
        float fractionalX = flowX - pixelOffsetX;
        float fractionalY = flowY - pixelOffsetY;
        int sampleStartX = uvStartX + pixelOffsetX;
        int sampleStartY = uvStartY + pixelOffsetY;

        // 每个不透明像素对应一个体素；按流动的小数部分平移，并多绘制一行一列以填补平移后的空隙
        double cellX = length / uvWidth;
        double cellZ = width / uvHeight;
        double minX = rx - length * 0.5D - fractionalX * cellX;
        double minY = ry - height * 0.5D;
        double maxY = ry + height * 0.5D;
        double minZ = rz - width * 0.5D - fractionalY * cellZ;
        // One extra column and row are drawn so the edge left open by the fractional shift is
        // still covered. The bounds passed to isCloudOpaque use these sizes, so the extra cells
        // are sampled too.
        int renderedWidth = uvWidth + 1;
        int renderedHeight = uvHeight + 1;

        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        for (int py = 0; py < renderedHeight; py++)
        {
            for (int px = 0; px < renderedWidth; px++)
            {
                if (!isCloudOpaque(cloudData, sampleStartX, sampleStartY, px, py, renderedWidth, renderedHeight))
                {
                    continue;
                }
                double x0 = minX + px * cellX;
                double x1 = x0 + cellX;
                double z0 = minZ + py * cellZ;
                double z1 = z0 + cellZ;

                // u0 equals u1 and v0 equals v1, so every vertex of a voxel samples the same texel
                // centre and the voxel gets one flat colour. For example, pixel 10 of a 64-wide
                // texture gives u = 10.5 / 64.
                double u0 = (Math.floorMod(sampleStartX + px, cloudData.width) + 0.5D) / cloudData.width;
                double u1 = u0;
                double v0 = (Math.floorMod(sampleStartY + py, cloudData.height) + 0.5D) / cloudData.height;
                double v1 = v0;
                // Fixed shades stand in for lighting: bottom 0.7, top 1.0, z-facing sides 0.8,
                // x-facing sides 0.9.
                tessellator.func_78369_a(0.7F, 0.7F, 0.7F, alpha);
                tessellator.func_78374_a(x0, minY, z1, u0, v1);
                tessellator.func_78374_a(x1, minY, z1, u1, v1);
                tessellator.func_78374_a(x1, minY, z0, u1, v0);
                tessellator.func_78374_a(x0, minY, z0, u0, v0);

                tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
                tessellator.func_78374_a(x0, maxY, z0, u0, v0);
                tessellator.func_78374_a(x1, maxY, z0, u1, v0);
                tessellator.func_78374_a(x1, maxY, z1, u1, v1);
                tessellator.func_78374_a(x0, maxY, z1, u0, v1);

                tessellator.func_78369_a(0.8F, 0.8F, 0.8F, alpha);
                // A side face is emitted only where the neighbouring cell is transparent. This
                // keeps faces between two solid voxels out of the mesh.
                if (!isCloudOpaque(cloudData, sampleStartX, sampleStartY, px, py - 1, renderedWidth, renderedHeight))
                {
                    tessellator.func_78374_a(x1, minY, z0, u0, v1);
                    tessellator.func_78374_a(x0, minY, z0, u1, v1);
                    tessellator.func_78374_a(x0, maxY, z0, u1, v0);
                    tessellator.func_78374_a(x1, maxY, z0, u0, v0);
                }
                if (!isCloudOpaque(cloudData, sampleStartX, sampleStartY, px, py + 1, renderedWidth, renderedHeight))
                {
                    tessellator.func_78374_a(x0, minY, z1, u0, v1);
                    tessellator.func_78374_a(x1, minY, z1, u1, v1);
                    tessellator.func_78374_a(x1, maxY, z1, u1, v0);
                    tessellator.func_78374_a(x0, maxY, z1, u0, v0);
                }

                tessellator.func_78369_a(0.9F, 0.9F, 0.9F, alpha);
                if (!isCloudOpaque(cloudData, sampleStartX, sampleStartY, px - 1, py, renderedWidth, renderedHeight))
                {
                    tessellator.func_78374_a(x0, minY, z0, u0, v1);
                    tessellator.func_78374_a(x0, minY, z1, u1, v1);
                    tessellator.func_78374_a(x0, maxY, z1, u1, v0);
                    tessellator.func_78374_a(x0, maxY, z0, u0, v0);
                }
                if (!isCloudOpaque(cloudData, sampleStartX, sampleStartY, px + 1, py, renderedWidth, renderedHeight))
                {
                    tessellator.func_78374_a(x1, minY, z1, u0, v1);
                    tessellator.func_78374_a(x1, minY, z0, u1, v1);
                    tessellator.func_78374_a(x1, maxY, z0, u1, v0);
                    tessellator.func_78374_a(x1, maxY, z1, u0, v0);
                }
            }
        }
        tessellator.func_78381_a();
    }
}
