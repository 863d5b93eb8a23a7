package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

/**
 * The Lapuda registry: creates and registers its items.
 */
public class LapudaCore {
	public static Item ItemLapudaArtifact;
	public static Block LapudaBlocks;

	public static void init() {
		ItemLapudaArtifact = new ItemLapudaArtifact();
		GameRegistry.registerItem(ItemLapudaArtifact, "ItemLapudaArtifact");
		LapudaBlocks = new Block(Material.field_151576_e).func_149663_c("LapudaBlocks");
		GameRegistry.registerBlock(LapudaBlocks, "LapudaBlocks");
	}
}
