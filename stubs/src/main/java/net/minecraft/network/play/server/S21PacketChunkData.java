// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.world.chunk.Chunk;

/** A chunk's data for a client. */
public class S21PacketChunkData extends Packet {
	public final Chunk chunk;

	public S21PacketChunkData(Chunk chunk, boolean full, int sections) {
		this.chunk = chunk;
	}
}
