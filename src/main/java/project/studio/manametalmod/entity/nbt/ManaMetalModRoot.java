package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The mod's data of one player (MMM.getEntityNBT).
 */
public class ManaMetalModRoot {
	public final EntityPlayer player;

	public ManaMetalModRoot(EntityPlayer player) {
		this.player = player;
	}
}
