package project.studio.manametalmod.blueprint;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The blueprint block: holds a TileEntityBuild, the box of a build with its name and one item.
 */
public class BlockBuild extends BlockContainer {

	public BlockBuild() {
		super(Material.field_151576_e);
		this.func_149663_c("BlockBuild");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityBuild();
	}
}
