/*
 * Tests the celebration magic item from the instance dungeon core. It covers the attack bonuses
 * the item applies from a player's magic inventory, the tooltip and effects chosen by damage
 * value, and the creative list. Each test loads the mod by class name first, because the item
 * field is only set during loading.
 */
package project.studio.manametalmod.celebration;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import example.LoadMod;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.api.IMagicItemEffect;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

public class MagicItemCelebrationTest {
	@Test
	public void attackIsRaisedByEachCelebrationItemInTheMagicInventory() throws Exception {
		LoadMod.load("project.studio.manametalmod.ManaMetalMod");
		Item item = InstanceDungeonCore.MagicItemCelebration;
		EntityClientPlayerMP player = new EntityClientPlayerMP(new World(false), "p");
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// The five stats sum to 100; at 0.01 attack per point that is the +1 that takes
		// attack_base from 2 to 3.
		int[] points = { 20, 30, 10, 25, 15 };
		System.arraycopy(points, 0, root.carrer.points, 0, 5);
		// Career level 50 is the amount the damage-14 variant adds to both physical and magic
		// attack.
		root.carrer.lv = 50;
		root.item.items[0] = new ItemStack(item, 1, 0);
		// Slot 2 holds an item of another kind, so only the celebration stacks in slots 0, 3 and 5
		// can add to the result.
		root.item.items[2] = new ItemStack(LapudaCore.ItemLapudaArtifact);
		root.item.items[3] = new ItemStack(item, 1, 14);
		root.item.items[5] = new ItemStack(item, 1, 5);
		AttackEffect attack = new AttackEffect();
		attack.attack_base = 2;
		IMagicItemEffect.attack(attack, player, null, null, root, null, true);
		assertEquals(3.0F, attack.attack_base, 1e-5F);
		assertEquals(50.0F, attack.attack_base_physical, 0.0F);
		assertEquals(50.0F, attack.attack_base_magic, 0.0F);
	}

	@Test
	public void tooltipAndEffectsFollowTheDamageValue() throws Exception {
		LoadMod.load("project.studio.manametalmod.ManaMetalMod");
		MagicItemCelebration item = (MagicItemCelebration) InstanceDungeonCore.MagicItemCelebration;
		List<String> lines = new ArrayList<String>();
		item.func_77624_a(new ItemStack(item, 1, 3), null, lines, false);
		assertEquals(EnumChatFormatting.GREEN + "Special", lines.get(0));
		assertEquals("Health 5000.0", lines.get(3));
		assertEquals(EnumChatFormatting.YELLOW + "Attack +0.01 for each point of Power, Agility, Intelligence, Wisdom and Constitution", lines.get(5));
		lines.clear();
		item.func_77624_a(new ItemStack(item, 1, 14), null, lines, false);
		assertEquals(EnumChatFormatting.YELLOW + "Adds your career level to your physical and magic attack", lines.get(lines.size() - 1));
		lines.clear();
		item.func_77624_a(new ItemStack(item, 1, 13), null, lines, false);
		// Damage 13 has no lore, so its tooltip stops at four lines.
		assertEquals("no lore", 4, lines.size());
		assertEquals(MagicItemType.magicDefense, item.getItemEffect(new ItemStack(item, 1, 11)).get(0).type);
		// Damage 11 lowers magic defense by 400, while damage 15 is past the last variant and
		// gives no effects.
		assertEquals(-400.0F, item.getItemEffect(new ItemStack(item, 1, 11)).get(0).value, 0.0F);
		assertTrue(item.getItemEffect(new ItemStack(item, 1, 15)).isEmpty());
	}

	@Test
	public void theListHoldsEveryVariant() throws Exception {
		LoadMod.load("project.studio.manametalmod.ManaMetalMod");
		Item item = InstanceDungeonCore.MagicItemCelebration;
		List<ItemStack> list = new ArrayList<ItemStack>();
		item.func_150895_a(item, null, list);
		// Fifteen variants, damage 0 to 14, listed in order, so index 14 holds damage 14.
		assertEquals(15, list.size());
		assertEquals(14, list.get(14).func_77960_j());
	}
}
