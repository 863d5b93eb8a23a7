package project.studio.manametalmod.archeology;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;

/**
 * An antiquity: its kind, the level and element it needs, its effects and colour; the affix and
 * modifier of a stack are read from its NBT.
 */
public interface IAntiquities {
	public AntiquitiesType getAntiquitiesType(ItemStack item, EntityPlayer player);

	public int getNeedLV(ItemStack item, EntityPlayer player);

	public ManaElements getManaElements(ItemStack item, EntityPlayer player);

	public List<IMagicEffect> getItemEffect(ItemStack item);

	public void onEquipment(ItemStack item, EntityLivingBase player);

	public void onDisrobe(ItemStack item, EntityLivingBase player);

	public int getBaseColor();

	/** The affix stored by ordinal under AntiquitiesAffix; None when missing. */
	public default AntiquitiesAffix getAntiquitiesAffix(NBTTagCompound nbt) {
		return AntiquitiesAffix.values()[nbt.func_74762_e("AntiquitiesAffix")];
	}

	/** The modifier stored by ordinal under AntiquitiesModify; None when missing. */
	public default AntiquitiesModify getAntiquitiesModify(NBTTagCompound nbt) {
		return AntiquitiesModify.values()[nbt.func_74762_e("AntiquitiesModify")];
	}
}
