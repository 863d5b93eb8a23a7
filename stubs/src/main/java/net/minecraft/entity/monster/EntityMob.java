// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** A hostile mob; the stand-in gives it no AI. */
public abstract class EntityMob extends EntityLiving {
	public EntityMob(World world) {
		super(world);
	}

	@Override
	protected void func_70088_a() {
	}
}
