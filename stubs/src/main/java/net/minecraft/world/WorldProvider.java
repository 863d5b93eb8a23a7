// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world;

import net.minecraft.world.chunk.IChunkProvider;

/** What makes a dimension: its id, its world and its chunk generator. */
public class WorldProvider {
	public World field_76579_a;
	/** The dimension id. */
	public int field_76574_g;

	/** Joins the provider to its world. */
	public final void func_76558_a(World world) {
		this.field_76579_a = world;
		world.field_73011_w = this;
	}

	/** The chunk generator; the stand-in's own worlds generate none. */
	public IChunkProvider func_76555_c() {
		return null;
	}

	public String func_80007_l() {
		return "";
	}
}
