package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.core.Pos;

/**
 * A block of the empire's structures with its tile: an object, or the core the objects around it
 * are linked to. Generation places a structure cell by cell, so whichever of an object and its
 * core comes second makes the link.
 */
public class BlockTileEntityAncientEmpireObject extends BlockContainer {
	/** How far, on each axis, an object and a core look for each other. */
	public static final int RANGE = 32;
	private final boolean core;

	public BlockTileEntityAncientEmpireObject(boolean core) {
		super(Material.field_151576_e);
		this.core = core;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return core ? new TileEntityAncientEmpireCore() : new TileEntityAncientEmpireObject();
	}

	/** Links a placed object to the nearest core around it. */
	public static void placedBlockConnect(int x, int y, int z, World world, TileEntityAncientEmpireObject tile) {
		int best = -1;
		for (int i = -RANGE; i <= RANGE; i++) {
			for (int j = Math.max(-RANGE, -y); j <= RANGE && y + j < 256; j++) {
				for (int k = -RANGE; k <= RANGE; k++) {
					int d = i * i + j * j + k * k;
					if ((best < 0 || d < best) && world.func_147438_o(x + i, y + j, z + k) instanceof TileEntityAncientEmpireCore) {
						best = d;
						tile.core = new Pos(x + i, y + j, z + k);
					}
				}
			}
		}
	}

	/** Links to a placed core the objects around it that have no core yet. */
	public static void placedBlockConnectCore(int x, int y, int z, World world, TileEntityAncientEmpireCore tile) {
		for (int i = -RANGE; i <= RANGE; i++) {
			for (int j = Math.max(-RANGE, -y); j <= RANGE && y + j < 256; j++) {
				for (int k = -RANGE; k <= RANGE; k++) {
					TileEntity other = world.func_147438_o(x + i, y + j, z + k);
					if (other instanceof TileEntityAncientEmpireObject && ((TileEntityAncientEmpireObject) other).core == null) {
						((TileEntityAncientEmpireObject) other).core = new Pos(x, y, z);
					}
				}
			}
		}
	}
}
