// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public MinecraftServer field_71133_b;

	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}
}
