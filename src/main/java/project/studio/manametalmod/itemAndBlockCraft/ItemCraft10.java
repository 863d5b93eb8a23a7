/*
 * Builds this group of items and blocks once in init and stores each one in a public static field,
 * so other code can read them only after init has run. Plain items go through the item helper.
 * Blocks are made from a stock material and registered by hand. LightScrap registers its own ingot
 * and gem.
 */
package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

/**
 * A registry of items and blocks: creates and registers them.
 */
public class ItemCraft10 {
	public static MagicItemMedalFXS MagicItemMedalFXS;
	public static Item ItemPetEggs1;
	public static Item ItemBullets;
	public static Item ItemFoodHumans;
	public static Item ItemAuthorDrops;
	public static Block BlockNpcWoodenBoxs;
	public static Block WildBarley;
	public static Block BlockBedrockSupers;
	public static Item ingotTrueAncientThulium;
	public static Block BlockCloudSkys;
	public static MaterialItems LightScrap;
	public static Item DarkScrap;

	public static void init() {
		MagicItemMedalFXS = new MagicItemMedalFXS();
		GameRegistry.registerItem(MagicItemMedalFXS, "MagicItemMedalFXS");
		ItemPetEggs1 = item("ItemPetEggs1");
		ItemBullets = item("ItemBullets");
		ItemFoodHumans = item("ItemFoodHumans");
		// func_77627_a(true) marks the item as having subtypes, so its stacks are told apart by
		// damage value.
		ItemAuthorDrops = item("ItemAuthorDrops").func_77627_a(true);
		BlockNpcWoodenBoxs = new Block(Material.field_151575_d).func_149663_c("BlockNpcWoodenBox");
		GameRegistry.registerBlock(BlockNpcWoodenBoxs, "BlockNpcWoodenBoxs");
		WildBarley = new Block(Material.field_151577_b).func_149663_c("WildBarley");
		GameRegistry.registerBlock(WildBarley, "WildBarley");
		BlockBedrockSupers = new Block(Material.field_151576_e).func_149663_c("BlockBedrockSupers");
		GameRegistry.registerBlock(BlockBedrockSupers, "BlockBedrockSupers");
		ingotTrueAncientThulium = item("ingotTrueAncientThulium");
		BlockCloudSkys = new Block(Material.field_151576_e).func_149663_c("BlockCloudSkys");
		GameRegistry.registerBlock(BlockCloudSkys, "BlockCloudSkys");
		// MaterialItems registers ingotLightScrap and gemLightScrap itself, so no register call
		// follows here.
		LightScrap = new MaterialItems("LightScrap");
		DarkScrap = item("DarkScrap");
	}

	private static Item item(String name) {
		// The same string serves as both the unlocalized name and the registry name.
		Item item = new Item().func_77655_b(name);
		GameRegistry.registerItem(item, name);
		return item;
	}
}
