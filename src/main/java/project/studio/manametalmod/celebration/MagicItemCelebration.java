/*
 * A stat item with fifteen variants chosen by the stack's metadata, 0 to 14. getItemEffect returns
 * a fixed list of stat bonuses for each variant, and effect adds extra attack during combat only
 * for variants 0 to 3 and 14. The tooltip adds a lore line for just those same variants. The
 * equip, attack, crit and hit hooks do nothing, the item reports a value of 0, and its level
 * requirement is 1.
 */
package project.studio.manametalmod.celebration;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IMagicItemEffect;
import project.studio.manametalmod.api.weapon.IMagicItem;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

public class MagicItemCelebration extends IMagicItem implements IMagicItemEffect{

	public MagicItemCelebration() {
		super("MagicItemCelebration");
	}

	@Override
	public void effect(AttackEffect data, ItemStack item, EntityPlayer player, EntityLivingBase target,
			DamageSource source, ManaMetalModRoot root, ManaMetalModRoot root_target, boolean cantrigger) {
		
		// Variants 0 to 3 add 0.01 base attack per effective career point; with points of 20, 10,
		// 30, 25 and 15 the total is 100, so attack_base rises by 1.0.
		if (item.func_77960_j()<4) {
			
			int point=root.carrer.getEffectivePoint(CareerCore.CareerPoint.Power) + root.carrer.getEffectivePoint(CareerCore.CareerPoint.Agile)+root.carrer.getEffectivePoint(CareerCore.CareerPoint.Intelligence)
			+ root.carrer.getEffectivePoint(CareerCore.CareerPoint.Wis) +root.carrer.getEffectivePoint(CareerCore.CareerPoint.Con);
			data.attack_base+=0.01F*point;
			
		}
		// Variant 14 adds the career level to both physical and magic base attack, so a level 40
		// player gains 40 of each.
		if (item.func_77960_j()==14) {
			data.attack_base_physical+=root.carrer.getLv();
			data.attack_base_magic+=root.carrer.getLv();
		}
		
	}

	@Override
	public ManaItemType getType(ItemStack item) {
		return ManaItemType.Special;
	}

	@Override
	public int getNeedLV(ItemStack item, EntityPlayer player) {
		return 1;
	}

	/**
	 * Matches the fifteen cases, 0 to 14, handled in getItemEffect.
	 */
	@Override
	public int TypeCount() {
		return 15;
	}
	
	/**
	 * These hooks are empty: equipping, removing, being hit, attacking and critting run no extra
	 * code.
	 */
	@Override
	public void onEquipment(ItemStack item, EntityLivingBase player) {

	}

	@Override
	public void onDisrobe(ItemStack item, EntityLivingBase player) {

	}

	@Override
	public void onBeAttack(ItemStack item, EntityPlayer player, EntityLivingBase entity, DamageSource source) {

	}

	@Override
	public void onAttack(ItemStack item, EntityPlayer player, EntityLivingBase target, DamageSource source) {

	}

	@Override
	public void onCrit(ItemStack item, EntityPlayer player, EntityLivingBase entity, DamageSource source) {

	}

	@Override
	public long getValue(ItemStack item) {
		return 0;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		super.func_77624_a(item, player, list, advanced);
		// Variants 0 to 3 share the one key ending in .lore.0, while 14 builds its key from the
		// metadata, giving .lore.14; other variants get no extra line.
		if (item.func_77960_j()<4) 
		list.add(EnumChatFormatting.YELLOW + MMM.getTranslateText("MagicItemCelebration.lore.0"));
		if (item.func_77960_j()==14) 
		list.add(EnumChatFormatting.YELLOW + MMM.getTranslateText("MagicItemCelebration.lore."+item.func_77960_j()));
	}

