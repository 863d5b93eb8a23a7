// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private float health = 20.0F;
	/** Body yaw, its last value, head yaw, its last value. */
	public float field_70761_aq, field_70760_ar, field_70759_as, field_70758_at;
	/** Limb swing, its amount and last amount. */
	public float field_70754_ba, field_70721_aZ, field_70722_aY;

	public EntityLivingBase(World world) {
		super(world);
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
}
