package project.studio.manametalmod.originmagic;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * The origin magic registry: creates and registers its blocks, items and tile entities.
 */
public class OriginMagic {
	public static Item ItemPureCrystal;

	public static void init() {
		ItemPureCrystal = new Item().func_77655_b("ItemPureCrystal");
		GameRegistry.registerItem(ItemPureCrystal, "ItemPureCrystal");
		GameRegistry.registerBlock(new BlockVerdantSanctum(), "BlockVerdantSanctum");
		GameRegistry.registerTileEntity(TileEntityVerdantSanctum.class, "TileEntityVerdantSanctum");
	}
}
