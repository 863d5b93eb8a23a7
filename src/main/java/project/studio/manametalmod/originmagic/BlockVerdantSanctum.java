package project.studio.manametalmod.originmagic;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The Verdant Sanctum's block: holds its tile, whose owner is the player who placed it, and opens
 * its screen.
 */
public class BlockVerdantSanctum extends BlockContainer {
	public BlockVerdantSanctum() {
		super(Material.field_151575_d);
		this.func_149663_c("BlockVerdantSanctum");
		this.func_149711_c(2.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityVerdantSanctum();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityVerdantSanctum && placer instanceof EntityPlayer) {
			((TileEntityVerdantSanctum) tile).setOwner((EntityPlayer) placer);
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// The server opens the container and FML the screen on the client. Id 301 must match the
		// mod's GUI handler.
		if (!world.field_72995_K) {
			player.openGui(ManaMetalMod.instance, 301, world, x, y, z);
		}
		return true;
	}
}
