package project.studio.manametalmod.renderer;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * Client-side renderer for magic effects, including the rain, spider silk and darkness spread effects
 * and their helper geometry.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {
	/**
	 * Keyed by entity id and shared by every darkness effect. It is only touched from the render
	 * thread.
	 */
	private static final Map<Integer, DarknessSurfaceCache> darknessSurfaceCaches = new HashMap<Integer, DarknessSurfaceCache>();
	private static long darknessCacheCleanupTick = Long.MIN_VALUE;
	public static final ResourceLocation texture165 = new ResourceLocation("manametalmod",
			"textures/skill/spiderSilk.png");
	public static final ResourceLocation texture166 = new ResourceLocation("manametalmod",
			"textures/skill/rain.png");

	/**
	 * Draws falling rain sheets around each player near the effect. Unset data fields fall back to
	 * the defaults shown, and the 100-based fields are divided into fractions.
	 */
	public static void renderDamageRain(EntityMagicObject object, float partialTicks) {
		if (object.field_70170_p == null) return;
		final double range = object.data1 > 0 ? object.data1 : 16.0D;
		final double rangeSq = range * range;
		final float fallSpeed = object.client_data_1 != 0 ? object.client_data_1 / 100.0F : 0.25F;
		final int sheetCount = MathHelper.func_76125_a(
				object.client_data_2 > 0 ? object.client_data_2 : 10, 1, 32);
		final float sheetWidth = object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 3.0F;
		final float sheetHeight = object.client_data_4 > 0 ? object.client_data_4 / 100.0F : 8.0F;
		final float alpha = (object.client_data_5 > 0 ? Math.min(100, object.client_data_5) / 100.0F : 0.65F)
				* getFadeOutAlpha(object, 0.9F);
		final float age = object.field_70173_aa + partialTicks;
		final double effectX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		final double effectY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
		final double effectZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		// Default range 16 gives spread 4. The spread always stays between 2 and 6 blocks.
		final double spread = Math.max(2.0D, Math.min(6.0D, range * 0.25D));
		final double cycle = sheetHeight + 4.0D;
		final RenderManager manager = RenderManager.field_78727_a;

		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture166);
		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		// Alpha test is off so very faint fragments are blended rather than discarded.
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Translucent sheets must not write depth, or nearer sheets would hide those behind them.
		GL11.glDepthMask(false);

		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);

		// Sheets are drawn around every player within range of the effect, measured in 3D from the
		// effect position, not only around the viewer.
		for (int playerIndex = 0; playerIndex < object.field_70170_p.field_73010_i.size(); playerIndex++) {
			Object entry = object.field_70170_p.field_73010_i.get(playerIndex);
			if (!(entry instanceof EntityPlayer)) continue;
			EntityPlayer target = (EntityPlayer) entry;
			double playerX = target.field_70169_q + (target.field_70165_t - target.field_70169_q) * partialTicks;
			double playerY = target.field_70167_r + (target.field_70163_u - target.field_70167_r) * partialTicks;
			double playerZ = target.field_70166_s + (target.field_70161_v - target.field_70166_s) * partialTicks;
			double dx = playerX - effectX;
			double dy = playerY - effectY;
			double dz = playerZ - effectZ;
			if (dx * dx + dy * dy + dz * dz > rangeSq) continue;

			for (int i = 0; i < sheetCount; i++) {
				// Seeded by player id and sheet index only, so each sheet keeps the same spot and
				// phase every frame. Low 16 bits pick the angle, bits 16-23 the radius (0.2 to 1.0
				// of spread), and bits 8-17 the phase offset.
				int hash = target.func_145782_y() * 73428767 ^ i * 912931;
				hash ^= hash >>> 16;
				double angle = (hash & 0xFFFF) / 65535.0D * Math.PI * 2.0D;
				double radius = spread * (0.2D + ((hash >>> 16) & 0xFF) / 255.0D * 0.8D);
				double centerX = playerX + Math.cos(angle) * radius - manager.field_78730_l;
				double centerZ = playerZ + Math.sin(angle) * radius - manager.field_78728_n;
				double phaseOffset = ((hash >>> 8) & 0x3FF) / 1023.0D * cycle;
				double phase = (age * fallSpeed + phaseOffset) % cycle;
				// Java's % keeps the sign of a negative phase, which happens when client_data_1 is
				// negative. Adding one cycle keeps phase in 0..cycle.
				if (phase < 0.0D) phase += cycle;
				// With default height 8 (cycle 12), the top falls from playerY+10 to playerY-2 and
				// then wraps back up.
				double topY = playerY + sheetHeight + 2.0D - phase - manager.field_78731_m;
				double bottomY = topY - sheetHeight;
				double axisX = Math.cos(angle + Math.PI * 0.25D);
				double axisZ = Math.sin(angle + Math.PI * 0.25D);
				addRainSheet(tessellator, centerX, bottomY, topY, centerZ, axisX, axisZ, sheetWidth * 0.5D);
				// The second sheet uses the perpendicular axis, making a cross that stays visible
				// from any horizontal view angle.
				addRainSheet(tessellator, centerX, bottomY, topY, centerZ, -axisZ, axisX, sheetWidth * 0.5D);
			}
		}

		tessellator.func_78381_a();
		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	private static void addRainSheet(Tessellator tessellator, double centerX, double bottomY, double topY,
			double centerZ, double axisX, double axisZ, double halfWidth) {
		double widthX = axisX * halfWidth;
		double widthZ = axisZ * halfWidth;
		tessellator.func_78374_a(centerX - widthX, bottomY, centerZ - widthZ, 0.0D, 1.0D);
		tessellator.func_78374_a(centerX + widthX, bottomY, centerZ + widthZ, 1.0D, 1.0D);
		tessellator.func_78374_a(centerX + widthX, topY, centerZ + widthZ, 1.0D, 0.0D);
		tessellator.func_78374_a(centerX - widthX, topY, centerZ - widthZ, 0.0D, 0.0D);
	}

	public static void renderSpiderSilk(EntityMagicObject object, float partialTicks) {
		if (object.targettemp == null || object.targettemp.field_70128_L) return;

		double sourceX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double sourceY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				+ object.field_70131_O * 0.5D;
		double sourceZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		double targetX = object.targettemp.field_70169_q
				+ (object.targettemp.field_70165_t - object.targettemp.field_70169_q) * partialTicks;
		double targetY = object.targettemp.field_70167_r
				+ (object.targettemp.field_70163_u - object.targettemp.field_70167_r) * partialTicks;
		double targetZ = object.targettemp.field_70166_s
				+ (object.targettemp.field_70161_v - object.targettemp.field_70166_s) * partialTicks;
		double dx = targetX - sourceX;
		double dy = targetY - sourceY;
		double dz = targetZ - sourceZ;
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// Coincident endpoints would give no direction to build segments from.
		if (distance < 0.00001D) return;

		double maxLength = object.data1 > 0 ? object.data1 : 12.0D;
		double width = object.client_data_1 > 0 ? object.client_data_1 / 100.0D : 0.08D;
		double maxSag = object.client_data_2 > 0 ? object.client_data_2 / 100.0D : 3.0D;
		float alpha = (object.client_data_3 > 0 ? Math.min(100, object.client_data_3) / 100.0F : 0.85F)
				* getFadeOutAlpha(object, 0.9F);
		// Sag drops to zero as the strand nears full length. Example: maxLength 12 and distance 4
		// give 8 * 0.45 = 3.6, capped to the default maxSag of 3.
		double sag = Math.min(maxSag, Math.max(0.0D, maxLength - distance) * 0.45D);
		// For distance 4 and sag 3 the raw count is ceil(8 + 3) = 11.
		int segments = MathHelper.func_76125_a((int) Math.ceil(distance * 2.0D + sag), 8, 64);
		RenderManager manager = RenderManager.field_78727_a;
		double cameraX = manager.field_78730_l;
		double cameraY = manager.field_78731_m;
		double cameraZ = manager.field_78728_n;

		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture165);
		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDepthMask(false);

		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);

		for (int i = 0; i < segments; i++) {
			double t0 = (double) i / segments;
			double t1 = (double) (i + 1) / segments;
			double x0 = sourceX + dx * t0 - cameraX;
			// 4t(1-t) peaks at 1 when t = 0.5, so the midpoint hangs exactly sag blocks below the
			// straight line and both ends stay attached.
			double y0 = sourceY + dy * t0 - sag * 4.0D * t0 * (1.0D - t0) - cameraY;
			double z0 = sourceZ + dz * t0 - cameraZ;
			double x1 = sourceX + dx * t1 - cameraX;
			double y1 = sourceY + dy * t1 - sag * 4.0D * t1 * (1.0D - t1) - cameraY;
			double z1 = sourceZ + dz * t1 - cameraZ;
			double segmentX = x1 - x0;
			double segmentY = y1 - y0;
			double segmentZ = z1 - z0;
			double horizontal = Math.sqrt(segmentX * segmentX + segmentZ * segmentZ);
			double rightX;
			double rightZ;
			// A vertical segment has no horizontal direction, so a fixed X axis stands in to avoid
			// dividing by zero.
			if (horizontal > 0.000001D) {
				rightX = -segmentZ / horizontal;
				rightZ = segmentX / horizontal;
			} else {
				rightX = 1.0D;
				rightZ = 0.0D;
			}
			double segmentLength = Math.sqrt(segmentX * segmentX + segmentY * segmentY + segmentZ * segmentZ);
			double tangentX = segmentX / segmentLength;
			double tangentY = segmentY / segmentLength;
			double tangentZ = segmentZ / segmentLength;
			// Cross product of tangent and right gives a second axis perpendicular to both.
			// Together with the right axis it forms two crossed ribbons.
			double upX = tangentY * rightZ;
			double upY = tangentZ * rightX - tangentX * rightZ;
			double upZ = -tangentY * rightX;
			double upLength = Math.sqrt(upX * upX + upY * upY + upZ * upZ);
			if (upLength > 0.000001D) {
				upX /= upLength;
				upY /= upLength;
				upZ /= upLength;
			}
			// V advances 0.5 per segment, so the texture spans two segments regardless of strand
			// length.
			double textureStart = i * 0.5D;
			double textureEnd = (i + 1) * 0.5D;
			addSpiderSilkQuad(tessellator, x0, y0, z0, x1, y1, z1, rightX, 0.0D, rightZ, width,
					textureStart, textureEnd);
			addSpiderSilkQuad(tessellator, x0, y0, z0, x1, y1, z1, upX, upY, upZ, width,
					textureStart, textureEnd);
		}

		tessellator.func_78381_a();
		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	private static void addSpiderSilkQuad(Tessellator tessellator, double x0, double y0, double z0,
			double x1, double y1, double z1, double axisX, double axisY, double axisZ, double halfWidth, double v0, double v1) {
		double widthX = axisX * halfWidth;
		double widthY = axisY * halfWidth;
		double widthZ = axisZ * halfWidth;
		tessellator.func_78374_a(x0 - widthX, y0 - widthY, z0 - widthZ, 0.0D, v0);
		tessellator.func_78374_a(x0 + widthX, y0 + widthY, z0 + widthZ, 1.0D, v0);
		tessellator.func_78374_a(x1 + widthX, y1 + widthY, z1 + widthZ, 1.0D, v1);
		tessellator.func_78374_a(x1 - widthX, y1 - widthY, z1 - widthZ, 0.0D, v1);
	}

	public static void renderDarknessSpread(EntityMagicObject object, float partialTicks) {
		final float maxRadius = object.data1 > 0 ? object.data1 : 16.0F;
		final int spreadDuration = object.data2 > 0 ? object.data2 : 100;
		// Example: maxRadius 16 and duration 100 give radius 8 at tick 50 and the full 16 from
		// tick 100 on.
		final float progress = MathHelper.func_76131_a((object.field_70173_aa + partialTicks) / spreadDuration, 0.0F, 1.0F);
		final float radius = maxRadius * progress;
		if (radius <= 0.01F || object.field_70170_p == null) return;

		World world = object.field_70170_p;
		long worldTick = world.func_82737_E();
		cleanupDarknessCaches(world, worldTick);
		DarknessSurfaceCache cache = darknessSurfaceCaches.get(Integer.valueOf(object.func_145782_y()));
		// The owner check replaces a cache whose entity id is now held by a different object, so
		// faces scanned for an old effect are never drawn for a new one under the same id.
		if (cache == null || cache.owner != object) {
			cache = new DarknessSurfaceCache(object);
			darknessSurfaceCaches.put(Integer.valueOf(object.func_145782_y()), cache);
		}

		int scanRadius = MathHelper.func_76123_f(radius + 0.75F);
		int centerX = MathHelper.func_76128_c(object.field_70165_t);
		int centerY = MathHelper.func_76128_c(object.field_70163_u);
		int centerZ = MathHelper.func_76128_c(object.field_70161_v);
		int verticalRange = MathHelper.func_76125_a(object.data3 > 0 ? object.data3 : 8, 1, 32);
		if (cache.needsRebuild(world, worldTick, object.field_70165_t, object.field_70161_v,
				centerX, centerY, centerZ, scanRadius, verticalRange)) {
			cache.rebuild(world, worldTick, object.field_70165_t, object.field_70161_v,
					centerX, centerY, centerZ, scanRadius, verticalRange);
		}
		cache.lastUsedTick = worldTick;

		float fadeAlpha = getFadeOutAlpha(object, 0.9F);
		// maxAlpha is kept at least minAlpha so the per-face blend below never inverts.
		float minAlpha = MathHelper.func_76131_a(object.data4 > 0 ? object.data4 / 100.0F : 0.80F, 0.0F, 1.0F)
				* fadeAlpha;
		float maxAlpha = Math.max(minAlpha,
				MathHelper.func_76131_a(object.data5 > 0 ? object.data5 / 100.0F : 0.95F, 0.0F, 1.0F) * fadeAlpha);
		drawDarknessFaces(cache, radius, minAlpha, maxAlpha);
	}

	private static void cleanupDarknessCaches(World world, long worldTick) {
		// Sweeps at most once per world tick, and only on ticks divisible by 100. A cache unused
		// for more than 40 ticks can therefore survive up to about 140 ticks before it is dropped.
		if (darknessCacheCleanupTick == worldTick || worldTick % 100L != 0L) return;
		darknessCacheCleanupTick = worldTick;
		Iterator<DarknessSurfaceCache> iterator = darknessSurfaceCaches.values().iterator();
		while (iterator.hasNext()) {
			DarknessSurfaceCache cache = iterator.next();
			if (cache.world != world || cache.owner.field_70128_L || worldTick - cache.lastUsedTick > 40L) {
				iterator.remove();
			}
		}
	}

	private static void drawDarknessFaces(DarknessSurfaceCache cache, float radius, float minAlpha, float maxAlpha) {
		RenderManager manager = RenderManager.field_78727_a;
		Tessellator tessellator = Tessellator.field_78398_a;

		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		// Darkness is drawn as flat black with texturing off, so only vertex alpha matters.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(32823);
		// A negative offset pulls faces toward the camera so they do not z-fight with the block
		// surfaces they cover.
		GL11.glPolygonOffset(-1.0F, -8.0F);
		GL11.glDepthMask(false);

		tessellator.func_78382_b();
		for (int i = 0; i < cache.count; ++i) {
			// Fades faces over one block at the edge. For radius 8: distance 7.5 gives 1, 8.0
			// gives 0.5, 8.5 or more is skipped. scanRadius adds 0.75, so this faded ring is
			// always inside the scanned columns.
			float edgeAlpha = MathHelper.func_76131_a(radius + 0.5F - cache.distance[i], 0.0F, 1.0F);
			if (edgeAlpha <= 0.0F) continue;
			float alpha = (minAlpha + (maxAlpha - minAlpha) * cache.randomAlpha[i]) * edgeAlpha;
			tessellator.func_78369_a(0.0F, 0.0F, 0.0F, alpha);
			addDarknessFace(tessellator, cache.x[i] - manager.field_78730_l, cache.y[i] - manager.field_78731_m,
					cache.z[i] - manager.field_78728_n, cache.side[i]);
		}
		tessellator.func_78381_a();

		GL11.glDisable(32823);
		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	private static void addDarknessFace(Tessellator tessellator, double x, double y, double z, byte side) {
		// Each face is also pushed 0.025 outward from its block, in addition to the polygon
		// offset.
		final double e = 0.025D;
		// Sides 0 to 5 are -Y, +Y, -Z, +Z, -X, +X. Any other value is drawn as +X.
		switch (side) {
			case 0:
				y -= e;
				tessellator.func_78377_a(x, y, z + 1.0D);
				tessellator.func_78377_a(x + 1.0D, y, z + 1.0D);
				tessellator.func_78377_a(x + 1.0D, y, z);
				tessellator.func_78377_a(x, y, z);
				break;
			case 1:
				y += 1.0D + e;
				tessellator.func_78377_a(x, y, z);
				tessellator.func_78377_a(x + 1.0D, y, z);
				tessellator.func_78377_a(x + 1.0D, y, z + 1.0D);
				tessellator.func_78377_a(x, y, z + 1.0D);
				break;
			case 2:
				z -= e;
				tessellator.func_78377_a(x + 1.0D, y, z);
				tessellator.func_78377_a(x, y, z);
				tessellator.func_78377_a(x, y + 1.0D, z);
				tessellator.func_78377_a(x + 1.0D, y + 1.0D, z);
				break;
			case 3:
				z += 1.0D + e;
				tessellator.func_78377_a(x, y, z);
				tessellator.func_78377_a(x + 1.0D, y, z);
				tessellator.func_78377_a(x + 1.0D, y + 1.0D, z);
				tessellator.func_78377_a(x, y + 1.0D, z);
				break;
			case 4:
				x -= e;
				tessellator.func_78377_a(x, y, z);
				tessellator.func_78377_a(x, y, z + 1.0D);
				tessellator.func_78377_a(x, y + 1.0D, z + 1.0D);
				tessellator.func_78377_a(x, y + 1.0D, z);
				break;
			default:
				x += 1.0D + e;
				tessellator.func_78377_a(x, y, z + 1.0D);
				tessellator.func_78377_a(x, y, z);
				tessellator.func_78377_a(x, y + 1.0D, z);
				tessellator.func_78377_a(x, y + 1.0D, z + 1.0D);
				break;
		}
	}

	private static boolean isDarknessSurfaceBlock(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		return block != Blocks.field_150350_a && block.func_149662_c() && block.func_149686_d();
	}
	/**
	 * size must be at least source.length, or arraycopy throws.
	 */
	private static int[] copyOf(int[] source, int size) {
		int[] result = new int[size];
		System.arraycopy(source, 0, result, 0, source.length);
		return result;
	}

	private static byte[] copyOf(byte[] source, int size) {
		byte[] result = new byte[size];
		System.arraycopy(source, 0, result, 0, source.length);
		return result;
	}

	private static float[] copyOf(float[] source, int size) {
		float[] result = new float[size];
		System.arraycopy(source, 0, result, 0, source.length);
		return result;
	}
	/**
	 * Per-effect list of block faces to darken. It is rescanned only when needsRebuild says so,
	 * and each face's slots share one index across the parallel arrays.
	 */
	private static final class DarknessSurfaceCache {
		private final EntityMagicObject owner;
		private World world;
		private int centerX;
		private int centerY;
		private int centerZ;
		private int scanRadius;
		private int verticalRange;
		private double effectX;
		private double effectZ;
		private long lastBuildTick;
		private long lastUsedTick;
		private int count;
		private int[] x = new int[256];
		private int[] y = new int[256];
		private int[] z = new int[256];
		private byte[] side = new byte[256];
		private float[] distance = new float[256];
		private float[] randomAlpha = new float[256];

		private DarknessSurfaceCache(EntityMagicObject owner) {
			this.owner = owner;
		}

		private boolean needsRebuild(World world, long worldTick, double effectX, double effectZ, int centerX,
				int centerY, int centerZ, int scanRadius, int verticalRange) {
			double moveX = effectX - this.effectX;
			double moveZ = effectZ - this.effectZ;
			// Rebuilds when the block centre, scan size or world changes, after 0.25 blocks of
			// horizontal drift, or every 20 ticks, so block changes show up within a second. Since
			// scanRadius is derived from the growing radius, each whole-block step of growth
			// forces a rescan.
			return this.world != world || this.centerX != centerX || this.centerY != centerY
					|| this.centerZ != centerZ || this.scanRadius != scanRadius
					|| this.verticalRange != verticalRange || moveX * moveX + moveZ * moveZ >= 0.25D * 0.25D
					|| worldTick - this.lastBuildTick >= 20L;
		}

		private void rebuild(World world, long worldTick, double effectX, double effectZ, int centerX, int centerY,
				int centerZ, int scanRadius, int verticalRange) {
			this.world = world;
			this.centerX = centerX;
			this.centerY = centerY;
			this.centerZ = centerZ;
			this.scanRadius = scanRadius;
			this.verticalRange = verticalRange;
			this.effectX = effectX;
			this.effectZ = effectZ;
			this.lastBuildTick = worldTick;
			this.count = 0;

			double radiusSq = scanRadius * scanRadius;
			// Vertical scan is limited to world heights 0 to 255.
			int minY = Math.max(0, centerY - verticalRange);
			int maxY = Math.min(255, centerY + verticalRange);
			for (int x = centerX - scanRadius; x <= centerX + scanRadius; ++x) {
				for (int z = centerZ - scanRadius; z <= centerZ + scanRadius; ++z) {
					// Distance is horizontal only, from the column centre, so all faces in a
					// column share one distance value.
					double dx = x + 0.5D - effectX;
					double dz = z + 0.5D - effectZ;
					double distanceSq = dx * dx + dz * dz;
					if (distanceSq > radiusSq) continue;
					float distance = (float) Math.sqrt(distanceSq);
					for (int y = minY; y <= maxY; ++y) {
						if (!isDarknessSurfaceBlock(world, x, y, z)) continue;
						for (byte side = 0; side < 6; ++side) {
							if (shouldRenderCrackFace(world, x, y, z, side)) {
								add(x, y, z, side, distance);
							}
						}
					}
				}
			}
		}

		private void add(int x, int y, int z, byte side, float distance) {
			ensureCapacity(count + 1);
			this.x[count] = x;
			this.y[count] = y;
			this.z[count] = z;
			this.side[count] = side;
			this.distance[count] = distance;
			// The hash uses only block position and side, so a face keeps the same shade across
			// rebuilds and frames instead of flickering.
			int hash = x * 73428767 ^ y * 912931 ^ z * 19349663 ^ side * 83492791;
			hash ^= hash >>> 16;
			this.randomAlpha[count] = (hash & 1023) / 1023.0F;
			++count;
		}

		private void ensureCapacity(int required) {
			if (required <= x.length) return;
			// Grows by doubling, from 256 to 512 and so on, or straight to required if that is
			// larger. All six arrays are kept the same length.
			int capacity = Math.max(required, x.length * 2);
			x = copyOf(x, capacity);
			y = copyOf(y, capacity);
			z = copyOf(z, capacity);
			side = copyOf(side, capacity);
			distance = copyOf(distance, capacity);
			randomAlpha = copyOf(randomAlpha, capacity);
		}
	}
}
