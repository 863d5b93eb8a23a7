/*
 * Tests the Lapuda artifact's right-click with the mod loaded, on a world holding three players at
 * x 0, 30 and 100, each at 5 health, the first being the client player who uses it. One test walks
 * through damage values 0 to 6 on the server side, covering heals, spell cooldown resets, a mana
 * refill, potions and an ailment cure, with near reached and far left out. The other runs on a
 * client world, where only particles appear and the item is kept, and it checks the tooltip,
 * rarity and name.
 */
package project.studio.manametalmod.Lapuda;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import example.LoadMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.network.MessageSpellCD;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionM3;

public class ItemLapudaArtifactTest {
	World world;
	EntityClientPlayerMP user;
	EntityPlayer near, far;

	@Before
	public void setUp() throws Exception {
		LoadMod.load("project.studio.manametalmod.ManaMetalMod");
		world = new World(false);
		user = player("user", 0);
		near = player("near", 30);
		far = player("far", 100);
		Minecraft.func_71410_x().field_71439_g = user;
	}

	/**
	 * Each player stands at height 64 on the x axis with health 5, so a heal to 20 shows.
	 */
	EntityClientPlayerMP player(String name, double x) {
		EntityClientPlayerMP p = new EntityClientPlayerMP(world, name);
		p.func_70107_b(x, 64, 0);
		world.func_72838_d(p);
		p.func_70606_j(5);
		return p;
	}

	static ManaMetalModRoot root(EntityPlayer p) {
		return MMM.getEntityNBT(p);
	}

	/** Right-clicks an artifact of the damage value in the user's hand. */
	void use(int damage) {
		ItemStack stack = new ItemStack(LapudaCore.ItemLapudaArtifact, 1, damage);
		user.field_71071_by.field_70462_a[0] = stack;
		// The call must return the same stack and leave the slot empty, so each server use
		// consumes the artifact; for values 0 to 5 the user's last chat line must be the matching
		// translation key.
		assertSame(stack, LapudaCore.ItemLapudaArtifact.func_77659_a(stack, world, user));
		assertNull("the artifact is used up", user.field_71071_by.func_70448_g());
		if (damage < 6) {
			assertEquals("MMM.info.ItemLapudaArtifact." + damage, ((ChatComponentTranslation) user.chat.get(user.chat.size() - 1)).key);
		}
	}

	@Test
	public void eachDamageValueLandsItsEffect() {
		use(0);
		for (EntityPlayer p : new EntityPlayer[] { user, near }) {
			// Value 0 heals user and near, 30 blocks apart, to 20 and gives potion id 10 for 200
			// ticks at amplifier 3, while far, 100 blocks away, stays at 5 with no potion or
			// message.
			assertEquals(20.0F, p.func_110143_aJ(), 0.0F);
			PotionEffect regen = p.activePotions.get(10);
			assertEquals(200, regen.duration);
			assertEquals(3, regen.amplifier);
		}
		assertEquals(5.0F, far.func_110143_aJ(), 0.0F);
		assertTrue(far.activePotions.isEmpty() && far.chat.isEmpty());

		ManaMetalModRoot root = root(user);
		int[] lv1 = root.carrer.getSpellCD_LV1(), lv2 = root.carrer.getSpellCD_LV2();
		// Both cooldown arrays start at 7. After value 1, every LV1 entry is 0, and every LV2
		// entry except the last two is 0, those two staying 7. A MessageSpellCD must be the last
		// packet delivered.
		java.util.Arrays.fill(lv1, 7);
		java.util.Arrays.fill(lv2, 7);
		use(1);
		for (int s = 0; s < lv1.length; s++) {
			assertEquals(0, lv1[s]);
			assertEquals(s < lv2.length - 2 ? 0 : 7, lv2[s]);
		}
		assertTrue(PacketHandlerMana.INSTANCE.delivered.get(PacketHandlerMana.INSTANCE.delivered.size() - 1) instanceof MessageSpellCD);

		// Value 2 lifts mana from 3 to the maximum for user and near, while far's stays 0.
		root.mana.power = 3;
		use(2);
		assertEquals(root.mana.getMagicMax(), root.mana.power);
		assertEquals(root(near).mana.getMagicMax(), root(near).mana.power);
		assertEquals(0, root(far).mana.power);

		use(3);
		// Value 3 gives the first artifact potion for 1800 ticks, that is 90 seconds, and value 4
		// leaves the number of active potions unchanged.
		assertEquals(1800, user.activePotions.get(PotionM3.potionItemLapudaArtifact1.field_76415_H).duration);
		int potions = user.activePotions.size();
		use(4);
		assertEquals(potions, user.activePotions.size());

		// A poison entry is put in first so that value 5 can be seen to empty damageTypes, beside
		// 200 ticks of the invincibility potion.
		root.carrer.damageTypes.put("poison", 40);
		use(5);
		assertEquals(200, user.activePotions.get(PotionM3.potionInvincible.field_76415_H).duration);
		assertTrue(root.carrer.damageTypes.isEmpty());

		int lines = user.chat.size();
		// Value 6 adds no chat line, and no use on the server world spawned particles.
		use(6);
		assertEquals("an unknown damage value does nothing", lines, user.chat.size());
		assertTrue("a server world shows no particles", world.particles.isEmpty());
	}

	@Test
	public void onTheClientItShowsRunesOnlyAndTellsItsLore() {
		// The world is marked as the client side before the artifact is used.
		world.field_72995_K = true;
		ItemStack stack = new ItemStack(LapudaCore.ItemLapudaArtifact, 1, 5);
		user.field_71071_by.field_70462_a[0] = stack;
		LapudaCore.ItemLapudaArtifact.func_77659_a(stack, world, user);
		// On the client the same stack stays in hand, no potion is given, and exactly 100
		// particles appear.
		assertSame(stack, user.field_71071_by.func_70448_g());
		assertTrue(user.activePotions.isEmpty());
		assertEquals(100, world.particles.size());

		List<String> lines = new ArrayList<String>();
		// Collects the tooltip lines of the damage-5 artifact, then checks its rarity and display
		// name.
		LapudaCore.ItemLapudaArtifact.func_77624_a(stack, user, lines, false);
		assertEquals(java.util.Arrays.asList("Epic artifact of Lapuda", "Makes you invincible for 10 seconds", "and cures your ailments."), lines);
		assertEquals(EnumRarity.epic, LapudaCore.ItemLapudaArtifact.func_77613_e(stack));
		assertEquals("Relic of the Aegis", LapudaCore.ItemLapudaArtifact.func_77653_i(stack));
	}
}
