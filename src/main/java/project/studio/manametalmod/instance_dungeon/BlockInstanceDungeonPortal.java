package project.studio.manametalmod.instance_dungeon;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.core.Pos;

/**
 * The instance dungeon portal: its TileEntityInstanceDungeon tells where it leads.
 */
public class BlockInstanceDungeonPortal extends BlockContainer {
	/** The dungeon dimension's spot for a door ("pos_x_y_z#mainWorldID") whose own spot was taken. */
	public static final Map<String, Pos> doorPos = new HashMap<String, Pos>();

	public BlockInstanceDungeonPortal() {
		super(Material.field_151576_e);
		this.func_149663_c("InstanceDungeonPortal");
		this.func_149711_c(-1.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityInstanceDungeon();
	}
}
