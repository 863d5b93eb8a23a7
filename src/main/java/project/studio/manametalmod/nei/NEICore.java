/*
 * Hides a fixed set of this mod's items from NEI's item list through API.hideItem. init hides
 * single stacks by explicit damage value, plus two families chosen by loops: medal effect stacks
 * for which MagicItemMedalFXS.find returns non-null, and pet eggs whose index matches a sponsor
 * pet id found by find.
 */
package project.studio.manametalmod.nei;

import codechicken.nei.api.API;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.SponsorMedal;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.optool.OpToolCore;
import project.studio.manametalmod.pet.PetType;
import project.studio.manametalmod.zombiedoomsday.ZombiedoomsdayCore;

public class NEICore {

	// 宠物
	public static String find(int id) {
		for (int s = 0; s < SponsorMedal.pet.size(); s++) {
			if (id == SponsorMedal.pet.get(s).id) {
				return SponsorMedal.pet.get(s).name;
			}
		}
		return null;
	}

	public static final void init() {
		API.hideItem(MMM.item(InstanceDungeonCore.DungeonKey));
		API.hideItem(new ItemStack(OpToolCore.ItemOpWand, 1, 0));
		// Checks each damage value from 0 to TypeCount() - 1 and hides only those the item's own
		// find reports as non-null.
		for (int s = 0; s < ItemCraft10.MagicItemMedalFXS.TypeCount(); s++) {
			if (ItemCraft10.MagicItemMedalFXS.find(s) != null)
				API.hideItem(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1, s));
		}
		// The PetType index s is compared with pet ids, so an egg with damage s is hidden only
		// when some sponsor pet has id s; ids beyond the enum length are never checked.
		for (int s = 0; s < PetType.values().length; s++) {
			if (find(s) != null)
				API.hideItem(new ItemStack(ItemCraft10.ItemPetEggs1, 1, s));
		}
		// Bullet damage values 0 to 7 are hidden one by one; a new value would need its own line.
		API.hideItem(new ItemStack(ItemCraft10.ItemBullets, 1, 0));
		API.hideItem(new ItemStack(ItemCraft10.ItemBullets, 1, 1));
		API.hideItem(new ItemStack(ItemCraft10.ItemBullets, 1, 2));
		API.hideItem(new ItemStack(ItemCraft10.ItemBullets, 1, 3));
		API.hideItem(new ItemStack(ItemCraft10.ItemBullets, 1, 4));
		API.hideItem(new ItemStack(ItemCraft10.ItemBullets, 1, 5));
		API.hideItem(new ItemStack(ItemCraft10.ItemBullets, 1, 6));
		API.hideItem(new ItemStack(ItemCraft10.ItemBullets, 1, 7));
		// These stacks use the single-argument constructor, so only the default damage value of
		// each weapon is hidden.
		API.hideItem(new ItemStack(ZombiedoomsdayCore.m4a1));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.m16a1));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.kh2002));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.m249));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.hkmp5));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.mk46mod0));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.ar15));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.famas556));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.m110));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.scar));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.t65k2));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.akm));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.g36c));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.fnp90));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.m4a1_gold));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.at4));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.svd));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.aw50));
		// Food damage values 0 to 9 are hidden, then grenade values 0 to 2.
		API.hideItem(new ItemStack(ItemCraft10.ItemFoodHumans, 1, 0));
		API.hideItem(new ItemStack(ItemCraft10.ItemFoodHumans, 1, 1));
		API.hideItem(new ItemStack(ItemCraft10.ItemFoodHumans, 1, 2));
		API.hideItem(new ItemStack(ItemCraft10.ItemFoodHumans, 1, 3));
		API.hideItem(new ItemStack(ItemCraft10.ItemFoodHumans, 1, 4));
		API.hideItem(new ItemStack(ItemCraft10.ItemFoodHumans, 1, 5));
		API.hideItem(new ItemStack(ItemCraft10.ItemFoodHumans, 1, 6));
		API.hideItem(new ItemStack(ItemCraft10.ItemFoodHumans, 1, 7));
		API.hideItem(new ItemStack(ItemCraft10.ItemFoodHumans, 1, 8));
		API.hideItem(new ItemStack(ItemCraft10.ItemFoodHumans, 1, 9));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.ItemGrenades, 1, 0));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.ItemGrenades, 1, 1));
		API.hideItem(new ItemStack(ZombiedoomsdayCore.ItemGrenades, 1, 2));
	}

}
