/*
 * Dyeable cloth armor item. A colour is stored as the int "dataColor" in the stack's NBT, read
 * back for tinting, and can be removed again. The legs slot uses texture sheet 2 and every other
 * slot uses sheet 1.
 */
package project.studio.manametalmod.zombiedoomsday;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

public class ItemArmorClothing extends ItemArmor {
	String name;

	public ItemArmorClothing(int type, String name, int maxUse) {
		super(ArmorMaterial.CLOTH, 0, type);
		this.func_111206_d(MMM.getMODID() + ":" + name);
		this.func_77655_b(name);
		this.func_77637_a(ManaMetalMod.tab_zombiedoomsday);
		this.name = name;
		this.func_77656_e(maxUse);
	}

	public void func_82813_b(ItemStack item, int color) {
		NBTTagCompound tag = new NBTTagCompound();
		// An existing tag is reused so its other keys survive; a new tag is made only when the
		// stack has none.
		if (item.func_77942_o())
			tag = item.func_77978_p();
		tag.func_74768_a("dataColor", color);
		item.func_77982_d(tag);
	}

	public void func_82815_c(ItemStack item) {
		NBTTagCompound tag = new NBTTagCompound();
		if (item.func_77942_o())
			tag = item.func_77978_p();
		tag.func_82580_o("dataColor");
		item.func_77982_d(tag);
	}

	@Override
	public String getArmorTexture(ItemStack itemStack, Entity entity, int slot, String type) {
		// field_77881_a equal to 2 is the legs slot, which gets the second sheet.
		return "manametalmod:textures/models/armor/ArmorClothing_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
	}

	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack item, int renderPass) {
		// Returns 16777215 (0xFFFFFF, white) unless the tag holds dataColor as an int, NBT type 3.
		// A value stored under any other type is ignored.
		return (!item.func_77942_o()) ? 16777215
				: (item.func_77978_p().func_150297_b("dataColor", 3)) ? item.func_77978_p()
						.func_74762_e("dataColor") : 16777215;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_77623_v() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_82816_b_(ItemStack item) {
		return (item.func_77942_o()) && (item.func_77978_p().func_150297_b("dataColor", 3));
	}

	@SideOnly(Side.CLIENT)
	public int func_82814_b(ItemStack item) {
		// The damage value is passed as renderPass, which func_82790_a never reads, so the result
		// is simply the stored colour.
		return func_82790_a(item, item.func_77960_j());
	}
}
