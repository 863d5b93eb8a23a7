// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.List;

/** The layers of a flat world, bottom first. */
public class FlatGeneratorInfo {
	private final List<FlatLayerInfo> layers = new ArrayList<FlatLayerInfo>();

	public static FlatGeneratorInfo func_82649_e() {
		return new FlatGeneratorInfo();
	}

	public List<FlatLayerInfo> func_82650_c() {
		return layers;
	}

	/** Stacks the layers: each starts on the row above the one below it. */
	public void func_82645_d() {
		int y = 0;
		for (FlatLayerInfo layer : layers) {
			layer.minY = y;
			y += layer.func_82657_a();
		}
	}
}
