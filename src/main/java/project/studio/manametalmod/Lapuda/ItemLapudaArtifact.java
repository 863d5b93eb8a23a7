/*
 * A single-use artifact with six damage variants, each giving its own effect when right-clicked.
 * The effect runs only on the server, and then the held item is removed. Variants 0 and 2 also
 * reach every player returned by MMM.findPlayers(player, 64). The light rune effect is spawned on
 * both sides.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemLapudaArtifact extends ItemBaseSub implements IQualityItem{

	public ItemLapudaArtifact() {
		super(6, "ItemLapudaArtifact",ManaMetalMod.tab_Lapuda);
		// Each stack holds only one artifact.
		this.func_77625_d(1);
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item,EntityPlayer player,List list,boolean flag){
		list.add(MMM.getTranslateText("ItemLapudaArtifact.epic"));
		// Both lore keys end in the damage value, so each variant needs its own pair of
		// translations.
		list.add(MMM.getTranslateText("ItemLapudaArtifact.lore."+item.func_77960_j()));
		list.add(MMM.getTranslateText("ItemLapudaArtifact.lore.2."+item.func_77960_j()));
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack item,World world,EntityPlayer player){
		// Effects, messages and item removal happen only when the world is not remote, but the
		// client still shows the rune effect at the end.
		if(!world.field_72995_K){
			List<EntityPlayer> players=MMM.findPlayers(player, 64);
			ManaMetalModRoot root=MMM.getEntityNBT(player);
			// Damage values outside 0–5 match no case, yet the item is still removed below.
			switch(item.func_77960_j()){
			case 0:
				MMM.healPlayer(player, 1.0F);
				MMM.addMessage(player, "MMM.info.ItemLapudaArtifact.0");
				// Potion id 10 is vanilla regeneration: 200 ticks (10 seconds) at amplifier 3,
				// which is level IV.
				player.func_70690_d(new PotionEffect(10,200,3));
				for(int s=0;s<players.size();s++){
					players.get(s).func_70690_d(new PotionEffect(10,200,3));
					MMM.healPlayer(players.get(s), 1.0F);
					MMM.addMessage(players.get(s), "MMM.info.ItemLapudaArtifact.0");
				}
				break;
			case 1:
				if(root!=null){
					for(int s=0;s<root.carrer.getSpellCD_LV1().length;s++){
						root.carrer.getSpellCD_LV1()[s]=0;
					}
					// The last two level-2 cooldowns are left as they are; for a length of 5, only
					// indices 0–2 are reset. A length below 2 makes size negative, so the loop
					// does not run.
					int size=root.carrer.getSpellCD_LV2().length-2;
					for(int s=0;s<size;s++){
						root.carrer.getSpellCD_LV2()[s]=0;
					}
					root.carrer.send2();
				}
				MMM.addMessage(player, "MMM.info.ItemLapudaArtifact.1");
				break;
			case 2://群体法力补给瓶
				// Adding the full maximum refills mana from any level. The user gets the message
				// only when their root data exists.
				if(root!=null){root.mana.addPower(root.mana.getMagicMax());
				MMM.addMessage(player, "MMM.info.ItemLapudaArtifact.2");}
				for(int s=0;s<players.size();s++){
					ManaMetalModRoot otherRoot=MMM.getEntityNBT(players.get(s));
					if(otherRoot!=null){
						otherRoot.mana.addPower(otherRoot.mana.getMagicMax());
						MMM.addMessage(players.get(s), "MMM.info.ItemLapudaArtifact.2");
					}
				}
				break;
			case 3:
				MMM.addMessage(player, "MMM.info.ItemLapudaArtifact.3");
				PotionEffectM3.addPotion(player, PotionM3.potionItemLapudaArtifact1, 90, 0);
				break;
			case 4:
				MMM.addMessage(player, "MMM.info.ItemLapudaArtifact.4");
				break;
			case 5:
				PotionEffectM3.addPotion(player, PotionM3.potionInvincible, 10, 0);
				if(root!=null)root.carrer.removeAllDamageType();
				MMM.addMessage(player, "MMM.info.ItemLapudaArtifact.5");
				break;
			}
			// Every server-side use removes the item, even variant 4, which only sends a message.
			MMM.removePlayerCurrentItem(player);
		}
		
		MMM.spawnRuneFX(player, ManaElements.Light, 100, 1.0F, true);

		return item;
	}
	
	@Override
	public Quality getQuality(ItemStack item) {
		return Quality.Holy;
	}
}
