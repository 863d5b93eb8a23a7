// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** The client's player; in the stand-in it is also the player the server side sees. */
	public EntityClientPlayerMP field_71439_g;
	/** The client's world. */
	public World field_71441_e;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}
}
