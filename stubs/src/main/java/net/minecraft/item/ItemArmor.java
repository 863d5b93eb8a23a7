// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.Entity;

public class ItemArmor extends Item {
	/** 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
	public final int field_77881_a;
	public final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int renderIndex, int type) {
		this.material = material;
		this.field_77881_a = type;
		this.func_77625_d(1);
	}

	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return null;
	}

	public static enum ArmorMaterial {
		CLOTH;
	}
}
