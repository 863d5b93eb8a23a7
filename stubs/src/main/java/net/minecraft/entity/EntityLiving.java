// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public EntityLiving(World world) {
		super(world);
	}

	/** A player's right-click on this entity; true when it was used. */
	protected boolean func_70085_c(EntityPlayer player) {
		return false;
	}
}
