// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

/** Which chunks the players of a world watch: those within 10 chunks of them. */
public class PlayerManager {
	private final WorldServer world;

	public PlayerManager(WorldServer world) {
		this.world = world;
	}

	public boolean func_72694_a(EntityPlayerMP player, int chunkX, int chunkZ) {
		return world.field_73010_i.contains(player) && Math.abs(((int) Math.floor(player.field_70165_t) >> 4) - chunkX) <= 10
				&& Math.abs(((int) Math.floor(player.field_70161_v) >> 4) - chunkZ) <= 10;
	}
}
