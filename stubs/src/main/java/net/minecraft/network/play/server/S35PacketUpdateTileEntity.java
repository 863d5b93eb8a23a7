// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

/** A tile entity's description: its position, an action id and its tag. */
public class S35PacketUpdateTileEntity extends Packet {
	private final NBTTagCompound tag;

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) {
		this.tag = tag;
	}

	public NBTTagCompound func_148857_g() {
		return tag;
	}
}
