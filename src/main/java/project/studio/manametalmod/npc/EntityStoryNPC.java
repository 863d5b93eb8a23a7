package project.studio.manametalmod.npc;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * A story NPC that players talk to.
 */
public class EntityStoryNPC extends EntityLiving {
	public EntityStoryNPC(World world) {
		super(world);
	}

	@Override
	protected void func_70088_a() {
	}
}
