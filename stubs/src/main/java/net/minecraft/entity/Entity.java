// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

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
	public float field_70177_z;
	public float field_70125_A;
	public int field_70173_aa;
	public boolean field_70128_L;
	protected UUID entityUniqueID = UUID.randomUUID();
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

	public Entity(World world) {
		this.field_70170_p = world;
		this.func_70088_a();
	}

	protected abstract void func_70088_a();

	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		++this.field_70173_aa;
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public String registerExtendedProperties(String name, IExtendedEntityProperties properties) {
		extendedProperties.put(name, properties);
		return name;
	}

	public IExtendedEntityProperties getExtendedProperties(String name) {
		return extendedProperties.get(name);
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
