package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * The Lapuda registry: creates and registers its items.
 */
public class LapudaCore {
	public static Item ItemLapudaArtifact;

	public static void init() {
		ItemLapudaArtifact = new ItemLapudaArtifact();
		GameRegistry.registerItem(ItemLapudaArtifact, "ItemLapudaArtifact");
	}
}
