// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world;

import net.minecraft.server.management.PlayerManager;

/** The server's world of a dimension. */
public class WorldServer extends World {
	private final PlayerManager playerManager = new PlayerManager(this);

	public WorldServer(int dimension) {
		super(false);
		field_73011_w.field_76574_g = dimension;
	}

	/** A world made with its dimension's provider. */
	public WorldServer(WorldProvider provider, long seed) {
		super(false);
		this.seed = seed;
		provider.func_76558_a(this);
	}

	public PlayerManager func_73040_p() {
		return playerManager;
	}
}
