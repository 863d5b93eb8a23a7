// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/** In the stand-in the client's player and the server's are one object (one world, no sockets). */
public class EntityClientPlayerMP extends EntityPlayerMP {
	public EntityClientPlayerMP(World world, String name) {
		super(world, name);
	}

	/** The client's player closes the open screen. */
	@Override
	public void func_71053_j() {
		net.minecraft.client.Minecraft.func_71410_x().func_147108_a(null);
	}
}
