/*
 * Checks that the clothing armour takes, reports and drops a dye colour kept in its stack tag, and
 * that it picks a texture by armour slot. The second test shows that a dataColor entry of the
 * wrong tag type is ignored.
 */
package project.studio.manametalmod.zombiedoomsday;

import static org.junit.Assert.*;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import example.LoadMod;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemArmorClothingTest {
	@Test
	public void clothTakesAColourTintsByItAndLosesIt() throws Exception {
		LoadMod.load("project.studio.manametalmod.ManaMetalMod");
		ItemArmorClothing legs = (ItemArmorClothing) GameRegistry.findItem("manametalmod", "ItemArmorClothing2");
		ItemStack stack = new ItemStack(legs);
		assertFalse(legs.func_82816_b_(stack));
		// 16777215 (0xFFFFFF) is the colour reported when no dye is set.
		assertEquals(16777215, legs.func_82790_a(stack, 0));
		legs.func_82813_b(stack, 0x336699);
		assertTrue(legs.func_82816_b_(stack));
		assertEquals(0x336699, legs.func_82790_a(stack, 0));
		assertEquals(0x336699, legs.func_82814_b(stack));
		// Adds an unrelated key to the same tag, to show that recolouring and removal leave it
		// alone.
		stack.func_77978_p().func_74778_a("owner", "p");
		legs.func_82813_b(stack, 0x112233);
		assertEquals(0x112233, legs.func_82814_b(stack));
		legs.func_82815_c(stack);
		assertFalse(legs.func_82816_b_(stack));
		assertEquals(16777215, legs.func_82790_a(stack, 0));
		assertEquals("other data stays", "p", stack.func_77978_p().func_74779_i("owner"));
		// The texture follows the slot argument: slot 2 gives ArmorClothing_2, and slot 0 on the
		// helmet gives ArmorClothing_1 even though the legs' stack is passed in.
		assertEquals("manametalmod:textures/models/armor/ArmorClothing_2.png", legs.getArmorTexture(stack, null, 2, null));
		ItemArmorClothing helmet = (ItemArmorClothing) GameRegistry.findItem("manametalmod", "ItemArmorClothing0");
		assertEquals("manametalmod:textures/models/armor/ArmorClothing_1.png", helmet.getArmorTexture(stack, null, 0, null));
	}

	@Test
	public void aColourStoredAsAnotherTagTypeDoesNotTint() {
		// Built directly, without loading the mod.
		ItemArmorClothing boots = new ItemArmorClothing(3, "b", 10);
		ItemStack stack = new ItemStack(boots);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("dataColor", "red");
		stack.func_77982_d(tag);
		assertFalse(boots.func_82816_b_(stack));
		// A string under dataColor reads as no colour, so the getter falls back to white.
		assertEquals(16777215, boots.func_82814_b(stack));
	}
}
