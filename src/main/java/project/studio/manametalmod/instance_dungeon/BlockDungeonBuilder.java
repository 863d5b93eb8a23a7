/*
 * Block that owns a TileEntityDungeonBuilder and opens mod GUI 300 at its position when a
 * creative-mode player right-clicks it on the client.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

public class BlockDungeonBuilder extends BlockContainer{
	
	public BlockDungeonBuilder() {
		super(Material.field_151573_f);
		this.func_149663_c("BlockDungeonBuilder");
		this.func_149658_d("minecraft:command_block");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(5.0F);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityDungeonBuilder();
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player,
			int side, float hitX, float hitY, float hitZ) {
		// The GUI opens only on the client side and only for creative players. The method returns
		// true in every case, so the click is consumed even when nothing opens.
		if(world.field_72995_K){
			if(player.field_71075_bZ.field_75098_d){
				player.openGui(ManaMetalMod.instance, 300,world,x,y,z);
			}	
		}
		return true;
	}
		
	
}
