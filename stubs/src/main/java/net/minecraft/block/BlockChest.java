// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

/** A chest block: its tile is a TileEntityChest. */
public class BlockChest extends BlockContainer {
	public BlockChest(int type) {
		super(Material.field_151575_d);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityChest();
	}
}
