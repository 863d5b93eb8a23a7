package project.studio.manametalmod.world.generate;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;

/**
 * Where world generation may build: the ground it stands on, the spots already taken and the
 * height of an area.
 */
public class WorldGenDungeonDoor {
	/** The spots of the structures generated so far. */
	private static final List<Pos> posList = new ArrayList<Pos>();

	/** True when the top block is grass, dirt or sand. */
	public static boolean isCanSpawnBlockTop(World world, int x, int y, int z) {
		Material material = world.func_147439_a(x, y, z).func_149688_o();
		return material == Material.field_151577_b || material == Material.field_151578_c
				|| material == Material.field_151595_p;
	}

	/**
	 * True when a taken spot lies nearer than the least range plus extra, along x and along z.
	 */
	public static boolean isOverlapping(int x, int y, int z, int extra) {
		int range = M3Config.SpawnProbability_DungeonDoor_MinRange + extra;
		for (Pos pos : posList) {
			if (Math.abs(pos.X - x) < range && Math.abs(pos.Z - z) < range) {
				return true;
			}
		}
		return false;
	}

	public static void addPos(Pos pos) {
		posList.add(pos);
	}

	/** The mean height of the top blocks in the square of side big around x, z. */
	public static int getAverageHeight(World world, int x, int z, int big) {
		int sum = 0;
		int startX = x - big / 2;
		int startZ = z - big / 2;
		for (int dx = 0; dx < big; dx++) {
			for (int dz = 0; dz < big; dz++) {
				sum += world.func_72976_f(startX + dx, startZ + dz) - 1;
			}
		}
		return sum / (big * big);
	}
}
