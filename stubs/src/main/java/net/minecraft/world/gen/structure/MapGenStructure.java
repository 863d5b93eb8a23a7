// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world.gen.structure;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.MapGenBase;

public class MapGenStructure extends MapGenBase {
	public boolean func_75051_a(World world, Random random, int chunkX, int chunkZ) {
		return false;
	}
}