	@Override
	public List<IMagicEffect> getItemEffect(ItemStack item) {
		// A new list is built on every call, so a caller changing it does not affect later
		// results.
		List<IMagicEffect> list=new ArrayList<IMagicEffect>();
		switch (item.func_77960_j()) {
		// Variants 0 to 3 form rising tiers: penetrate goes 5, 10, 15, 30, final attack 0.05 to
		// 0.3, and HP and max mana 1000 to 5000.
		case 0:
			list.add(new IMagicEffect(MagicItemType.penetrate,5));
			list.add(new IMagicEffect(MagicItemType.FinalAttack,0.05F));
			list.add(new IMagicEffect(MagicItemType.HP,1000));
			list.add(new IMagicEffect(MagicItemType.manaMax,1000));
			break;
		case 1:
			list.add(new IMagicEffect(MagicItemType.penetrate,10));
			list.add(new IMagicEffect(MagicItemType.FinalAttack,0.1F));
			list.add(new IMagicEffect(MagicItemType.HP,2000));
			list.add(new IMagicEffect(MagicItemType.manaMax,2000));
			break;
		case 2:
			list.add(new IMagicEffect(MagicItemType.penetrate,15));
			list.add(new IMagicEffect(MagicItemType.FinalAttack,0.15F));
			list.add(new IMagicEffect(MagicItemType.HP,3000));
			list.add(new IMagicEffect(MagicItemType.manaMax,3000));
			break;	
		case 3:
			list.add(new IMagicEffect(MagicItemType.penetrate,30));
			list.add(new IMagicEffect(MagicItemType.FinalAttack,0.3F));
			list.add(new IMagicEffect(MagicItemType.HP,5000));
			list.add(new IMagicEffect(MagicItemType.manaMax,5000));
			break;	
		case 4:
			list.add(new IMagicEffect(MagicItemType.pointAgile,15));
			list.add(new IMagicEffect(MagicItemType.attackMultiplier,0.6F));
			break;	
		case 5:
			list.add(new IMagicEffect(MagicItemType.magicDefense,250));
			list.add(new IMagicEffect(MagicItemType.defenseMultiplier,0.1F));
			list.add(new IMagicEffect(MagicItemType.HP,4000));
			break;	
		case 6:
			list.add(new IMagicEffect(MagicItemType.pointWisdom,15));
			list.add(new IMagicEffect(MagicItemType.attackMultiplier,0.5F));
			list.add(new IMagicEffect(MagicItemType.manaMax,2000));
			list.add(new IMagicEffect(MagicItemType.dropRate,30));
			break;	
		case 7:
			list.add(new IMagicEffect(MagicItemType.Insight,0.15F));
			list.add(new IMagicEffect(MagicItemType.Willpower,0.15F));
			list.add(new IMagicEffect(MagicItemType.craft,0.15F));
			list.add(new IMagicEffect(MagicItemType.dropRate,15));
			break;	
		case 8:
			list.add(new IMagicEffect(MagicItemType.pointPower,5));
			list.add(new IMagicEffect(MagicItemType.pointAgile,5));
			list.add(new IMagicEffect(MagicItemType.pointWisdom,5));
			list.add(new IMagicEffect(MagicItemType.pointCon,5));
			list.add(new IMagicEffect(MagicItemType.pointWis,5));
			list.add(new IMagicEffect(MagicItemType.attackMultiplier,0.3F));
			break;	
		case 9:
			list.add(new IMagicEffect(MagicItemType.pointPower,15));
			list.add(new IMagicEffect(MagicItemType.attackMultiplier,0.5F));
			break;	
		case 10:
			list.add(new IMagicEffect(MagicItemType.pointCon,5));
			list.add(new IMagicEffect(MagicItemType.pointWis,5));
			list.add(new IMagicEffect(MagicItemType.attackMultiplier,0.5F));
			break;	
		case 11:
			// The negative value lowers magic defense by 400 alongside the offensive bonuses that
			// follow.
			list.add(new IMagicEffect(MagicItemType.magicDefense,-400));
			list.add(new IMagicEffect(MagicItemType.penetrate,10));
			list.add(new IMagicEffect(MagicItemType.FinalAttack,0.1F));
			break;	
		case 12:
			list.add(new IMagicEffect(MagicItemType.HP,6000));
			list.add(new IMagicEffect(MagicItemType.EXP,0.35F));
			list.add(new IMagicEffect(MagicItemType.healthRecovery,0.35F));
			break;	
		case 13:
			list.add(new IMagicEffect(MagicItemType.attackMultiplier,0.3F));
			list.add(new IMagicEffect(MagicItemType.penetrate,5));
			list.add(new IMagicEffect(MagicItemType.FinalAttack,0.05F));
			break;
		// Its attack multiplier of 1.0 is the largest in the table, and this variant also gets the
		// level-based bonus in effect.
		case 14:
			list.add(new IMagicEffect(MagicItemType.attackMultiplier,1F));
			list.add(new IMagicEffect(MagicItemType.penetrate,5));
			list.add(new IMagicEffect(MagicItemType.FinalAttack,0.05F));
			break;
			
		// Metadata outside 0 to 14 yields an empty list.
		default:
			break;
		}
		return list;
	}
}
