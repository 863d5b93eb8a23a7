/*
 * postInit hides stacks in NEI's API.hidden list only when "NotEnoughItems" is in Loader.mods. The
 * test runs postInit once without it, expecting nothing hidden, then again with it and some
 * sponsor medal and pet entries. It then checks that the list has no duplicates, has the expected
 * count, and that its entries follow the sponsor lists.
 */
package project.studio.manametalmod.nei;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

import codechicken.nei.api.API;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import example.LoadMod;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.SponsorMedal;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.zombiedoomsday.ZombiedoomsdayCore;

public class NEICoreTest {
	/**
	 * Loader.mods, the sponsor lists and API.hidden are static, so they are reset after each test
	 * to keep later tests from seeing these entries.
	 */
	@After
	public void unload() {
		Loader.mods.remove("NotEnoughItems");
		SponsorMedal.medal.clear();
		SponsorMedal.pet.clear();
		API.hidden.clear();
	}

	/**
	 * A stack counts as hidden only if both its item and its damage value match.
	 */
	private static boolean hides(Object item, int meta) {
		for (ItemStack stack : API.hidden) {
			if (stack.func_77973_b() == item && stack.func_77960_j() == meta) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void hidesEachListedStackOnceWhenNEIIsLoaded() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
		// Cleared first, so the empty check reflects only this postInit call.
		API.hidden.clear();
		ManaMetalMod.instance.postInit(new FMLPostInitializationEvent());
		assertTrue(API.hidden.isEmpty());

		Loader.mods.add("NotEnoughItems");
		SponsorMedal.medal.add(new SponsorMedal.Sponsor(0, "a"));
		SponsorMedal.medal.add(new SponsorMedal.Sponsor(5, "b"));
		SponsorMedal.pet.add(new SponsorMedal.Sponsor(0, "c"));
		ManaMetalMod.instance.postInit(new FMLPostInitializationEvent());

		// Stacks are compared by toString, so two equal item-and-meta stacks would collapse and
		// fail the size check.
		Set<String> distinct = new HashSet<String>();
		for (ItemStack stack : API.hidden) {
			assertNotNull(stack.func_77973_b());
			distinct.add(stack.toString());
		}
		assertEquals(API.hidden.size(), distinct.size());
		// Wand, key, medal 0, 8 bullets, 18 guns, 10 foods, 3 grenades.
		assertEquals(2 + 1 + 8 + 18 + 10 + 3, API.hidden.size());
		// Medal sponsor 0 is hidden, medal sponsor 5 is not, and pet sponsor 0 hides no pet egg.
		assertTrue(hides(ItemCraft10.MagicItemMedalFXS, 0));
		assertFalse(hides(ItemCraft10.MagicItemMedalFXS, 5));
		assertFalse(hides(ItemCraft10.ItemPetEggs1, 0));
		assertTrue(hides(ZombiedoomsdayCore.aw50, 0) && hides(ItemCraft10.ItemFoodHumans, 9));
		// find(0) gives "c", the name of pet sponsor 0; find(1) gives null because no sponsor was
		// added with 1.
		assertEquals("c", NEICore.find(0));
		assertNull(NEICore.find(1));
	}
}
