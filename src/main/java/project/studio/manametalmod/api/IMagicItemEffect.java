/*
 * Equipment items that implement this react to a magic attack. The static attack method scans
 * every slot of the attacker's root item inventory and passes the same attack data to each stack
 * whose item implements the interface.
 */
package project.studio.manametalmod.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public interface IMagicItemEffect {
	/**
	 * 魔法系统MagicEffectType 攻击方式result的装备影响
	 * @param result
	 * @param player
	 * @param root_player
	 */
	public void effect(AttackEffect result,ItemStack item,EntityPlayer player,EntityLivingBase target,DamageSource source,ManaMetalModRoot root_player,ManaMetalModRoot root_target,boolean cantrigger);
	
	public static void attack(AttackEffect result,EntityPlayer player,EntityLivingBase target,DamageSource source,ManaMetalModRoot root_player,ManaMetalModRoot root_target,boolean cantrigger){
		
		// root_player must not be null. Empty slots are skipped.
		for(int s = 0; s < root_player.item.func_70302_i_(); s++){
			ItemStack item =root_player.item.func_70301_a(s);
			if(item!=null){
				// Each matching stack triggers separately, so two such items both apply their
				// effect.
				if(item.func_77973_b() instanceof IMagicItemEffect){
					((IMagicItemEffect)item.func_77973_b()).effect(result, item, player,target,source, root_player, root_target,cantrigger);
				}
			}
		}
	}
}
