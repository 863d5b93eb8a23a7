// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world;

import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;

/** What makes a dimension: its id, its world, its biomes, its chunk generator, its light table. */
public abstract class WorldProvider {
	public World field_76579_a;
	public WorldChunkManager field_76578_c;
	public boolean field_76575_d;
	public boolean field_76576_e;
	public int field_76574_g;
	protected float[] field_76573_f = new float[16];

	/** Joins the provider to its world, then sets up its biomes and light table. */
	public final void func_76558_a(World world) {
		this.field_76579_a = world;
		world.field_73011_w = this;
		func_76572_b();
		func_76556_a();
	}

	protected void func_76572_b() {
		this.field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76772_c, 0.5F);
	}

	protected void func_76556_a() {
		for (int i = 0; i <= 15; ++i) {
			this.field_76573_f[i] = i / 15.0F;
		}
	}

	/** The chunk generator; the stand-in's own worlds generate none. */
	public IChunkProvider func_76555_c() {
		return null;
	}

	public float getSunBrightnessFactor(float partialTicks) {
		return 1.0F;
	}

	public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
		return Vec3.func_72443_a(0.7, 0.8, 1.0);
	}

	public boolean func_76569_d() {
		return true;
	}

	public boolean func_76566_a(int x, int z) {
		return true;
	}

	public boolean func_76567_e() {
		return true;
	}

	public boolean func_76568_b(int x, int z) {
		return false;
	}

	public abstract String func_80007_l();
}
