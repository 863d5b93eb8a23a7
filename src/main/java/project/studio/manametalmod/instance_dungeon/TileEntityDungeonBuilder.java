/*
 * Holds the bounds of a generated dungeon: its name, its size on three axes and its origin corner.
 * They are saved to NBT and mirrored to clients by an update packet that carries the same tag the
 * save writes.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * The dungeon builder's tile: once a dungeon is generated it is bound to it, its name, its size and
 * the corner (origin) it was built from.
 */
public class TileEntityDungeonBuilder extends TileEntity {
	public String dungeonName = "";
	public int width, height, length;
	public int originX, originY, originZ;

	/**
	 * Bound only when all three sizes are positive, so a fresh tile with zeros counts as unbound.
	 */
	public boolean isBound() {
		return width > 0 && height > 0 && length > 0;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74778_a("dungeonName", dungeonName);
		// The six ints go as one array, sizes first and then origin, and the reader depends on
		// that order.
		tag.func_74783_a("box", new int[] { width, height, length, originX, originY, originZ });
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		dungeonName = tag.func_74779_i("dungeonName");
		int[] box = tag.func_74759_k("box");
		// Any array that is not exactly six long leaves the fields as they were.
		if (box.length == 6) {
			width = box[0];
			height = box[1];
			length = box[2];
			originX = box[3];
			originY = box[4];
			originZ = box[5];
		}
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound tag = new NBTTagCompound();
		func_145841_b(tag);
		// Sends the whole save tag, and onDataPacket feeds it back through the same reader on the
		// client.
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}
}
