// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	public EntityPlayerMP field_147369_b;
	/** The packets sent to the player, in order. */
	public final List<Packet> sent = new ArrayList<Packet>();

	public NetHandlerPlayServer(EntityPlayerMP player) {
		this.field_147369_b = player;
	}

	public void func_147359_a(Packet packet) {
		sent.add(packet);
	}
}
