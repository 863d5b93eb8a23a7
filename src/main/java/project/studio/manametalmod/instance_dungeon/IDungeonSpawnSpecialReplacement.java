package project.studio.manametalmod.instance_dungeon;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import project.studio.manametalmod.core.BlockData;

/**
 * The block a dungeon's plain cell is built with: the cell's own block and metadata (no type
 * replaces any).
 */
public class IDungeonSpawnSpecialReplacement {
	public static BlockData doSpecialReplacement(World world, InstanceDungeonType type, Block block, int meta, int id) {
		return new BlockData(block, meta);
	}
}
