/*
 * Checks the ore item's nine metadata forms, their names, tints and icons, and how CommonProxy
 * turns metal names into colours.
 */
package project.studio.manametalmod.api.addon;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import example.LoadMod;
import net.minecraft.item.ItemStack;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import project.studio.manametalmod.CommonProxy;

public class ItemExNihiloOresTest {
	@Test
	public void eachOreHasThreeFormsNamedAndTintedByItsOre() throws Exception {
		LoadMod.load("project.studio.manametalmod.ManaMetalMod");
		ItemExNihiloOres item = (ItemExNihiloOres) GameRegistry.findItem("manametalmod", "ItemExNihiloOres");
		List<ItemStack> list = new ArrayList<ItemStack>();
		item.func_150895_a(item, null, list);
		// The sub-items run from metadata 0 to 8; metadata 4 is named Powdered Tin and 8 Crushed
		// Silver.
		assertEquals(9, list.size());
		assertEquals(8, list.get(8).func_77960_j());

		ItemStack tin = new ItemStack(item, 1, 4);
		assertEquals("Powdered Tin", item.func_77653_i(tin));
		assertEquals("Crushed Silver", item.func_77653_i(new ItemStack(item, 1, 8)));
		// Render pass 1 takes the ore's colour from CommonProxy.metalColors, tin at 4 and copper
		// at 2, while pass 0 is white, 16777215.
		assertEquals(CommonProxy.metalColors.get("Tin").intValue(), item.func_82790_a(tin, 1));
		assertEquals(16777215, item.func_82790_a(tin, 0));
		assertEquals(CommonProxy.metalColors.get("Copper").intValue(), item.func_82790_a(new ItemStack(item, 1, 2), 1));

		TextureMap map = new TextureMap();
		item.func_94581_a(map);
		Map<String, IIcon> icons = map.icons;
		// Icons come from the map the item registered into: metadata 4 pass 1 gives the powdered
		// template, 5 pass 0 the crushed base, and 6 the broken base.
		assertSame(icons.get("manametalmod:ItemPowderedTemplate"), item.func_77618_c(4, 1));
		assertSame(icons.get("manametalmod:ItemCrushedBase"), item.func_77618_c(5, 0));
		assertSame(icons.get("manametalmod:ItemBrokenBase"), item.func_77617_a(6));
	}

	@Test
	public void aNameWithoutAColourIsWhite() {
		// A name with no entry in metalColors gets white, kept at the same index as its name.
		assertArrayEquals(new int[] { 16777215, CommonProxy.metalColors.get("Tin") },
				new CommonProxy().registerMetalColorToModd(new String[] { "Unobtainium", "Tin" }));
	}
}
