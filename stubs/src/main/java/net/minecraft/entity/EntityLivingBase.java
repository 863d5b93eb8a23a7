// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private float health = 20.0F;
	public float field_70761_aq;
	public float field_70759_as;
	public float field_70758_at;
	/** The potion effects on the entity by potion id. */
	public final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();
	/** Last body yaw; limb swing, its amount and last amount. */
	public float field_70760_ar, field_70754_ba, field_70721_aZ, field_70722_aY;

	public EntityLivingBase(World world) {
		super(world);
	}

	public void func_70690_d(PotionEffect effect) {
		activePotions.put(effect.id, effect);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return 20.0F;
	}

	public void func_70691_i(float amount) {
		if (health > 0.0F) {
			func_70606_j(health + amount);
		}
	}

	/** Moves the entity there, and its client with it. */
	public void func_70634_a(double x, double y, double z) {
		this.func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", health);
	}

	public void func_70037_a(NBTTagCompound tag) {
		if (tag.func_74764_b("HealF")) {
			health = tag.func_74760_g("HealF");
		}
	}
}
