package project.studio.manametalmod.api.weapon;

import java.util.List;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;

/**
 * A magic item, worn in the magic item inventory: its kind, the level it needs, its effects, and
 * what it does when put on, taken off and in a fight.
 */
public abstract class IMagicItem extends Item {
	public IMagicItem(String name) {
		this.func_77655_b(name);
		this.func_111206_d(MMM.getMODID() + ":" + name);
		this.func_77627_a(true);
	}

	public abstract ManaItemType getType(ItemStack item);

	public abstract int getNeedLV(ItemStack item, EntityPlayer player);

	/** How many variants the item has by damage value. */
	public abstract int TypeCount();

	public abstract void onEquipment(ItemStack item, EntityLivingBase player);

	public abstract void onDisrobe(ItemStack item, EntityLivingBase player);

	public abstract void onBeAttack(ItemStack item, EntityPlayer player, EntityLivingBase entity, DamageSource source);

	public abstract void onAttack(ItemStack item, EntityPlayer player, EntityLivingBase target, DamageSource source);

	public abstract void onCrit(ItemStack item, EntityPlayer player, EntityLivingBase entity, DamageSource source);

	public abstract long getValue(ItemStack item);

	public abstract List<IMagicEffect> getItemEffect(ItemStack item);

	/** The kind, then one line per effect. */
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean flag) {
		list.add(EnumChatFormatting.GREEN + MMM.getTranslateText("manaItemType." + getType(item)));
		for (IMagicEffect effect : getItemEffect(item)) {
			list.add(MMM.getTranslateText("MagicItemType." + effect.type) + " " + effect.value);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int s = 0; s < TypeCount(); s++) {
			list.add(new ItemStack(item, 1, s));
		}
	}
}
