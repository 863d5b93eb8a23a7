package project.studio.manametalmod.newmc;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

import project.studio.manametalmod.core.BlockData;

/**
 * Block ids of later game versions found in schematic files, and the block of this version that
 * stands for each (its metadata kept).
 */
public class NewMinecraftBlockReplace {
	public static final Map<Integer, Block> replace = new HashMap<Integer, Block>();

	/** Fills out with the stand-in of the id and returns true; false for an id of this version. */
	public static boolean getReplaceBlock(int id, int meta, BlockData out) {
		Block block = replace.get(id);
		if (block == null)
			return false;
		out.block = block;
		out.blockMetadata = meta;
		return true;
	}
}
