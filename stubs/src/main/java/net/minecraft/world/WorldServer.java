// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world;

/** A world on the server side, made with its dimension's provider. */
public class WorldServer extends World {
	public WorldServer(WorldProvider provider, long seed) {
		super(false);
		this.seed = seed;
		provider.func_76558_a(this);
	}
}
