/*
 * The one-time spawner's block is stone-like, and each tile it hands the world is a fresh
 * TileEntityBadGuySpawnOneTime from the no-argument constructor, starting as type Mob at level 0.
 */
package project.studio.manametalmod.pagan;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The one-time spawner block; it holds a TileEntityBadGuySpawnOneTime.
 */
public class BlockBadGuySpawnOneTime extends BlockContainer {
	public BlockBadGuySpawnOneTime() {
		super(Material.field_151576_e);
		this.func_149663_c("BlockBadGuySpawnOneTime");
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityBadGuySpawnOneTime();
	}
}
