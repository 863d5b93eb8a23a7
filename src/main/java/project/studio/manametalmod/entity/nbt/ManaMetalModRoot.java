package project.studio.manametalmod.entity.nbt;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.network.MessageSpellCD;
import project.studio.manametalmod.network.PacketHandlerMana;

/**
 * The mod's data of one player (MMM.getEntityNBT): the career, the mana and the magic item
 * inventory.
 */
public class ManaMetalModRoot {
	public final EntityPlayer player;
	public final Carrer carrer;
	public final Mana mana = new Mana();
	public final MagicItems item = new MagicItems();

	public ManaMetalModRoot(EntityPlayer player) {
		this.player = player;
		this.carrer = new Carrer(player);
	}

	/** The career: level, attribute points, spell cooldowns and the damage types on the player. */
	public static class Carrer {
		private final EntityPlayer player;
		public int lv = 1;
		/** The effective points of each CareerPoint, by its ordinal. */
		public final int[] points = new int[CareerCore.CareerPoint.values().length];
		/** The damage types hurting the player, by name, with the ticks each has left. */
		public final Map<String, Integer> damageTypes = new HashMap<String, Integer>();
		private final int[] spellCD_LV1 = new int[10];
		private final int[] spellCD_LV2 = new int[10];
		/** How many times the player has used each AttributesItemType, by its ordinal. */
		public final int[] AttributesItemUseCount = new int[AttributesItemType.values().length];
		/** Where the player entered the Thulium Empire from; the portal there takes them back. */
		public Pos posWorldThuliumEmpire = new Pos(0, 0, 0);

		public Carrer(EntityPlayer player) {
			this.player = player;
		}

		public int getLv() {
			return lv;
		}

		public int getEffectivePoint(CareerCore.CareerPoint point) {
			return points[point.ordinal()];
		}

		public int[] getSpellCD_LV1() {
			return spellCD_LV1;
		}

		public int[] getSpellCD_LV2() {
			return spellCD_LV2;
		}

		public void removeAllDamageType() {
			damageTypes.clear();
		}

		/** Sends the spell cooldowns to the player's client. */
		public void send2() {
			if (player instanceof EntityPlayerMP) {
				PacketHandlerMana.INSTANCE.sendTo(new MessageSpellCD(spellCD_LV1, spellCD_LV2), (EntityPlayerMP) player);
			}
		}
	}

	/** The mana: power, up to the most the player can hold; and the body's temperature and water. */
	public static class Mana {
		public int power;
		public int magicMax = 100;
		public int temperature = 36;
		public int water;

		public void setTemperature(int temperature) {
			this.temperature = temperature;
		}

		public void addWater(int value) {
			water += value;
		}

		public int getMagicMax() {
			return magicMax;
		}

		public void addPower(int value) {
			power = Math.min(power + value, getMagicMax());
		}
	}

	/** The magic item inventory. */
	public static class MagicItems {
		public final ItemStack[] items = new ItemStack[9];

		public int func_70302_i_() {
			return items.length;
		}

		public ItemStack func_70301_a(int slot) {
			return items[slot];
		}
	}
}
