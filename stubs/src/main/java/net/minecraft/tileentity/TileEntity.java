// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity {
	public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB();
	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	protected boolean field_145846_f;
	/** The block's metadata, kept by the world. */
	public int field_145847_g = -1;

	public void func_145841_b(NBTTagCompound tag) {
		tag.func_74778_a("id", getClass().getName());
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145845_h() {
	}

	public boolean func_145837_r() {
		return field_145846_f;
	}

	public void func_145843_s() {
		field_145846_f = true;
	}

	public void func_145834_a(World world) {
		this.field_145850_b = world;
	}

	public void func_70296_d() {
	}

	/** The description packet sent to watching clients; none by default. */
	public Packet func_145844_m() {
		return null;
	}

	/** The client's copy receives the description packet. */
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
	}

	public AxisAlignedBB getRenderBoundingBox() {
		return null;
	}

	public double func_145833_n() {
		return 4096.0D;
	}
}
