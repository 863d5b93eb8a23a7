package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * A registry of items: creates and registers them.
 */
public class ItemCraft10 {
	public static MagicItemMedalFXS MagicItemMedalFXS;
	public static Item ItemPetEggs1;
	public static Item ItemBullets;
	public static Item ItemFoodHumans;

	public static void init() {
		MagicItemMedalFXS = new MagicItemMedalFXS();
		GameRegistry.registerItem(MagicItemMedalFXS, "MagicItemMedalFXS");
		ItemPetEggs1 = item("ItemPetEggs1");
		ItemBullets = item("ItemBullets");
		ItemFoodHumans = item("ItemFoodHumans");
	}

	private static Item item(String name) {
		Item item = new Item().func_77655_b(name);
		GameRegistry.registerItem(item, name);
		return item;
	}
}
