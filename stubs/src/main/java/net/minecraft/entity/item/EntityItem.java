// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** An item lying in the world. */
public class EntityItem extends Entity {
	private final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.stack = stack;
		func_70107_b(x, y, z);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(net.minecraft.nbt.NBTTagCompound tag) {
	}

	@Override
	protected void func_70014_b(net.minecraft.nbt.NBTTagCompound tag) {
	}

	public ItemStack func_92059_d() {
		return stack;
	}
}
