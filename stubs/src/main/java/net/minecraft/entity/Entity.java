// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.util.Vec3;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID;
	public int field_145783_c = nextEntityID++;
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public int field_70173_aa;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public Entity field_70154_o;
	public Entity field_70153_n;
	/** Ticks before a portal may move the entity again. */
	public int field_71088_bW;
	public int field_71093_bK;
	public boolean field_70128_L;
	/** The ticks left burning. */
	public int fire;
	public boolean field_70145_X;
	public double field_70155_l = 1.0D;
	public float field_70129_M;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public final AxisAlignedBB field_70121_D = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	protected Random field_70146_Z = new Random();
	protected UUID entityUniqueID = UUID.randomUUID();

	public Entity(World world) {
		this.field_70170_p = world;
		this.func_70088_a();
	}

	protected abstract void func_70088_a();

	/**
	 * Minecraft's update also counts down fire, checks water and lava and moves entities through
	 * portals; this stub does none of that.
	 */
	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		if (this.field_71088_bW > 0) {
			--this.field_71088_bW;
		}
		++this.field_70173_aa;
	}

	/** Sets the position; the bounding box stands on it, width wide and height high. */
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double w = field_70130_N / 2.0F;
		// This stub ignores field_70129_M, which Minecraft subtracts from y at both ends of the
		// box.
		field_70121_D.func_72324_b(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/**
	 * This stub gives the simple class name, where Minecraft gives the translated name of the
	 * entity's registered type.
	 */
	public String func_70005_c_() {
		return getClass().getSimpleName();
	}

	public int func_145782_y() {
		return field_145783_c;
	}

	public double func_70068_e(Entity other) {
		double dx = field_70165_t - other.field_70165_t;
		double dy = field_70163_u - other.field_70163_u;
		double dz = field_70161_v - other.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_70067_L() {
		return false;
	}

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		// Unlike Minecraft, this stub does not also copy the new position into the previous-tick
		// and last-tick fields.
		this.func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	/** The direction of the portal the entity came through. */
	public int func_82148_at() {
		// Always 0 in this stub, where Minecraft returns the direction it stored when the entity
		// used a portal.
		return 0;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	/** Puts out the fire. */
	public void func_70066_B() {
		this.fire = 0;
	}

	/** The unit vector the entity looks along. */
	public Vec3 func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z);
		double pitch = Math.toRadians(field_70125_A);
		return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public boolean func_70093_af() {
		return false;
	}

	public float func_70032_d(Entity other) {
		double dx = field_70165_t - other.field_70165_t;
		double dy = field_70163_u - other.field_70163_u;
		double dz = field_70161_v - other.field_70161_v;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/** The light at the entity for drawing; the stand-in has no light engine and gives full light. */
	public int func_70070_b(float partialTicks) {
		return 15728880;
	}

	public UUID func_110124_au() {
		return entityUniqueID;
	}

	/** The squared distance to a point. */
	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
