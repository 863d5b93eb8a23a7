// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer {
	private final ServerConfigurationManager configurationManager = new ServerConfigurationManager(this);

	public ServerConfigurationManager func_71203_ab() {
		return configurationManager;
	}

	/** The world of a dimension, loaded when it is not yet. */
	public WorldServer func_71218_a(int dimension) {
		if (DimensionManager.getWorld(dimension) == null) {
			DimensionManager.initDimension(dimension);
		}
		return DimensionManager.getWorld(dimension);
	}
}
