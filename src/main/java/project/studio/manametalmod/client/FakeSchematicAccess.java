package project.studio.manametalmod.client;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeGenBase;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.multipleBlock.MultipleBlock;

/**
 * A block world made of a structure's schematic alone, (0, 0, 0) at its corner, air round it; the
 * block renderer reads a structure's neighbours from it.
 */
@SideOnly(Side.CLIENT)
public class FakeSchematicAccess implements IBlockAccess {
	private final MultipleBlock multipleBlock;

	public FakeSchematicAccess(MultipleBlock multipleBlock) {
		this.multipleBlock = multipleBlock;
	}

	/** The schematic's index of a position, or -1 outside it. */
	private int index(int x, int y, int z) {
		Schematic sh = multipleBlock.MultipleBlocks;
		if (sh == null || x < 0 || y < 0 || z < 0 || x >= sh.width || y >= sh.height || z >= sh.length) {
			return -1;
		}
		return (y * sh.length + z) * sh.width + x;
	}

	@Override
	public Block func_147439_a(int x, int y, int z) {
		int i = index(x, y, z);
		String name = i < 0 ? null : multipleBlock.MultipleBlocks.blockName[i];
		Block block = name == null || name.indexOf(':') < 0 ? null : GameRegistry.findBlock(name.split(":")[0], name.split(":")[1]);
		return block == null ? Blocks.field_150350_a : block;
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		int i = index(x, y, z);
		return i < 0 || multipleBlock.MultipleBlocks.data == null ? 0 : multipleBlock.MultipleBlocks.data[i];
	}

	@Override
	public BiomeGenBase func_72807_a(int x, int z) {
		return BiomeGenBase.field_76772_c;
	}
}
