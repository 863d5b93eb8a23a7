package project.studio.manametalmod.world.generate;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Levels the ground under a structure.
 */
public class TerrainSmoothingHelper {
	/**
	 * Brings each column of the area (width along x, length along z) to the given height: ground
	 * above it is cut away, a dip is filled with dirt, and the column's top block goes on top. A
	 * column more than maxFill below or maxCut above the height is left as it is, and so are half
	 * the columns on the rim, so the edge blends into the land around.
	 */
	public static void smoothToHeight(World world, Random random, int x, int z, int length, int width,
			int height, int maxFill, int maxCut) {
		for (int dx = 0; dx < width; dx++) {
			for (int dz = 0; dz < length; dz++) {
				boolean rim = dx == 0 || dz == 0 || dx == width - 1 || dz == length - 1;
				if (rim && random.nextBoolean()) {
					continue;
				}
				int bx = x + dx;
				int bz = z + dz;
				int top = world.func_72976_f(bx, bz) - 1;
				if (top < 0 || top == height || top < height - maxFill || top > height + maxCut) {
					continue;
				}
				Block surface = world.func_147439_a(bx, top, bz);
				for (int y = top; y > height; y--) {
					world.func_147465_d(bx, y, bz, Blocks.field_150350_a, 0, 2);
				}
				for (int y = top; y < height; y++) {
					world.func_147465_d(bx, y, bz, Blocks.field_150346_d, 0, 2);
				}
				world.func_147465_d(bx, height, bz, surface, 0, 2);
			}
		}
	}
}
