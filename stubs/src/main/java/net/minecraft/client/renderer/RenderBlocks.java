// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

/** Draws blocks through the Tessellator: each face is one quad. */
public class RenderBlocks {
	/** The world the neighbours are read from. */
	public IBlockAccess field_147845_a;
	private static final TextureMap BLOCKS = new TextureMap();

	/** Sets the bounds from the block's; the stand-in's blocks are full cubes. */
	public void func_147775_a(Block block) {
	}

	/** The icon of a side of a block with its metadata. */
	public IIcon func_147787_a(Block block, int side, int meta) {
		return BLOCKS.func_94245_a(String.valueOf(block.func_149739_a()));
	}

	/** Draws a block of the world at a position: its six faces. */
	public boolean func_147805_b(Block block, int x, int y, int z) {
		for (int side = 0; side < 6; side++) {
			face(x, y, z);
		}
		return true;
	}

	public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
		face(x, y, z);
	}

	public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
		face(x, y, z);
	}

	public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
		face(x, y, z);
	}

	public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
		face(x, y, z);
	}

	public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
		face(x, y, z);
	}

	public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
		face(x, y, z);
	}

	private static void face(double x, double y, double z) {
		Tessellator t = Tessellator.field_78398_a;
		for (int corner = 0; corner < 4; corner++) {
			t.func_78374_a(x, y, z, 0.0D, 0.0D);
		}
	}
}
