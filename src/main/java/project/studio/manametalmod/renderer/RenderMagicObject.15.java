package project.studio.manametalmod.renderer;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.PartialDisk;
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * Renders magic object effects: the super gravity explosion, the whirlwind slash, the textured
 * sphere, the light orb and the crack overlay on solid blocks.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {
    /**
     * This Random is reseeded before every use here, so its state between calls does not matter.
     */
    public static final Random superGravityExplosionRandom = new Random();
    
    public static final ResourceLocation ring = new ResourceLocation("manametalmod", "textures/explosion/ring.png");
    public static final ResourceLocation texture155 = new ResourceLocation("manametalmod", "textures/magic/SuperGravityBallExplode.png");
    public static final ResourceLocation texture155_1 = new ResourceLocation("manametalmod", "textures/magic/SuperGravityBallOuter.png");
    
    public static void renderSuperGravityBallExplosion(double x,double y,double z,float explosionTime,float explosionRadius,float radiusFadeTime,float diskRadius,float yOff,float spinSpeed,float beamHalfLength,float beamHalfWidth,int smallBallCount,float smallBallArea,float smallBallSize,float smallBallRefershes,float alpha,long seed){
        // A negative time or an alpha of 0 or less draws nothing and touches no GL state.
        if (explosionTime < 0.0F || alpha <= 0.0F) {
            return;
        }
        
        RenderManager rm = RenderManager.field_78727_a;
        double renderX = x - rm.field_78730_l;
        double renderY = y - rm.field_78731_m;
        double renderZ = z - rm.field_78728_n;
        float clampedAlpha = clampSuperGravityExplosion(alpha);
        
        // The current lightmap coordinates are saved here and written back in the finally block,
        // so later rendering does not keep the full brightness set below.
        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        
        GL11.glPushMatrix();
        // The matrix and attributes are popped in finally, so GL state is restored even if a part
        // throws.
        GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
        try {
            // The effect is centred half a block above the given position.
            GL11.glTranslated(renderX, renderY + 0.5D, renderZ);
            
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            // Depth writes are off so the overlapping translucent layers do not hide each other,
            // while the depth test still hides them behind terrain.
            GL11.glDepthMask(false);
            // The colour pair GL_SRC_ALPHA, GL_ONE makes every layer add light rather than cover
            // what is behind it.
            OpenGlHelper.func_148821_a(770, 1, 1, 0);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            
            renderSuperGravityExplosionWave(explosionTime,Math.max(0.0F, explosionRadius),Math.max(0.0F, radiusFadeTime),clampedAlpha);
            renderSuperGravityExplosionDisk(explosionTime,Math.max(0.0F, diskRadius),yOff,spinSpeed,clampedAlpha);
            renderSuperGravityExplosionBeam(Math.max(0.0F, beamHalfLength),Math.max(0.0F, beamHalfWidth),clampedAlpha);
            // Refresh is floored at 0.01 because the ball code divides by it.
            renderSuperGravityExplosionSmallBalls(explosionTime,Math.max(0, smallBallCount),Math.max(0.0F, smallBallArea),Math.max(0.0F, smallBallSize),Math.max(0.01F, smallBallRefershes),clampedAlpha,seed);
        }finally{
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }
    
    public static void renderSuperGravityExplosionWave(float explosionTime,float explosionRadius,float radiusFadeTime,float alpha){
        float expandProgress = Math.min(1.0F, explosionTime / 20.0F);
        // Cubic ease-out over the first 20 ticks. At 10 ticks progress is 0.5, so the radius is 1
        // - 0.5^3 = 0.875 of full.
        float easedProgress = 1.0F - (1.0F - expandProgress) * (1.0F - expandProgress) * (1.0F - expandProgress);
        float effectiveAlpha = alpha;
        
        if (explosionTime > 20.0F) {
            // After tick 20 the ring fades linearly over radiusFadeTime ticks. A fade time of 0 or
            // less hides it at once, which avoids dividing by zero. For example, fade 10 at tick
            // 25 gives half alpha.
            if (radiusFadeTime <= 0.0F || explosionTime >= 20.0F + radiusFadeTime) {
                return;
            }
            effectiveAlpha *= 1.0F - (explosionTime - 20.0F) / radiusFadeTime;
        }
        
        Minecraft.func_71410_x().func_110434_K().func_110577_a(ring);
        GL11.glPushMatrix();
        faceSuperGravityExplosionCamera();
        float radius = explosionRadius * easedProgress;
        GL11.glScalef(radius * 2.0F, radius * 2.0F, radius * 2.0F);
        drawSuperGravityExplosionBillboard(1.0F, clampSuperGravityExplosion(effectiveAlpha));
        GL11.glPopMatrix();
    }
    
    public static void renderSuperGravityExplosionDisk(float explosionTime,float diskRadius,float yOffset,float rotateSpeed,float alpha){
        if (diskRadius <= 0.0F) {
            return;
        }
        
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155);
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, yOffset, 0.0F);
        GL11.glRotatef(explosionTime * rotateSpeed, 0.0F, 1.0F, 0.0F);
        
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // 15728880 is 240 << 16 | 240, full sky and block light, so the disk is unaffected by
        // world lighting.
        tessellator.func_78380_c(15728880);
        tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        tessellator.func_78374_a(-diskRadius, 0.0D, -diskRadius, 0.0D, 0.0D);
        tessellator.func_78374_a(-diskRadius, 0.0D, diskRadius, 0.0D, 1.0D);
        tessellator.func_78374_a(diskRadius, 0.0D, diskRadius, 1.0D, 1.0D);
        tessellator.func_78374_a(diskRadius, 0.0D, -diskRadius, 1.0D, 0.0D);
        tessellator.func_78381_a();
        GL11.glPopMatrix();
    }
    
    public static void renderSuperGravityExplosionBeam(float length,float width,float alpha){
        if (length <= 0.0F || width <= 0.0F) {
            return;
        }
        
        // The beam is drawn untextured. Texturing is turned back on right after because the small
        // balls that follow need it.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
        // Two crossed quads, one in the XY plane and one in the ZY plane, keep the beam visible
        // from any horizontal angle. Culling is off, so both sides show.
        tessellator.func_78377_a(-width, -length, 0.0D);
        tessellator.func_78377_a(width, -length, 0.0D);
        tessellator.func_78377_a(width, length, 0.0D);
        tessellator.func_78377_a(-width, length, 0.0D);
        tessellator.func_78377_a(0.0D, -length, -width);
        tessellator.func_78377_a(0.0D, -length, width);
        tessellator.func_78377_a(0.0D, length, width);
        tessellator.func_78377_a(0.0D, length, -width);
        tessellator.func_78381_a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
    
    public static void renderSuperGravityExplosionSmallBalls(float explosionTime,int smallBallCount,float smallBallArea,float smallBallSize,float smallBallRefershes,float alpha,long seed){
        if (smallBallCount <= 0 || smallBallArea <= 0.0F || smallBallSize <= 0.0F) {
            return;
        }
        
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
        for (int i = 0; i < smallBallCount; ++i) {
            // Ball i's clock is shifted by i/count of a cycle so the balls respawn at staggered
            // times. For example, count 4 and refresh 20 give offsets 0, 5, 10 and 15 ticks.
            double cycleTime = explosionTime + i * smallBallRefershes / smallBallCount;
            long cycle = (long)Math.floor(cycleTime / (double)smallBallRefershes);
            // phase is the fraction of the current cycle, always in [0, 1), and cycle counts whole
            // cycles. floor keeps both correct for negative times too.
            double phase = cycleTime / (double)smallBallRefershes - (double)cycle;
            // Reseeding from (seed, index, cycle) keeps a ball at the same spot for every frame of
            // one cycle and picks a new spot when the cycle number changes. Equal seeds give equal
            // patterns.
            superGravityExplosionRandom.setSeed(mixSuperGravityExplosionSeed(seed, i, cycle));
            double azimuth = superGravityExplosionRandom.nextDouble() * (Math.PI * 2D);
            // cosElevation is drawn uniformly from [-1, 1], not as an angle. This spreads the
            // directions evenly over the sphere instead of crowding them at the poles.
            double cosElevation = superGravityExplosionRandom.nextDouble() * 2.0D - 1.0D;
            double sinElevation = Math.sqrt(Math.max(0.0D, 1.0D - cosElevation * cosElevation));
            // Each ball travels inward from smallBallArea to the centre as phase goes from 0 to 1.
            double distance = smallBallArea * (1.0D - phase);
            // sin(phase*pi) is 0 at both ends of a cycle, so the jump to a new position at reseed
            // is invisible. It peaks at full alpha halfway through.
            float localAlpha = (float)Math.sin(phase * Math.PI);
            
            GL11.glPushMatrix();
            GL11.glTranslated(Math.cos(azimuth) * sinElevation * distance,cosElevation * distance,Math.sin(azimuth) * sinElevation * distance);
            faceSuperGravityExplosionCamera();
            GL11.glRotatef(explosionTime * 7.0F + (float)i * 29.0F, 0.0F, 0.0F, 1.0F);
            GL11.glScalef(smallBallSize, smallBallSize, smallBallSize);
            drawSuperGravityExplosionBillboard(1.0F, clampSuperGravityExplosion(alpha * localAlpha));
            GL11.glPopMatrix();
        }
    }
    
    public static void faceSuperGravityExplosionCamera(){
        GL11.glRotatef(180.0F - RenderManager.field_78727_a.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-RenderManager.field_78727_a.field_78732_j, 1.0F, 0.0F, 0.0F);
    }
    
    /**
     * A unit quad centred on the origin. Callers set its size with glScalef.
     */
    public static void drawSuperGravityExplosionBillboard(float size,float alpha){
        float half = size * 0.5F;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78380_c(15728880);
        tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
        tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
        tessellator.func_78374_a(-half, -half, 0.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(half, -half, 0.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(half, half, 0.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(-half, half, 0.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
    }
    
    /**
     * Deterministic mix: the same seed, index and cycle always give the same value. The long
     * multiply wraps silently on overflow, which the mixing relies on.
     */
    public static long mixSuperGravityExplosionSeed(long seed,int index,long cycle){
        long value = seed + (long)index * 132897987541L + cycle * 42317861L;
        value ^= value >>> 21;
        value *= -7046029254386353131L;
        value ^= value >>> 29;
        return value;
    }
    
    public static float clampSuperGravityExplosion(float alpha){
        return alpha < 0.0F ? 0.0F : (alpha > 1.0F ? 1.0F : alpha);
    }
    
    public static final PartialDisk PartialDisk = new PartialDisk();
    /**
     * 绘制气旋斩
     * @param object 魔法对象
     * @param rX 渲染X
     * @param rY 渲染Y
     * @param rZ 渲染Z
     */
    public static void whirlwindSlash(EntityMagicObject object,double rX, double rY, double rZ) {
        GL11.glTranslated(rX, rY + 0.25D, rZ);
        
        GL11.glPushMatrix();
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);

            // 关键：颜色和透明设置
            GL11.glBlendFunc(770, 771); // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
			GL11.glDisable(GL11.GL_CULL_FACE); // 禁用背面剔除 
			GL11.glDepthMask(false); // 禁用深度写入
            GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
            
            GL11.glRotatef(90.0f, 1, 0, 0);
            
            
            GL11.glColor4f(1, 1, 1, getFadeOutAlpha(object,0.5f) * 0.7f);

            	// This runs for s = 1 and s = 2. The rotations are not reset between passes, so
            	// the second arc turns relative to the first.
            	for(int s = 1;s < 3;s++) {
                // Multiplying by s gives each arc a different hash input.
                float s2 = (float)hashFake1(object.client_data_1 * s);
                GL11.glRotated(360f * s2, 0, 0, 1);
                s2 = 20.0f * (float)hashFake1(object.client_data_2 * s);
                GL11.glRotatef(s2, 1f, 0f, 0f);
                // A GLU half annulus: inner radius 1.7, outer radius 2.6, 16 slices, sweeping 0 to
                // 180 degrees.
                PartialDisk.draw(1.7f, 2.6f, 16, 1, 0, 180.0f); 
                
                
            	}
            GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
			GL11.glDisable(GL11.GL_BLEND);        
			GL11.glDepthMask(true); // 启用深度写入 
			GL11.glEnable(GL11.GL_CULL_FACE); // 启用背面剔除
            // 恢复状态
			GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
        
    }
    /**
    * 渲染任意 RGBA/UV 可控的 UV 球体
    *
    * @param cx      球心世界坐标 X
    * @param cy      球心世界坐标 Y
    * @param cz      球心世界坐标 Z
    * @param radius  球体半径
    * @param slices  经线分段数
    * @param stacks  纬线分段数
    * @param yawDeg  绕 Y 轴的整体旋转角度（度）
    */
   public static void renderTexturedSphere(double cx, double cy, double cz,
                                            float radius, int slices, int stacks,
                                            float yawDeg,
                                            float r, float g, float b, float a) {

       RenderManager rm = RenderManager.field_78727_a;
       double x = cx - rm.field_78730_l;
       double y = cy - rm.field_78731_m;
       double z = cz - rm.field_78728_n;

       GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

       GL11.glPushMatrix();
       GL11.glTranslated(x, y, z);

       GL11.glRotatef(yawDeg, 0, 1, 0);                // 全球体自转

       GL11.glDisable(GL11.GL_LIGHTING);
       GL11.glDisable(GL11.GL_CULL_FACE);
       GL11.glEnable(GL11.GL_TEXTURE_2D);

       GL11.glEnable(GL11.GL_BLEND);
       GL11.glBlendFunc(770, 771);                      // 标准 alpha 混合
       GL11.glColor4f(r, g, b, a);                      // 全局色/透明

       Tessellator t = Tessellator.field_78398_a;

       /* 按纬线方向推进，每次绘制一个“带状”条 */
       for (int stack = 0; stack < stacks; stack++) {

           // v runs from 0 to 1 and maps latitude from -90 to +90 degrees. With 4 stacks the band
           // edges are -90, -45, 0, 45 and 90 degrees.
           float v0 = (float) stack       / stacks;     // 当前带顶 V
           float v1 = (float)(stack + 1) / stacks;      // 当前带底 V

           double phi0 = -Math.PI / 2 + Math.PI * v0;   // 纬度角 -90°→90°
           double phi1 = -Math.PI / 2 + Math.PI * v1;

           double y0 = Math.sin(phi0) * radius;
           double y1 = Math.sin(phi1) * radius;

           double r0 = Math.cos(phi0) * radius;          // 对应带上半径
           double r1 = Math.cos(phi1) * radius;

           // One batch is drawn per latitude band. No normals are given, since lighting is
           // disabled.
           t.func_78382_b();                    // 开带状四边形

           for (int slice = 0; slice < slices; slice++) {

               float u0 = (float) slice       / slices; // 经线角 0°→360°
               float u1 = (float)(slice + 1) / slices;

               double th0 = Math.PI * 2 * u0;
               double th1 = Math.PI * 2 * u1;

               /* 上带两点 */
               double x00 = Math.cos(th0) * r0;
               double z00 = Math.sin(th0) * r0;
               double x01 = Math.cos(th1) * r0;
               double z01 = Math.sin(th1) * r0;

               /* 下带两点 */
               double x10 = Math.cos(th0) * r1;
               double z10 = Math.sin(th0) * r1;
               double x11 = Math.cos(th1) * r1;
               double z11 = Math.sin(th1) * r1;

               t.func_78369_a(r, g, b, a);
               // V is flipped (1 - v) so the top of the texture lands on the north pole.
               t.func_78374_a(x00, y0, z00, u0, 1 - v0);
               t.func_78374_a(x01, y0, z01, u1, 1 - v0);
               t.func_78374_a(x11, y1, z11, u1, 1 - v1);
               t.func_78374_a(x10, y1, z10, u0, 1 - v1);
           }
           t.func_78381_a();                     // 完成当前带
       }

       GL11.glPopMatrix();
       GL11.glPopAttrib();
   }
   /**
    * 在逻辑坐标 (cx, cy, cz) 处绘制一个闪烁的自发光光球。
    * 用透明度 + 颜色混合实现软光团效果。
    *
    * @param cx        世界坐标 X
    * @param cy        世界坐标 Y
    * @param cz        世界坐标 Z
    * @param time      动画时间（用来让光环正弦脉动、缓慢旋转）
    * @param baseSize  基准直径（格子单位）
    * @param r g b     光球颜色（0‒1 浮点，可驱动染色效果）
    * @param a         全局透明度（0 透明 ‒ 1 不透）
    */
   public static void renderLightOrb(double cx, double cy, double cz,
                                     float  time,
                                     float  baseSize,
                                     float  r, float g, float b, float a) {

       RenderManager rm = RenderManager.field_78727_a;
       double x = cx - rm.field_78730_l;
       double y = cy - rm.field_78731_m;
       double z = cz - rm.field_78728_n;

       GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

       GL11.glPushMatrix();
       GL11.glTranslated(x, y, z);                       // 移到光球位置

       /* ---------- 渲染状态 ---------- */
       GL11.glDisable(GL11.GL_ALPHA_TEST);
       GL11.glDisable(GL11.GL_LIGHTING);
       GL11.glDisable(GL11.GL_CULL_FACE);
       GL11.glEnable(GL11.GL_BLEND);
       GL11.glBlendFunc(770, 1);                     // 加法混合
       GL11.glDepthMask(false);

       /* 让光球平滑渐变、朝向相机 */
       GL11.glShadeModel(GL11.GL_SMOOTH);
       // These rotations turn the orb toward the camera using the RenderManager view angles.
       GL11.glRotatef(-rm.field_78735_i, 0, 1, 0);
       GL11.glRotatef(rm.field_78732_j, 1, 0, 0);

       /* ---------- 动画参数 ---------- */
       float swayAmp  = 0.08f;                            // 摆幅幅度（格子单位）
       double bob = Math.sin(time * 0.08f) * swayAmp;
       GL11.glTranslated(0, bob, 0);                     // 矩阵平移：上下轻摆

       /* ===== 1. 主球体层 ===== */
       float layerStep = 1.0f / 3.0f;                    // 每层外光的放大/渐隐步长
       for (int i = 0; i < 2; i++) {

           // Two layers with fi = 0 and 1/3. With a = 1 the outer layer is 1.15 times larger and
           // its alpha is (2/3)^2, about 0.44.
           float fi = i * layerStep;                     // 0.0 ‒ 0.33

           // The pulse swings the size between 0.88 and 1.12 of baseSize.
           float pulse  = 1f + 0.12f * (float) Math.sin(time * 0.12f); // 呼吸脉动
           float size   = baseSize * pulse * (1f + fi * 0.45f);       // 逐层放大

           float alpha  = a * (1f - fi);                                // 渐隐
           alpha *= alpha;
           /* ---- 星形光盘 ---- */
           GL11.glPushMatrix();
           
            GL11.glRotatef(time * (2.0f + i * 0.7f), 0, 0, 1);      
           
           // The rotation comes before each draw, so the four quads sit at 45, 90, 135 and 180
           // degrees and form an eight-pointed star.
           for(int i2 = 0;i2 < 4;i2++) {
               // 2. 自旋（在公告板空间中绕 Z）
               GL11.glRotatef(45f, 0, 0, 1);
               drawSoftGlowQuad(size, r, g, b, alpha);
           }
           GL11.glPopMatrix();
       }

       /* ---------- 恢复状态 ---------- */
       GL11.glPopMatrix();
       GL11.glPopAttrib();                               // 恢复矩阵 + 属性
   }
   
   /* ============================================================ */
   /* 工具：在原点画一张正方形的软光图块                           */
   /* ============================================================ */
   public static void drawSoftGlowQuad(float size,
                                       float r, float g, float b, float alpha) {

       float s = size * 0.5f;
       Tessellator t = Tessellator.field_78398_a;

       t.func_78382_b();
       double u0 = 0.0, v0 = 0.0, u1 = 1.0, v1 = 1.0;
       t.func_78369_a(r, g, b, alpha);
       t.func_78374_a(-s,  -s, 0, u0, v0);   // 左下
       t.func_78374_a( s,  -s, 0, u1, v0);   // 右下
       t.func_78374_a( s,   s, 0, u1, v1);   // 右上
       t.func_78374_a(-s,   s, 0, u0, v1);   // 左上
       t.func_78381_a();
   }

	/** 非空气、不透明且按普通方块渲染时视为“完整”方块。 */
	public static boolean isFullSolidBlock(World world, int x, int y, int z) {
	    Block b = world.func_147439_a(x, y, z);
	    return b != Blocks.field_150350_a && b.func_149662_c() && b.func_149686_d();
	}  
  
	/**
	 * 判断在指定方块的某一面上是否需要渲染破裂纹。
	 * 如果该面的相邻方块不存在或不是一个完整的固体方块，则返回 true。
	 *
	 * @param world 世界对象
	 * @param x     方块的x坐标
	 * @param y     方块的y坐标
	 * @param z     方块的z坐标
	 * @param face  要检查的面 (0=Down, 1=Up, 2=North, 3=South, 4=West, 5=East)
	 * @return 如果应该渲染纹理则为 true，否则为 false。
	 */
	public static boolean shouldRenderCrackFace(World world, int x, int y, int z, int face) {
	    int nx = x, ny = y, nz = z;
	
	    // 根据面的朝向，获取相邻方块的坐标
	    switch (face) {
	        // Any face value outside 0 to 5 leaves the neighbour equal to the block itself.
	        case 0: ny--; break; // 下方
	        case 1: ny++; break; // 上方
	        case 2: nz--; break; // 北侧
	        case 3: nz++; break; // 南侧
	        case 4: nx--; break; // 西侧
	        case 5: nx++; break; // 东侧
	    }
	
	    // 只有当相邻方块“不是”一个固体时，才说明这个面需要渲染。
	    // 如果相邻方块是固体，我们就跳过此面，以节省性能。
	    return !isFullSolidBlock(world, nx, ny, nz);
	}
	
	/**
	  * 在 R 格以内的所有完整方块上渲染破裂纹。
	  * 剔除内部面，仅渲染可见表面。
	  *
	  * @param world         当前世界
	  * @param cx,cy,cz      球心 (世界坐标)
	  * @param R             半径（整数格单位）
	  * @param alpha         裂纹透明度 0-1
	  * @param crackVariants 裂纹贴图横向帧数
	  */
	public static void renderCracksAround(World world, double cx, double cy, double cz, int R, float alpha, int crackVariants) {
	 RenderManager rm = RenderManager.field_78727_a;
	
	 /* -------- GL 状态 -------- */
	 GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
	 GL11.glEnable(GL11.GL_TEXTURE_2D);
	 GL11.glDisable(GL11.GL_LIGHTING);
	 GL11.glDisable(GL11.GL_CULL_FACE);
	 GL11.glEnable(GL11.GL_BLEND);
	 GL11.glBlendFunc(770, 771);
	 GL11.glEnable(GL11.GL_DEPTH_TEST);
	 GL11.glDepthMask(false);
	 GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
	 /* 极小 Z 位移 + Polygon Offset，确保裂纹始终覆盖在方块上方 */
	 GL11.glPolygonOffset(-1.0F, -4.0F);
	
	 Tessellator t = Tessellator.field_78398_a;
	 // All faces of every block go into a single quad batch, so no other Tessellator drawing may
	 // happen before the draw call below.
	 t.func_78382_b();
	 t.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
	
	 int baseX = MathHelper.func_76128_c(cx);
	 int baseY = MathHelper.func_76128_c(cy);
	 int baseZ = MathHelper.func_76128_c(cz);
	 // The loops scan a (2R+1)^3 box and keep only blocks whose squared offset is at most R*R. For
	 // R = 2 that is 125 candidates. R = 0 checks only the block containing the centre.
	 int r2 = R * R;
	
	 /* -------- 遍历球体 -------- */
	 for (int ix = baseX - R; ix <= baseX + R; ix++) {
	     for (int iy = baseY - R; iy <= baseY + R; iy++) {
	         for (int iz = baseZ - R; iz <= baseZ + R; iz++) {
	             int dx = ix - baseX, dy = iy - baseY, dz = iz - baseZ;
	             if (dx * dx + dy * dy + dz * dz > r2) continue;          // 球外
	             if (!isFullSolidBlock(world, ix, iy, iz)) continue;      // 非完整方块
	
	             // 将全局坐标转换为渲染相对坐标
	             double rx = ix - rm.field_78730_l;
	             double ry = iy - rm.field_78731_m;
	             double rz = iz - rm.field_78728_n;
	
	             // 确定当前方块使用的裂纹索引和UV
	             int crackIdx = crackIndexForBlock(ix, iy, iz, crackVariants);
	             float[] crackUV = getCrackUV(crackIdx, crackVariants);
	
	             // 遍历所有六个面，但只为需要渲染的面添加几何数据
	             for (int face = 0; face <= 5; face++) {
	                 if (shouldRenderCrackFace(world, ix, iy, iz, face)) {
	                     addCrackFace(t, rx, ry, rz, face, crackUV[0], crackUV[1], crackUV[2], crackUV[3]);
	                 }
	             }
	         }
	     }
	 }
	
	 t.func_78381_a();   // 一次性提交所有顶点
	
	 /* -------- 恢复 GL 状态 -------- */
	 GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
	 GL11.glDepthMask(true);
	 GL11.glPopAttrib();
	}
	
  public static int crackIndexForBlock(int x, int y, int z, int crackVariants) {
      int h = x * 73428767 ^ y * 91227153 ^ z * 42317861;
      h ^= h >>> 13;
      h *= 1274126177;
      h ^= h >>> 16;
      // Masking the sign bit keeps the modulo result in [0, crackVariants). crackVariants must be
      // positive, since 0 throws ArithmeticException.
      return (h & 0x7fffffff) % crackVariants;
  }  
  
	public static float[] getCrackUV(int idx, int crackVariants) {
	    float cell = 1.0F / crackVariants;
	    // Example: with 4 variants, index 1 samples u from 0.251 to 0.499.
	    float pad = 0.001F;                      // 避免 0.999→1.001 的贴图采样接缝
	    float u0 = idx * cell + pad;
	    float u1 = (idx + 1) * cell - pad;
	    return new float[]{u0, 0.0f + pad, u1, 1.0f - pad};
	}
  
	public static void addCrackFace(Tessellator t, double x, double y, double z, int face,
	                               double u0, double v0, double u1, double v1) {
	 // Each face is pushed eps outward from the block surface along its normal.
	 final double eps = 0.002D; // 偏移量，防止Z-fighting
	
	 switch (face) {
	     case 1: // Up (+Y)
	         t.func_78374_a(x,       y + 1 + eps, z,       u0, v0);
	         t.func_78374_a(x + 1, y + 1 + eps, z,       u1, v0);
	         t.func_78374_a(x + 1, y + 1 + eps, z + 1, u1, v1);
	         t.func_78374_a(x,       y + 1 + eps, z + 1, u0, v1);
	         break;
	     case 2: // North (-Z)
	         t.func_78374_a(x + 1, y,       z - eps, u0, v1);
	         t.func_78374_a(x,       y,       z - eps, u1, v1);
	         t.func_78374_a(x,       y + 1, z - eps, u1, v0);
	         t.func_78374_a(x + 1, y + 1, z - eps, u0, v0);
	         break;
	     case 3: // South (+Z)
	         t.func_78374_a(x,       y,       z + 1 + eps, u0, v1);
	         t.func_78374_a(x + 1, y,       z + 1 + eps, u1, v1);
	         t.func_78374_a(x + 1, y + 1, z + 1 + eps, u1, v0);
	         t.func_78374_a(x,       y + 1, z + 1 + eps, u0, v0);
	         break;
	     case 4: // West (-X)
	         t.func_78374_a(x - eps, y,       z,       u0, v1);
	         t.func_78374_a(x - eps, y,       z + 1, u1, v1);
	         t.func_78374_a(x - eps, y + 1, z + 1, u1, v0);
	         t.func_78374_a(x - eps, y + 1, z,       u0, v0);
	         break;
	     case 5: // East (+X)
	         t.func_78374_a(x + 1 + eps, y,       z + 1, u0, v1);
	         t.func_78374_a(x + 1 + eps, y,       z,       u1, v1);
	         t.func_78374_a(x + 1 + eps, y + 1, z,       u1, v0);
	         t.func_78374_a(x + 1 + eps, y + 1, z + 1, u0, v0);
	         break;
	     default:
	         break;
	 }
	}
}
