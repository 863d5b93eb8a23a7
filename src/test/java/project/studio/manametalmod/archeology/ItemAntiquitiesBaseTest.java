/*
 * Tests the archeology antiquity item against the loaded mod: its name, tooltip, magic effects,
 * quality, icons and tint all come from the stack's NBT. The tag keys are "pattern", "quality",
 * "listID" and "listEffect", and the tests also cover the fallbacks when the tag is missing or
 * holds the wrong tag type. "listID" holds MagicItemType ordinals and "listEffect" the matching
 * float values, paired by index. Each test fetches the registered instance through item(), so all
 * tests share one item object.
 */
package project.studio.manametalmod.archeology;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import example.LoadMod;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

public class ItemAntiquitiesBaseTest {
	/**
	 * Loading the mod by class name fills the game registry first; without it the lookup under mod
	 * id "manametalmod" would find nothing.
	 */
	ItemAntiquitiesBase item() throws Exception {
		LoadMod.load("project.studio.manametalmod.ManaMetalMod");
		return (ItemAntiquitiesBase) GameRegistry.findItem("manametalmod", "ItemAntiquitiesBase");
	}

	@Test
	public void anAntiquityShowsWhatItsNBTHolds() throws Exception {
		ItemAntiquitiesBase item = item();
		assertTrue(ArcheologyCore.list.contains(item));
		ItemStack stack = new ItemStack(item, 1, 2);
		NBTTagCompound tag = new NBTTagCompound();
		// Pattern 3 drives both the display name "Antiquity III" and the pass-0 override icon
		// "_override_3".
		tag.func_74768_a("pattern", 3);
		tag.func_74768_a("quality", Quality.Holy.ordinal());
		// Effects pair by index: entry 0 is HP with 500 and entry 1 is craft with 0.25, as the
		// getItemEffect checks below expect.
		tag.func_74783_a("listID", new int[] { MagicItemType.HP.ordinal(), MagicItemType.craft.ordinal() });
		NBTTagList values = new NBTTagList();
		values.func_74742_a(new NBTTagFloat(500));
		values.func_74742_a(new NBTTagFloat(0.25F));
		tag.func_74782_a("listEffect", values);
		stack.func_77982_d(tag);

		assertEquals("Antiquity III", item.func_77653_i(stack));
		List<String> lines = new ArrayList<String>();
		item.func_77624_a(stack, null, lines, false);
		// With this tag the tooltip has exactly three lines, and the third is the gold "No affix"
		// line.
		assertEquals(EnumChatFormatting.GOLD + "No affix", lines.get(2));
		assertEquals(3, lines.size());
		// setResonancePearl returns the item, so the call chains. The list is not cleared, so the
		// pearl line's index 6 counts on from the three lines already there.
		item.setResonancePearl(4).func_77624_a(stack, null, lines, false);
		assertEquals("Resonance pearl: item.pear4.name", lines.get(6));
		// The item is the one shared registered instance, so the pearl is reset to -1 to keep it
		// from leaking into the other tests.
		item.setResonancePearl(-1);

		List<IMagicEffect> effects = item.getItemEffect(stack);
		assertEquals(MagicItemType.craft, effects.get(1).type);
		assertEquals(0.25F, effects.get(1).value, 0.0F);
		assertEquals(500.0F, effects.get(0).value, 0.0F);
		assertEquals(Quality.Holy, item.getQuality(stack));

		TextureMap map = new TextureMap();
		item.func_94581_a(map);
		Map<String, IIcon> icons = map.icons;
		// Pass 0 takes the pattern's override icon; pass 1 takes the icon of damage value 2.
		assertSame(icons.get("manametalmod:ItemAntiquitiesBase_override_3"), item.getIcon(stack, 0));
		assertSame(icons.get("manametalmod:ItemAntiquitiesBase_2"), item.getIcon(stack, 1));
		// Pass 0 is tinted with the item's color field, and pass 1 stays white (16777215 is
		// 0xFFFFFF).
		assertEquals(item.color, item.func_82790_a(stack, 0));
		assertEquals(16777215, item.func_82790_a(stack, 1));
	}

	@Test
	public void withoutNBTItIsUnknownAndPlain() throws Exception {
		ItemAntiquitiesBase item = item();
		ItemStack stack = new ItemStack(item, 1, 1);
		assertEquals("unknown antiquities", item.func_77653_i(stack));
		List<String> lines = new ArrayList<String>();
		item.func_77624_a(stack, null, lines, false);
		assertEquals(1, lines.size());
		assertTrue(item.getItemEffect(stack).isEmpty());
		assertEquals(Quality.Normal, item.getQuality(stack));

		TextureMap map = new TextureMap();
		item.func_94581_a(map);
		Map<String, IIcon> icons = map.icons;
		// With no tag at all, pass 0 falls back to the icon of damage value 1.
		assertSame("no pattern: the base icon", icons.get("manametalmod:ItemAntiquitiesBase_1"), item.getIcon(stack, 0));
		NBTTagCompound tag = new NBTTagCompound();
		// The pattern is stored as the string "3", so an integer read finds no match; icon,
		// quality and effects all fall back as if the tag were absent.
		tag.func_74778_a("pattern", "3");
		stack.func_77982_d(tag);
		assertSame("a pattern of another tag type: the base icon", icons.get("manametalmod:ItemAntiquitiesBase_1"), item.getIcon(stack, 0));
		assertEquals(Quality.Normal, item.getQuality(stack));
		assertTrue(item.getItemEffect(stack).isEmpty());
	}

	@Test
	public void theCreativeListHasEveryPatternOfEveryVariant() throws Exception {
		ItemAntiquitiesBase item = item();
		List<ItemStack> list = new ArrayList<ItemStack>();
		item.func_150895_a(item, null, list);
		// 25 stacks means every damage value paired with every pattern; the last one, at index 24,
		// has damage 4 and pattern 4 and is named "Antiquity V".
		assertEquals(25, list.size());
		ItemStack last = list.get(24);
		assertEquals(4, last.func_77960_j());
		assertEquals(4, last.func_77978_p().func_74762_e("pattern"));
		assertEquals("Antiquity V", item.func_77653_i(last));
	}
}
