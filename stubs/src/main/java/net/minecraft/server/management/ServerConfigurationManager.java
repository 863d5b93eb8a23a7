// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager {
	private final MinecraftServer server;

	public ServerConfigurationManager(MinecraftServer server) {
		this.server = server;
	}

	/** Moves the player into the world of the dimension, where the teleporter places them. */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
		WorldServer from = server.func_71218_a(player.field_71093_bK);
		WorldServer to = server.func_71218_a(dimension);
		player.field_71093_bK = dimension;
		from.field_72996_f.remove(player);
		from.field_73010_i.remove(player);
		to.func_72838_d(player);
		teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
	}
}
